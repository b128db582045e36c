/*
 * Concrete Room database for schema version 1 with two tables, suggestions and auxeedata.
 * createOpenHelper builds a RoomOpenHelper delegate that creates, drops, opens and validates those
 * tables, then passes it to the configured SQLite open-helper factory. createInvalidationTracker
 * names the same two tables so LiveData queries can observe them. Each DAO is created lazily, once
 * per database instance, and shares this database's connection and transactions.
 */
package com.cyvoro.worker.data;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class YXGDataBase_Impl extends YXGDataBase {
  /**
   * volatile so the unlocked read in suggestionDao sees a fully built DAO once another thread has
   * published it.
   */
  private volatile SuggestionDao _suggestionDao;

  private volatile AuxEEDao _auxEEDao;

  @Override
  protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
    // Delegate(1) sets the schema version. The two identical hash strings passed at the end are
    // the hashes RoomOpenHelper compares with room_master_table when opening an existing file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs only for a new file: creates both tables, their indexes and the master table row.
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // AUTOINCREMENT keeps deleted _id values from being reused, so ordering by _id descending
        // in SuggestionDao_Impl stays newest-first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `suggestions` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `type` INTEGER NOT NULL, `extra` TEXT, `extra1` TEXT, `extra2` TEXT, `timestamp` INTEGER NOT NULL)");
        // This unique index on name makes an OR REPLACE insert with an existing name replace that
        // row and an OR ABORT insert fail.
        _db.execSQL("CREATE UNIQUE INDEX `index_suggestions_name` ON `suggestions` (`name`)");
        _db.execSQL("CREATE  INDEX `index_suggestions__id` ON `suggestions` (`_id`)");
        _db.execSQL("CREATE  INDEX `index_suggestions_timestamp` ON `suggestions` (`timestamp`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `auxeedata` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `data` TEXT, `productbc` TEXT, `materialcode` TEXT, `materialtype` TEXT, `setcode` TEXT, `supportcode` TEXT, `productmodel` TEXT, `fittingscode` TEXT, `fittingsmodel` TEXT, `fittingsname` TEXT, `lastUpddate` TEXT, `modifytype` TEXT, `extra` TEXT, `extra1` TEXT, `extra2` TEXT, `timestamp` INTEGER NOT NULL)");
        // auxeedata follows the same unique-name rule.
        _db.execSQL("CREATE UNIQUE INDEX `index_auxeedata_name` ON `auxeedata` (`name`)");
        _db.execSQL("CREATE  INDEX `index_auxeedata__id` ON `auxeedata` (`_id`)");
        _db.execSQL("CREATE  INDEX `index_auxeedata_timestamp` ON `auxeedata` (`timestamp`)");
        // Stores the identity hash, the same string given to RoomOpenHelper; if an existing file
        // holds a different hash, opening fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"5766545b1252ac36aa46ca3256f9c47b\")");
      }

      // Drops only the two entity tables and leaves room_master_table.
      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `suggestions`");
        _db.execSQL("DROP TABLE IF EXISTS `auxeedata`");
      }

      // Runs the registered RoomDatabase callbacks after the tables exist; mCallbacks is
      // null-checked because none may have been added.
      @Override
      protected void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is set and the invalidation tracker is set up on this connection before
      // callbacks run, so later writes, including a callback's own, reach observers.
      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // No FTS tables are declared here, so dropping FTS sync triggers before a migration finds
      // nothing to remove.
      @Override
      public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
      }

      // Runs after migrations. Each expected TableInfo lists columns as (name, type, notNull,
      // primary-key position) plus indexes and must equal what is read from the file. For example,
      // a migrated suggestions table whose type column allows NULL throws IllegalStateException
      // showing both descriptions.
      @Override
      protected void validateMigration(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSuggestions = new HashMap<String, androidx.room.util.TableInfo.Column>(7);
        _columnsSuggestions.put("_id", new androidx.room.util.TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsSuggestions.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0));
        _columnsSuggestions.put("type", new androidx.room.util.TableInfo.Column("type", "INTEGER", true, 0));
        _columnsSuggestions.put("extra", new androidx.room.util.TableInfo.Column("extra", "TEXT", false, 0));
        _columnsSuggestions.put("extra1", new androidx.room.util.TableInfo.Column("extra1", "TEXT", false, 0));
        _columnsSuggestions.put("extra2", new androidx.room.util.TableInfo.Column("extra2", "TEXT", false, 0));
        _columnsSuggestions.put("timestamp", new androidx.room.util.TableInfo.Column("timestamp", "INTEGER", true, 0));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysSuggestions = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesSuggestions = new HashSet<androidx.room.util.TableInfo.Index>(3);
        _indicesSuggestions.add(new androidx.room.util.TableInfo.Index("index_suggestions_name", true, Arrays.asList("name")));
        _indicesSuggestions.add(new androidx.room.util.TableInfo.Index("index_suggestions__id", false, Arrays.asList("_id")));
        _indicesSuggestions.add(new androidx.room.util.TableInfo.Index("index_suggestions_timestamp", false, Arrays.asList("timestamp")));
        final androidx.room.util.TableInfo _infoSuggestions = new androidx.room.util.TableInfo("suggestions", _columnsSuggestions, _foreignKeysSuggestions, _indicesSuggestions);
        final androidx.room.util.TableInfo _existingSuggestions = androidx.room.util.TableInfo.read(_db, "suggestions");
        if (!_infoSuggestions.equals(_existingSuggestions)) {
          throw new IllegalStateException("Migration didn't properly handle suggestions(com.cyvoro.worker.model.realm.HistorySuggestion).\n"
                  + " Expected:\n" + _infoSuggestions + "\n"
                  + " Found:\n" + _existingSuggestions);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsAuxeedata = new HashMap<String, androidx.room.util.TableInfo.Column>(18);
        _columnsAuxeedata.put("_id", new androidx.room.util.TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsAuxeedata.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0));
        _columnsAuxeedata.put("data", new androidx.room.util.TableInfo.Column("data", "TEXT", false, 0));
        _columnsAuxeedata.put("productbc", new androidx.room.util.TableInfo.Column("productbc", "TEXT", false, 0));
        _columnsAuxeedata.put("materialcode", new androidx.room.util.TableInfo.Column("materialcode", "TEXT", false, 0));
        _columnsAuxeedata.put("materialtype", new androidx.room.util.TableInfo.Column("materialtype", "TEXT", false, 0));
        _columnsAuxeedata.put("setcode", new androidx.room.util.TableInfo.Column("setcode", "TEXT", false, 0));
        _columnsAuxeedata.put("supportcode", new androidx.room.util.TableInfo.Column("supportcode", "TEXT", false, 0));
        _columnsAuxeedata.put("productmodel", new androidx.room.util.TableInfo.Column("productmodel", "TEXT", false, 0));
        _columnsAuxeedata.put("fittingscode", new androidx.room.util.TableInfo.Column("fittingscode", "TEXT", false, 0));
        _columnsAuxeedata.put("fittingsmodel", new androidx.room.util.TableInfo.Column("fittingsmodel", "TEXT", false, 0));
        _columnsAuxeedata.put("fittingsname", new androidx.room.util.TableInfo.Column("fittingsname", "TEXT", false, 0));
        _columnsAuxeedata.put("lastUpddate", new androidx.room.util.TableInfo.Column("lastUpddate", "TEXT", false, 0));
        _columnsAuxeedata.put("modifytype", new androidx.room.util.TableInfo.Column("modifytype", "TEXT", false, 0));
        _columnsAuxeedata.put("extra", new androidx.room.util.TableInfo.Column("extra", "TEXT", false, 0));
        _columnsAuxeedata.put("extra1", new androidx.room.util.TableInfo.Column("extra1", "TEXT", false, 0));
        _columnsAuxeedata.put("extra2", new androidx.room.util.TableInfo.Column("extra2", "TEXT", false, 0));
        _columnsAuxeedata.put("timestamp", new androidx.room.util.TableInfo.Column("timestamp", "INTEGER", true, 0));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysAuxeedata = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesAuxeedata = new HashSet<androidx.room.util.TableInfo.Index>(3);
        _indicesAuxeedata.add(new androidx.room.util.TableInfo.Index("index_auxeedata_name", true, Arrays.asList("name")));
        _indicesAuxeedata.add(new androidx.room.util.TableInfo.Index("index_auxeedata__id", false, Arrays.asList("_id")));
        _indicesAuxeedata.add(new androidx.room.util.TableInfo.Index("index_auxeedata_timestamp", false, Arrays.asList("timestamp")));
        final androidx.room.util.TableInfo _infoAuxeedata = new androidx.room.util.TableInfo("auxeedata", _columnsAuxeedata, _foreignKeysAuxeedata, _indicesAuxeedata);
        final androidx.room.util.TableInfo _existingAuxeedata = androidx.room.util.TableInfo.read(_db, "auxeedata");
        if (!_infoAuxeedata.equals(_existingAuxeedata)) {
          throw new IllegalStateException("Migration didn't properly handle auxeedata(com.cyvoro.worker.model.realm.AuxEEObj).\n"
                  + " Expected:\n" + _infoAuxeedata + "\n"
                  + " Found:\n" + _existingAuxeedata);
        }
      }
    }, "5766545b1252ac36aa46ca3256f9c47b", "5766545b1252ac36aa46ca3256f9c47b");
    // The file name comes from the builder configuration, which getInstance sets to yxg.db. The
    // configured factory builds the helper that drives the delegate above.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // With no FTS shadow tables and no views, both maps are empty. The tables listed here are the
    // only ones LiveData queries can observe.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "suggestions","auxeedata");
  }

  @Override
  public void clearAllTables() {
    // Room skips this check when the builder allows main-thread queries, as getInstance does.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Both deletes share one transaction, so either both tables are emptied or, if one fails,
      // neither is. room_master_table is untouched, so the identity hash survives.
      _db.execSQL("DELETE FROM `suggestions`");
      _db.execSQL("DELETE FROM `auxeedata`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, the checkpoint writes the WAL back into the main file and
      // VACUUM shrinks it. VACUUM is skipped while an outer transaction is open because SQLite
      // refuses to vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SuggestionDao suggestionDao() {
    // Double-checked locking: once the DAO is set, the fast path skips the lock, and the second
    // null check under the lock stops two threads from each building one.
    if (_suggestionDao != null) {
      return _suggestionDao;
    } else {
      synchronized(this) {
        if(_suggestionDao == null) {
          _suggestionDao = new SuggestionDao_Impl(this);
        }
        return _suggestionDao;
      }
    }
  }

  @Override
  public AuxEEDao auxEEDao() {
    // Uses the same one-instance-per-database scheme as suggestionDao.
    if (_auxEEDao != null) {
      return _auxEEDao;
    } else {
      synchronized(this) {
        if(_auxEEDao == null) {
          _auxEEDao = new AuxEEDao_Impl(this);
        }
        return _auxEEDao;
      }
    }
  }
}
