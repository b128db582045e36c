/*
 * Implements SuggestionDao over the suggestions table. Writes go through insert adapters, an
 * update adapter and shared delete statements, and each runs in its own transaction that commits
 * only if the statement returns without throwing. Reads return a raw Cursor, a single count, or a
 * LiveData list of at most five rows that re-queries whenever the suggestions table changes. All
 * members share the RoomDatabase passed in. The adapters and shared statements are built once in
 * the constructor and reused on every call.
 */
package com.cyvoro.worker.data;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.lifecycle.LiveData;
import androidx.room.util.CursorUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.cyvoro.worker.model.realm.HistorySuggestion;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SuggestionDao_Impl implements SuggestionDao {
  private final RoomDatabase __db;

  /**
   * Insert adapter using OR REPLACE: when the _id or the unique name already exists, the old row
   * is deleted and the new one written. Used by insert and insertAll(List).
   */
  private final EntityInsertionAdapter<HistorySuggestion> __insertionAdapterOfHistorySuggestion;

  /**
   * Binds the same way as the REPLACE adapter but uses OR ABORT, so a duplicate _id or name throws
   * instead of replacing; only insertAll(HistorySuggestion[]) uses it.
   */
  private final EntityInsertionAdapter<HistorySuggestion> __insertionAdapterOfHistorySuggestion_1;

  /**
   * Rewrites every column of the row matched by the entity's own id.
   */
  private final EntityDeletionOrUpdateAdapter<HistorySuggestion> __updateAdapterOfHistorySuggestion;

  /**
   * Each shared statement is compiled once and handed out through acquire/release; callers release
   * it in finally so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SuggestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistorySuggestion = new EntityInsertionAdapter<HistorySuggestion>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT key.
        // For example, id 0 with name "abc" already stored at _id 3 removes row 3 and writes "abc"
        // under a new, larger _id, while id 7 overwrites row 7.
        return "INSERT OR REPLACE INTO `suggestions`(`_id`,`name`,`type`,`extra`,`extra1`,`extra2`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistorySuggestion value) {
        // Parameter order must match the column list: 1 _id, 2 name, 3 type, 4 to 6 the extra
        // columns, 7 timestamp. Null strings bind NULL explicitly because bindString does not
        // accept null.
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        stmt.bindLong(3, value.type);
        if (value.extra == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.extra);
        }
        if (value.extra1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.extra1);
        }
        if (value.extra2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.extra2);
        }
        stmt.bindLong(7, value.timestamp);
      }
    };
    this.__insertionAdapterOfHistorySuggestion_1 = new EntityInsertionAdapter<HistorySuggestion>(__db) {
      @Override
      public String createQuery() {
        // Only the conflict clause differs from the REPLACE adapter; the same nullif(?, 0) rule
        // gives id 0 a fresh key.
        return "INSERT OR ABORT INTO `suggestions`(`_id`,`name`,`type`,`extra`,`extra1`,`extra2`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistorySuggestion value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        stmt.bindLong(3, value.type);
        if (value.extra == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.extra);
        }
        if (value.extra1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.extra1);
        }
        if (value.extra2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.extra2);
        }
        stmt.bindLong(7, value.timestamp);
      }
    };
    this.__updateAdapterOfHistorySuggestion = new EntityDeletionOrUpdateAdapter<HistorySuggestion>(__db) {
      @Override
      public String createQuery() {
        // Parameter 8 matches the existing row by _id, and parameter 1 sets _id to that same
        // value, so the key never changes. A name already used by another row makes the statement
        // abort.
        return "UPDATE OR ABORT `suggestions` SET `_id` = ?,`name` = ?,`type` = ?,`extra` = ?,`extra1` = ?,`extra2` = ?,`timestamp` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistorySuggestion value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        stmt.bindLong(3, value.type);
        if (value.extra == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.extra);
        }
        if (value.extra1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.extra1);
        }
        if (value.extra2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.extra2);
        }
        stmt.bindLong(7, value.timestamp);
        stmt.bindLong(8, value.id);
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM suggestions WHERE _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM suggestions WHERE type = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(HistorySuggestion suggestion) {
    // The insert runs in its own transaction; if it throws, setTransactionSuccessful is skipped
    // and endTransaction rolls the change back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid. With OR REPLACE this is the newly assigned key even when an older
      // row was removed.
      long _result = __insertionAdapterOfHistorySuggestion.insertAndReturnId(suggestion);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(HistorySuggestion[] suggestions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one rowid per array element, in order. A conflict on any element throws, and the
      // finally block rolls back the earlier inserts of the batch.
      long[] _result = __insertionAdapterOfHistorySuggestion_1.insertAndReturnIdsArray(suggestions);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<HistorySuggestion> history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the REPLACE adapter, so duplicates in the list overwrite earlier rows; an empty list
      // commits an empty transaction.
      __insertionAdapterOfHistorySuggestion.insert(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(HistorySuggestion suggestion) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed: 1 when a row with this id exists and 0 when
      // none does, which is the only sign that nothing was updated.
      _total += __updateAdapterOfHistorySuggestion.handle(suggestion);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteById(long id) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction starts. Release happens in finally, after
    // endTransaction, so the statement goes back for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // _id is the primary key, so the result is 0 or 1.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteAll(int type) {
    __db.assertNotSuspendingTransaction();
    // Deletes every row whose type equals the argument, not the whole table; the count of deleted
    // rows is discarded.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, type);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM suggestions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) yields one row, so the 0 branch only covers an empty cursor. The statement is
      // released only after the cursor is closed.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Cursor selectAllCursor() {
    // The caller owns the returned cursor and must close it; the query sets no row order.
    final String _sql = "SELECT * FROM suggestions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.query(_statement);
  }

  @Override
  public LiveData<List<HistorySuggestion>> selectAll(int type) {
    // The bound statement is reused on every re-run. It returns the newest five rows of this type,
    // ordered by _id descending; replaced rows rank as newest because they get new keys.
    final String _sql = "SELECT * FROM suggestions where type = ? order by _id desc limit 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    // call() re-runs each time suggestions is invalidated, and false means it does not run inside
    // a transaction. The statement is released when the callable is finalized.
    return __db.getInvalidationTracker().createLiveData(new String[]{"suggestions"}, false, new Callable<List<HistorySuggestion>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<HistorySuggestion> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
        try {
          // Each column lookup throws if the column is missing. The list is sized from the row
          // count.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          final int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
          final int _cursorIndexOfExtra2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra2");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final List<HistorySuggestion> _result = new ArrayList<HistorySuggestion>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HistorySuggestion _item;
            _item = new HistorySuggestion();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.type = _cursor.getInt(_cursorIndexOfType);
            _item.extra = _cursor.getString(_cursorIndexOfExtra);
            _item.extra1 = _cursor.getString(_cursorIndexOfExtra1);
            _item.extra2 = _cursor.getString(_cursorIndexOfExtra2);
            _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<List<HistorySuggestion>> searchSuggest(String name, int type) {
    // LIKE uses the bound name as the whole pattern, so callers add % themselves to match
    // substrings; without it only equal names match, case-insensitive for ASCII. A null name makes
    // the LIKE test NULL, so no rows come back.
    final String _sql = "SELECT * FROM suggestions where type = ?  and name like ? order by _id desc limit 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"suggestions"}, false, new Callable<List<HistorySuggestion>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<HistorySuggestion> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          final int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
          final int _cursorIndexOfExtra2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra2");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final List<HistorySuggestion> _result = new ArrayList<HistorySuggestion>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HistorySuggestion _item;
            _item = new HistorySuggestion();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.type = _cursor.getInt(_cursorIndexOfType);
            _item.extra = _cursor.getString(_cursorIndexOfExtra);
            _item.extra1 = _cursor.getString(_cursorIndexOfExtra1);
            _item.extra2 = _cursor.getString(_cursorIndexOfExtra2);
            _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Cursor selectById(long id) {
    final String _sql = "SELECT * FROM suggestions WHERE _id = ?";
    // Yields at most one row because _id is unique; the caller must close the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.query(_statement);
  }
}
