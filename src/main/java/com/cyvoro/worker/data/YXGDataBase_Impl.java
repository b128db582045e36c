package com.cyvoro.worker.data;

import androidx.room.g;
import androidx.room.j;
import androidx.room.l;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class YXGDataBase_Impl extends YXGDataBase {
  private volatile SuggestionDao _suggestionDao;

  private volatile AuxEEDao _auxEEDao;

  @Override
  protected androidx.h.a.c_2 createOpenHelper(androidx.room.a_2 configuration) {
    final l _openCallback = new l(configuration, new l.a_2(1) {
      @Override
      public void createAllTables(androidx.h.a.b_2 _db) {
        _db.c("CREATE TABLE IF NOT EXISTS `suggestions` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `type` INTEGER NOT NULL, `extra` TEXT, `extra1` TEXT, `extra2` TEXT, `timestamp` INTEGER NOT NULL)");
        _db.c("CREATE UNIQUE INDEX `index_suggestions_name` ON `suggestions` (`name`)");
        _db.c("CREATE  INDEX `index_suggestions__id` ON `suggestions` (`_id`)");
        _db.c("CREATE  INDEX `index_suggestions_timestamp` ON `suggestions` (`timestamp`)");
        _db.c("CREATE TABLE IF NOT EXISTS `auxeedata` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `data` TEXT, `productbc` TEXT, `materialcode` TEXT, `materialtype` TEXT, `setcode` TEXT, `supportcode` TEXT, `productmodel` TEXT, `fittingscode` TEXT, `fittingsmodel` TEXT, `fittingsname` TEXT, `lastUpddate` TEXT, `modifytype` TEXT, `extra` TEXT, `extra1` TEXT, `extra2` TEXT, `timestamp` INTEGER NOT NULL)");
        _db.c("CREATE UNIQUE INDEX `index_auxeedata_name` ON `auxeedata` (`name`)");
        _db.c("CREATE  INDEX `index_auxeedata__id` ON `auxeedata` (`_id`)");
        _db.c("CREATE  INDEX `index_auxeedata_timestamp` ON `auxeedata` (`timestamp`)");
        _db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"5766545b1252ac36aa46ca3256f9c47b\")");
      }

      @Override
      public void dropAllTables(androidx.h.a.b_2 _db) {
        _db.c("DROP TABLE IF EXISTS `suggestions`");
        _db.c("DROP TABLE IF EXISTS `auxeedata`");
      }

      @Override
      protected void onCreate(androidx.h.a.b_2 _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((j.b_2) mCallbacks.get(_i)).a(_db);
          }
        }
      }

      @Override
      public void onOpen(androidx.h.a.b_2 _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((j.b_2) mCallbacks.get(_i)).b(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(androidx.h.a.b_2 _db) {
        androidx.room.b.b_2.a(_db);
      }

      @Override
      public void onPostMigrate(androidx.h.a.b_2 _db) {
      }

      @Override
      protected void validateMigration(androidx.h.a.b_2 _db) {
        final HashMap<String, androidx.room.b.d_2.a_2> _columnsSuggestions = new HashMap<String, androidx.room.b.d_2.a_2>(7);
        _columnsSuggestions.put("", new androidx.room.b.d_2.a_2("", "INTEGER", true, 1));
        _columnsSuggestions.put("name", new androidx.room.b.d_2.a_2("name", "TEXT", false, 0));
        _columnsSuggestions.put("type", new androidx.room.b.d_2.a_2("type", "INTEGER", true, 0));
        _columnsSuggestions.put("extra", new androidx.room.b.d_2.a_2("extra", "TEXT", false, 0));
        _columnsSuggestions.put("extra1", new androidx.room.b.d_2.a_2("extra1", "TEXT", false, 0));
        _columnsSuggestions.put("extra2", new androidx.room.b.d_2.a_2("extra2", "TEXT", false, 0));
        _columnsSuggestions.put("timestamp", new androidx.room.b.d_2.a_2("timestamp", "INTEGER", true, 0));
        final HashSet<androidx.room.b.d_2.b_2> _foreignKeysSuggestions = new HashSet<androidx.room.b.d_2.b_2>(0);
        final HashSet<androidx.room.b.d_2.d_3> _indicesSuggestions = new HashSet<androidx.room.b.d_2.d_3>(3);
        _indicesSuggestions.add(new androidx.room.b.d_2.d_3("index_suggestions_name", true, Arrays.asList("name")));
        _indicesSuggestions.add(new androidx.room.b.d_2.d_3("index_suggestions__id", false, Arrays.asList("")));
        _indicesSuggestions.add(new androidx.room.b.d_2.d_3("index_suggestions_timestamp", false, Arrays.asList("timestamp")));
        final androidx.room.b.d_2 _infoSuggestions = new androidx.room.b.d_2("suggestions", _columnsSuggestions, _foreignKeysSuggestions, _indicesSuggestions);
        final androidx.room.b.d_2 _existingSuggestions = androidx.room.b.d_2.a(_db, "suggestions");
        if (!_infoSuggestions.equals(_existingSuggestions)) {
          throw new IllegalStateException("Migration didn't properly handle suggestions(com.cyvoro.worker.model.realm.HistorySuggestion).\n"
                  + " Expected:\n" + _infoSuggestions + "\n"
                  + " Found:\n" + _existingSuggestions);
        }
        final HashMap<String, androidx.room.b.d_2.a_2> _columnsAuxeedata = new HashMap<String, androidx.room.b.d_2.a_2>(18);
        _columnsAuxeedata.put("", new androidx.room.b.d_2.a_2("", "INTEGER", true, 1));
        _columnsAuxeedata.put("name", new androidx.room.b.d_2.a_2("name", "TEXT", false, 0));
        _columnsAuxeedata.put("data", new androidx.room.b.d_2.a_2("data", "TEXT", false, 0));
        _columnsAuxeedata.put("productbc", new androidx.room.b.d_2.a_2("productbc", "TEXT", false, 0));
        _columnsAuxeedata.put("materialcode", new androidx.room.b.d_2.a_2("materialcode", "TEXT", false, 0));
        _columnsAuxeedata.put("materialtype", new androidx.room.b.d_2.a_2("materialtype", "TEXT", false, 0));
        _columnsAuxeedata.put("setcode", new androidx.room.b.d_2.a_2("setcode", "TEXT", false, 0));
        _columnsAuxeedata.put("supportcode", new androidx.room.b.d_2.a_2("supportcode", "TEXT", false, 0));
        _columnsAuxeedata.put("productmodel", new androidx.room.b.d_2.a_2("productmodel", "TEXT", false, 0));
        _columnsAuxeedata.put("fittingscode", new androidx.room.b.d_2.a_2("fittingscode", "TEXT", false, 0));
        _columnsAuxeedata.put("fittingsmodel", new androidx.room.b.d_2.a_2("fittingsmodel", "TEXT", false, 0));
        _columnsAuxeedata.put("fittingsname", new androidx.room.b.d_2.a_2("fittingsname", "TEXT", false, 0));
        _columnsAuxeedata.put("lastUpddate", new androidx.room.b.d_2.a_2("lastUpddate", "TEXT", false, 0));
        _columnsAuxeedata.put("modifytype", new androidx.room.b.d_2.a_2("modifytype", "TEXT", false, 0));
        _columnsAuxeedata.put("extra", new androidx.room.b.d_2.a_2("extra", "TEXT", false, 0));
        _columnsAuxeedata.put("extra1", new androidx.room.b.d_2.a_2("extra1", "TEXT", false, 0));
        _columnsAuxeedata.put("extra2", new androidx.room.b.d_2.a_2("extra2", "TEXT", false, 0));
        _columnsAuxeedata.put("timestamp", new androidx.room.b.d_2.a_2("timestamp", "INTEGER", true, 0));
        final HashSet<androidx.room.b.d_2.b_2> _foreignKeysAuxeedata = new HashSet<androidx.room.b.d_2.b_2>(0);
        final HashSet<androidx.room.b.d_2.d_3> _indicesAuxeedata = new HashSet<androidx.room.b.d_2.d_3>(3);
        _indicesAuxeedata.add(new androidx.room.b.d_2.d_3("index_auxeedata_name", true, Arrays.asList("name")));
        _indicesAuxeedata.add(new androidx.room.b.d_2.d_3("index_auxeedata__id", false, Arrays.asList("")));
        _indicesAuxeedata.add(new androidx.room.b.d_2.d_3("index_auxeedata_timestamp", false, Arrays.asList("timestamp")));
        final androidx.room.b.d_2 _infoAuxeedata = new androidx.room.b.d_2("auxeedata", _columnsAuxeedata, _foreignKeysAuxeedata, _indicesAuxeedata);
        final androidx.room.b.d_2 _existingAuxeedata = androidx.room.b.d_2.a(_db, "auxeedata");
        if (!_infoAuxeedata.equals(_existingAuxeedata)) {
          throw new IllegalStateException("Migration didn't properly handle auxeedata(com.cyvoro.worker.model.realm.AuxEEObj).\n"
                  + " Expected:\n" + _infoAuxeedata + "\n"
                  + " Found:\n" + _existingAuxeedata);
        }
      }
    }, "", "");
    final androidx.h.a.c_2.b_2 _sqliteConfig = androidx.h.a.c_2.b_2.a(configuration.b)
        .a(configuration.c)
        .a(_openCallback)
        .a();
    final androidx.h.a.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected g createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new g(this, _shadowTablesMap, _viewTables, "suggestions","auxeedata");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final androidx.h.a.b_2 _db = super.getOpenHelper().a();
    try {
      super.beginTransaction();
      _db.c("DELETE FROM `suggestions`");
      _db.c("DELETE FROM `auxeedata`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.b("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.d()) {
        _db.c("VACUUM");
      }
    }
  }

  @Override
  public SuggestionDao suggestionDao() {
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
