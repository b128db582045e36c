/*
 * Implements AuxEEDao against a RoomDatabase. Writes go through two adapters and a shared delete
 * statement that are built once in the constructor. Each write runs in its own transaction, which
 * commits only if the statement returns without throwing. Reads either return a raw Cursor that
 * the caller must close, count rows, or build LiveData lists that re-query auxeedata each time the
 * table changes. The insert, the update and both LiveData queries map the same eighteen columns to
 * AuxEEObj fields in one fixed order.
 */
package com.cyvoro.worker.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyvoro.worker.model.realm.AuxEEObj;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AuxEEDao_Impl implements AuxEEDao {
  // Every method runs against this database, which also supplies the transactions and the
  // invalidation tracker behind the LiveData queries.
  private final RoomDatabase __db;

  // Builds and binds the INSERT used by both insert and insertAll, so both follow the same
  // abort-on-conflict rule.
  private final EntityInsertionAdapter __insertionAdapterOfAuxEEObj;

  // Binds the UPDATE used by update, which matches the row by the object's uuid.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAuxEEObj;

  // Reusable compiled DELETE for deleteById; each acquire must be paired with a release so the
  // statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public AuxEEDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAuxEEObj = new EntityInsertionAdapter<AuxEEObj>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a uuid of 0 into NULL, so an object that has never been saved does
        // not insert the literal key 0; the row id SQLite records is what insertAndReturnId
        // returns.
        return "INSERT OR ABORT INTO `auxeedata`(`_id`,`name`,`data`,`productbc`,`materialcode`,`materialtype`,`setcode`,`supportcode`,`productmodel`,`fittingscode`,`fittingsmodel`,`fittingsname`,`lastUpddate`,`modifytype`,`extra`,`extra1`,`extra2`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuxEEObj value) {
        // Placeholder order must follow the column list in createQuery: 1 is _id, 2 to 17 are the
        // text columns in order, and 18 is timestamp. Shifting one binding writes values into the
        // wrong columns.
        stmt.bindLong(1, value.uuid);
        // Each String field is checked so that a null field is stored as SQL NULL rather than
        // passed to bindString.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.data == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.data);
        }
        if (value.productBC == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.productBC);
        }
        if (value.materialCode == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.materialCode);
        }
        if (value.materialType == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.materialType);
        }
        if (value.setCode == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.setCode);
        }
        if (value.supportCode == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.supportCode);
        }
        if (value.productModel == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.productModel);
        }
        if (value.fittingsCode == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.fittingsCode);
        }
        if (value.fittingsModel == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.fittingsModel);
        }
        if (value.fittingsName == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.fittingsName);
        }
        if (value.lastUpdDate == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.lastUpdDate);
        }
        if (value.modifyType == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.modifyType);
        }
        if (value.extra == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.extra);
        }
        if (value.extra1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.extra1);
        }
        if (value.extra2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.extra2);
        }
        // timestamp is bound as a long, so it needs no null check.
        stmt.bindLong(18, value.timestamp);
      }
    };
    this.__updateAdapterOfAuxEEObj = new EntityDeletionOrUpdateAdapter<AuxEEObj>(__db) {
      @Override
      public String createQuery() {
        // _id is also in the SET list, but it gets the same uuid that the WHERE clause uses, so
        // the key itself does not change.
        return "UPDATE OR ABORT `auxeedata` SET `_id` = ?,`name` = ?,`data` = ?,`productbc` = ?,`materialcode` = ?,`materialtype` = ?,`setcode` = ?,`supportcode` = ?,`productmodel` = ?,`fittingscode` = ?,`fittingsmodel` = ?,`fittingsname` = ?,`lastUpddate` = ?,`modifytype` = ?,`extra` = ?,`extra1` = ?,`extra2` = ?,`timestamp` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuxEEObj value) {
        // Positions 1 to 18 repeat the insert's column order, so any column added there must be
        // added here in the same place.
        stmt.bindLong(1, value.uuid);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.data == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.data);
        }
        if (value.productBC == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.productBC);
        }
        if (value.materialCode == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.materialCode);
        }
        if (value.materialType == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.materialType);
        }
        if (value.setCode == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.setCode);
        }
        if (value.supportCode == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.supportCode);
        }
        if (value.productModel == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.productModel);
        }
        if (value.fittingsCode == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.fittingsCode);
        }
        if (value.fittingsModel == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.fittingsModel);
        }
        if (value.fittingsName == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.fittingsName);
        }
        if (value.lastUpdDate == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.lastUpdDate);
        }
        if (value.modifyType == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.modifyType);
        }
        if (value.extra == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.extra);
        }
        if (value.extra1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.extra1);
        }
        if (value.extra2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.extra2);
        }
        stmt.bindLong(18, value.timestamp);
        // The 19th placeholder feeds the WHERE clause. With uuid 5, only the row whose _id is 5 is
        // rewritten; if no row has that id, nothing changes and handle reports 0.
        stmt.bindLong(19, value.uuid);
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The id is the only argument; it is bound at position 1 in deleteById.
        String _query = "DELETE FROM auxeedata WHERE _id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(AuxEEObj obj) {
    // Room's guard against running this blocking call inside a suspending transaction on the same
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, for example on a constraint conflict, setTransactionSuccessful is
      // skipped and endTransaction rolls the insert back.
      long _result = __insertionAdapterOfAuxEEObj.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs in finally so the transaction is always closed, with a commit only if
      // it was marked successful.
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(AuxEEObj[] users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per object, in input order. If any object fails, the exception leaves the
      // transaction unmarked and none of the batch is kept; for example, three objects with a
      // conflict on the second store nothing.
      long[] _result = __insertionAdapterOfAuxEEObj.insertAndReturnIdsArray(users);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(AuxEEObj obj) {
    __db.assertNotSuspendingTransaction();
    // _total counts the changed rows: 1 when a row with the object's uuid exists and 0 when none
    // does.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfAuxEEObj.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteById(long id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts, and released only after
    // the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, which is 0 when no row has that id.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Releasing the statement after endTransaction lets the next deleteById reuse it; skipping
      // the release would leave it held.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM auxeedata";
    // Pooled query object with no arguments; it is released in the finally block, so it must not
    // be used after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // SELECT COUNT(*) yields one row, and the fallback of 0 covers a cursor that has no row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement frees the result before the query object
      // goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Cursor selectAll() {
    final String _sql = "SELECT * FROM auxeedata";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Returns the open cursor without a transaction or mapping. The caller owns it, must close it,
    // and reads columns by name or index.
    final Cursor _result = __db.query(_statement);
    return _result;
  }

  @Override
  public Cursor selectById(long id) {
    final String _sql = "SELECT * FROM auxeedata WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as a long at the single placeholder.
    _statement.bindLong(_argIndex, id);
    final Cursor _result = __db.query(_statement);
    return _result;
  }

  @Override
  public LiveData<List<AuxEEObj>> queryBySn(String productbc) {
    final String _sql = "SELECT * FROM auxeedata WHERE productbc = ? AND materialtype = 0 ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null productbc binds SQL NULL. In SQL, productbc = NULL is never true, so the LiveData
    // then emits an empty list rather than rows with a null productbc.
    if (productbc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productbc);
    }
    // The tracker watches auxeedata, and call re-runs each time the table changes while the
    // LiveData is observed. false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"auxeedata"}, false, new Callable<List<AuxEEObj>>() {
      @Override
      public List<AuxEEObj> call() throws Exception {
        // The same bound statement is reused on every re-run, so each run queries with the
        // argument given when the LiveData was created.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name on each run. getColumnIndexOrThrow throws if a
          // column is absent, so renaming a column without updating these strings breaks the
          // query.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfProductBC = CursorUtil.getColumnIndexOrThrow(_cursor, "productbc");
          final int _cursorIndexOfMaterialCode = CursorUtil.getColumnIndexOrThrow(_cursor, "materialcode");
          final int _cursorIndexOfMaterialType = CursorUtil.getColumnIndexOrThrow(_cursor, "materialtype");
          final int _cursorIndexOfSetCode = CursorUtil.getColumnIndexOrThrow(_cursor, "setcode");
          final int _cursorIndexOfSupportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "supportcode");
          final int _cursorIndexOfProductModel = CursorUtil.getColumnIndexOrThrow(_cursor, "productmodel");
          final int _cursorIndexOfFittingsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "fittingscode");
          final int _cursorIndexOfFittingsModel = CursorUtil.getColumnIndexOrThrow(_cursor, "fittingsmodel");
          final int _cursorIndexOfFittingsName = CursorUtil.getColumnIndexOrThrow(_cursor, "fittingsname");
          final int _cursorIndexOfLastUpdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpddate");
          final int _cursorIndexOfModifyType = CursorUtil.getColumnIndexOrThrow(_cursor, "modifytype");
          final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          final int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
          final int _cursorIndexOfExtra2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra2");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // The list is presized to the row count; zero matching rows yields an empty list, never
          // null.
          final List<AuxEEObj> _result = new ArrayList<AuxEEObj>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AuxEEObj _item;
            _item = new AuxEEObj();
            // The _id and timestamp columns are read as longs, and every other column as a String.
            _item.uuid = _cursor.getLong(_cursorIndexOfUuid);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.data = _cursor.getString(_cursorIndexOfData);
            _item.productBC = _cursor.getString(_cursorIndexOfProductBC);
            _item.materialCode = _cursor.getString(_cursorIndexOfMaterialCode);
            _item.materialType = _cursor.getString(_cursorIndexOfMaterialType);
            _item.setCode = _cursor.getString(_cursorIndexOfSetCode);
            _item.supportCode = _cursor.getString(_cursorIndexOfSupportCode);
            _item.productModel = _cursor.getString(_cursorIndexOfProductModel);
            _item.fittingsCode = _cursor.getString(_cursorIndexOfFittingsCode);
            _item.fittingsModel = _cursor.getString(_cursorIndexOfFittingsModel);
            _item.fittingsName = _cursor.getString(_cursorIndexOfFittingsName);
            _item.lastUpdDate = _cursor.getString(_cursorIndexOfLastUpdDate);
            _item.modifyType = _cursor.getString(_cursorIndexOfModifyType);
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

      @Override
      protected void finalize() {
        // The statement is released only when this Callable is finalized, because the LiveData may
        // re-run call until then.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<AuxEEObj>> queryByCode(String materialcode) {
    // Same as queryBySn except that it filters on materialcode and requires materialtype 1 instead
    // of 0.
    final String _sql = "SELECT * FROM auxeedata WHERE materialcode = ? AND materialtype = 1 ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null materialcode binds SQL NULL, which matches no rows, so the list is empty.
    if (materialcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, materialcode);
    }
    // Same invalidation-driven re-query as queryBySn, tied to the same table, so a write made for
    // either query refreshes both.
    return __db.getInvalidationTracker().createLiveData(new String[]{"auxeedata"}, false, new Callable<List<AuxEEObj>>() {
      @Override
      public List<AuxEEObj> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfProductBC = CursorUtil.getColumnIndexOrThrow(_cursor, "productbc");
          final int _cursorIndexOfMaterialCode = CursorUtil.getColumnIndexOrThrow(_cursor, "materialcode");
          final int _cursorIndexOfMaterialType = CursorUtil.getColumnIndexOrThrow(_cursor, "materialtype");
          final int _cursorIndexOfSetCode = CursorUtil.getColumnIndexOrThrow(_cursor, "setcode");
          final int _cursorIndexOfSupportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "supportcode");
          final int _cursorIndexOfProductModel = CursorUtil.getColumnIndexOrThrow(_cursor, "productmodel");
          final int _cursorIndexOfFittingsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "fittingscode");
          final int _cursorIndexOfFittingsModel = CursorUtil.getColumnIndexOrThrow(_cursor, "fittingsmodel");
          final int _cursorIndexOfFittingsName = CursorUtil.getColumnIndexOrThrow(_cursor, "fittingsname");
          final int _cursorIndexOfLastUpdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpddate");
          final int _cursorIndexOfModifyType = CursorUtil.getColumnIndexOrThrow(_cursor, "modifytype");
          final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          final int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
          final int _cursorIndexOfExtra2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra2");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // Rows arrive with the highest timestamp first, and that order is kept in the list.
          final List<AuxEEObj> _result = new ArrayList<AuxEEObj>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AuxEEObj _item;
            _item = new AuxEEObj();
            _item.uuid = _cursor.getLong(_cursorIndexOfUuid);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.data = _cursor.getString(_cursorIndexOfData);
            _item.productBC = _cursor.getString(_cursorIndexOfProductBC);
            _item.materialCode = _cursor.getString(_cursorIndexOfMaterialCode);
            _item.materialType = _cursor.getString(_cursorIndexOfMaterialType);
            _item.setCode = _cursor.getString(_cursorIndexOfSetCode);
            _item.supportCode = _cursor.getString(_cursorIndexOfSupportCode);
            _item.productModel = _cursor.getString(_cursorIndexOfProductModel);
            _item.fittingsCode = _cursor.getString(_cursorIndexOfFittingsCode);
            _item.fittingsModel = _cursor.getString(_cursorIndexOfFittingsModel);
            _item.fittingsName = _cursor.getString(_cursorIndexOfFittingsName);
            _item.lastUpdDate = _cursor.getString(_cursorIndexOfLastUpdDate);
            _item.modifyType = _cursor.getString(_cursorIndexOfModifyType);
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

      @Override
      protected void finalize() {
        // As in queryBySn, the pooled statement is returned only when the Callable is finalized.
        _statement.release();
      }
    });
  }
}
