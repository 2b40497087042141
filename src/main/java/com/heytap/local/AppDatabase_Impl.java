/*
 * Implements AppDatabase's abstract parts for Room: lazily creating the two DAOs, building the
 * SQLite open helper, setting up invalidation tracking and clearing table contents. The open
 * helper's delegate is called by RoomOpenHelper. On a fresh file it runs createAllTables and then
 * onCreate. When a migration is needed it runs onPreMigrate and then the migrations. After
 * creation or migration, onValidateSchema compares the expected layout of html_static_asset and
 * pic_log with what is actually on disk. onOpen stores the database and starts the tracker before
 * the registered callbacks, including AppDatabase.DatabaseCallback, are told of the open.
 */
package com.heytap.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.heytap.local.dao.HtmlStaticAssetDao;
import com.heytap.local.dao.HtmlStaticAssetDao_Impl;
import com.heytap.local.dao.PicLogDao;
import com.heytap.local.dao.PicLogDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * volatile so the double-checked locking below publishes a fully constructed DAO to other
   * threads.
   */
  private volatile HtmlStaticAssetDao _htmlStaticAssetDao;

  private volatile PicLogDao _picLogDao;

  @Override
  public HtmlStaticAssetDao HtmlStaticAssetDao() {
    if (_htmlStaticAssetDao != null) {
      return _htmlStaticAssetDao;
    } else {
      // The second null check inside the lock stops two threads that both missed the fast path
      // from each creating a DAO.
      synchronized(this) {
        if(_htmlStaticAssetDao == null) {
          _htmlStaticAssetDao = new HtmlStaticAssetDao_Impl(this);
        }
        return _htmlStaticAssetDao;
      }
    }
  }

  @Override
  public PicLogDao _picLogDao() {
    if (_picLogDao != null) {
      return _picLogDao;
    } else {
      // Same double-checked pattern as HtmlStaticAssetDao(), guarding _picLogDao.
      synchronized(this) {
        if(_picLogDao == null) {
          _picLogDao = new PicLogDao_Impl(this);
        }
        return _picLogDao;
      }
    }
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version 25 here must equal the @Database version; the two hash strings are compared with
    // the identity stored in room_master_table to detect a schema that differs from the entities.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(25) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column except the autoincrement _id is nullable, which is what onValidateSchema
        // expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `html_static_asset` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `md5` TEXT, `memoryCache` INTEGER, `rule` TEXT, `cdnUrl` TEXT, `path` TEXT, `expireTime` TEXT, `force` INTEGER, `isLocalExist` INTEGER, `filePath` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pic_log` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `url` TEXT, `logType` TEXT, `source` TEXT, `log` TEXT, `_count` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single identity row, so re-running creation overwrites rather
        // than duplicates it.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '46c9c6f691b7bc623b632088fbee8145')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used on destructive migration; after both tables are dropped, every registered callback
        // gets onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `html_static_asset`");
        _db.execSQL("DROP TABLE IF EXISTS `pic_log`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set and the invalidation tracker initialised before callbacks run, so
        // a callback that queries sees an open, tracked database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before migrations run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each column is expected to be nullable with no default; _id has primary-key position 1
        // and the rest have 0.
        final HashMap<String, TableInfo.Column> _columnsHtmlStaticAsset = new HashMap<String, TableInfo.Column>(10);
        _columnsHtmlStaticAsset.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtmlStaticAsset.put("md5", new TableInfo.Column("md5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtmlStaticAsset.put("memoryCache", new TableInfo.Column("memoryCache", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtmlStaticAsset.put("rule", new TableInfo.Column("rule", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtmlStaticAsset.put("cdnUrl", new TableInfo.Column("cdnUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtmlStaticAsset.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtmlStaticAsset.put("expireTime", new TableInfo.Column("expireTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtmlStaticAsset.put("force", new TableInfo.Column("force", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtmlStaticAsset.put("isLocalExist", new TableInfo.Column("isLocalExist", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHtmlStaticAsset.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHtmlStaticAsset = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHtmlStaticAsset = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHtmlStaticAsset = new TableInfo("html_static_asset", _columnsHtmlStaticAsset, _foreignKeysHtmlStaticAsset, _indicesHtmlStaticAsset);
        // Reads the real schema; if a migration left out a column, such as filePath, equals fails
        // and the message shows both layouts.
        final TableInfo _existingHtmlStaticAsset = TableInfo.read(_db, "html_static_asset");
        if (! _infoHtmlStaticAsset.equals(_existingHtmlStaticAsset)) {
          return new RoomOpenHelper.ValidationResult(false, "html_static_asset(com.heytap.local.entity.HtmlStaticAsset).\n"
                  + " Expected:\n" + _infoHtmlStaticAsset + "\n"
                  + " Found:\n" + _existingHtmlStaticAsset);
        }
        final HashMap<String, TableInfo.Column> _columnsPicLog = new HashMap<String, TableInfo.Column>(6);
        _columnsPicLog.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPicLog.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPicLog.put("logType", new TableInfo.Column("logType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPicLog.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPicLog.put("log", new TableInfo.Column("log", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPicLog.put("_count", new TableInfo.Column("_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPicLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPicLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPicLog = new TableInfo("pic_log", _columnsPicLog, _foreignKeysPicLog, _indicesPicLog);
        final TableInfo _existingPicLog = TableInfo.read(_db, "pic_log");
        if (! _infoPicLog.equals(_existingPicLog)) {
          return new RoomOpenHelper.ValidationResult(false, "pic_log(com.heytap.local.entity.PicLog).\n"
                  + " Expected:\n" + _infoPicLog + "\n"
                  + " Found:\n" + _existingPicLog);
        }
        // Only reached when both tables match their expected layouts exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "46c9c6f691b7bc623b632088fbee8145", "6dad7b4e2c68d48a2b5d7894ddc61c31");
    // The file name comes from the builder configuration, which createDB sets to Pictorial.db.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these two tables are watched for changes; there are no shadow or view tables to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "html_static_asset","pic_log");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so a failure in either leaves both tables untouched.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `html_static_asset`");
      _db.execSQL("DELETE FROM `pic_log`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even on failure; without setTransactionSuccessful the deletes are rolled back here.
      super.endTransaction();
      // A full WAL checkpoint writes pending pages into the main file before VACUUM, so VACUUM can
      // reclaim the freed space.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<Object>, Object> autoMigrationSpecs) {
    // Returns no auto-migrations, so schema changes come only from the manual migrations added in
    // createDB.
    return Arrays.asList();
  }

  @Override
  public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps each DAO interface to the type converters its implementation requires.
    _typeConvertersMap.put(HtmlStaticAssetDao.class, HtmlStaticAssetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PicLogDao.class, PicLogDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
