/*
 * Defines the concrete Room database behind ThemeDatabase, which holds four tables:
 * t_theme_category, t_local_theme, t_detail and t_search_history. createOpenHelper wires an open
 * callback that creates, drops and validates those tables, and then hands the callback to the
 * configured SQLite helper factory. The callback's onOpen stores the opened database and starts
 * invalidation tracking. createInvalidationTracker must list the same four table names that the
 * callback creates. clearAllTables empties all four tables in one transaction and then compacts
 * the file. The four DAO accessors lazily build one implementation per database instance and share
 * this object as their database.
 */
package com.nearme.themespace.framework.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.nearme.themespace.framework.data.dao.CategoryDao;
import com.nearme.themespace.framework.data.dao.CategoryDao_Impl;
import com.nearme.themespace.framework.data.dao.LocalThemeDao;
import com.nearme.themespace.framework.data.dao.LocalThemeDao_Impl;
import com.nearme.themespace.framework.data.dao.ProductDetailDao;
import com.nearme.themespace.framework.data.dao.ProductDetailDao_Impl;
import com.nearme.themespace.framework.data.dao.SearchHistoryDao;
import com.nearme.themespace.framework.data.dao.SearchHistoryDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Schema text, validation maps and tracker table list all describe the same four tables, so a
 * column or table change has to be made in every one of them or opening fails validation.
 */
@SuppressWarnings("unchecked")
public final class ThemeDatabase_Impl extends ThemeDatabase {
  /**
   * Cached DAO instances start null and are filled on first request by the matching accessor
   * below; volatile lets the unsynchronized first check in each accessor see a fully built
   * instance published by another thread.
   */
  private volatile CategoryDao _categoryDao;

  private volatile LocalThemeDao _localThemeDao;

  private volatile ProductDetailDao _productDetailDao;

  private volatile SearchHistoryDao _searchHistoryDao;

  /**
   * Builds the helper that Room opens the database through: the RoomOpenHelper callback decides
   * between create, migrate and validate, and the factory from the configuration supplies the
   * actual SQLite helper.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's constructor argument is the schema version reported to RoomOpenHelper, which
    // compares it with the file's stored version to choose between onCreate and a migration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(43) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Both `_id` (autoincrement primary key) and `id` (a separate NOT NULL integer) exist
        // here; they are distinct columns, and the validation map below lists both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_theme_category` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `type` INTEGER NOT NULL, `wallpaper_order` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `sub_name` TEXT, `icon_url` TEXT, `id` INTEGER NOT NULL, `ring_id` TEXT)");
        // Column names mix camelCase and snake_case and include the spelling packegeUrl; they must
        // appear exactly like this in the validation map and entity, because TableInfo compares
        // names literally.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_local_theme` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `master_id` INTEGER NOT NULL, `name` TEXT, `type` INTEGER NOT NULL, `currentSize` INTEGER NOT NULL, `fileSize` INTEGER NOT NULL, `packegeUrl` TEXT, `downloadStatus` INTEGER NOT NULL, `localThemePath` TEXT, `version_code` INTEGER NOT NULL, `package_name` TEXT, `patch_url` TEXT, `full_url` TEXT, `enc_key` TEXT, `patch_local_path` TEXT, `is_need_update` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `download_time` INTEGER NOT NULL, `product_order` INTEGER NOT NULL, `thumb_url` TEXT, `service_name` TEXT, `backup_url` TEXT, `ring_duration` TEXT, `source_type` INTEGER NOT NULL, `engine_package_name` TEXT, `wallpaper_resource_name` TEXT, `purchase_status` INTEGER NOT NULL, `has_key` INTEGER NOT NULL, `downloadId` INTEGER NOT NULL, `visible_in_download_manager` INTEGER NOT NULL, `download_uuid` TEXT, `theme_os_version` TEXT, `is_global` INTEGER NOT NULL, `file_md5` TEXT, `res_from` TEXT, `module_id` TEXT, `page_id` TEXT, `pos` INTEGER NOT NULL, `author` TEXT, `pre_page` TEXT, `is_vip` INTEGER NOT NULL, `bind` INTEGER NOT NULL, `sub_type` INTEGER NOT NULL, `vip_discount_zero` INTEGER NOT NULL, `engine` TEXT)");
        // Every INTEGER column is NOT NULL and every TEXT column is nullable, matching the notNull
        // flags given to TableInfo.Column in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_detail` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `master_id` INTEGER NOT NULL, `author` TEXT, `size` INTEGER NOT NULL, `product_description` TEXT, `publish_time` TEXT, `upgrade_description` TEXT, `download_times` INTEGER NOT NULL, `version` INTEGER NOT NULL, `version_name` TEXT, `labels` TEXT, `package_name` TEXT, `preview_urls` TEXT, `integral` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_search_history` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key_words` TEXT, `time` INTEGER NOT NULL, `type` INTEGER NOT NULL)");
        // room_master_table is not one of the four app tables, so dropAllTables, clearAllTables
        // and the invalidation tracker leave it alone.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at a fixed id, so recreating tables overwrites the
        // stored identity hash and never adds a second row; this string must equal the first hash
        // passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ec717a216ed33a37d2a6e3253d6da231')");
      }

      // Used when Room falls back to destructive migration; the tables are dropped first and only
      // then are callbacks told, so a callback sees the emptied schema, after which
      // createAllTables rebuilds it.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `t_theme_category`");
        _db.execSQL("DROP TABLE IF EXISTS `t_local_theme`");
        _db.execSQL("DROP TABLE IF EXISTS `t_detail`");
        _db.execSQL("DROP TABLE IF EXISTS `t_search_history`");
        // mCallbacks is null when no callbacks were registered on the builder, so every notifying
        // loop guards against null before iterating.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs only for a brand-new database after createAllTables, and just forwards to registered
      // callbacks; no tables are created here.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after create or migration has completed.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the invalidation tracker is initialised and before
        // callbacks run, so that both work against the database that was just opened.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes FTS sync triggers before any migration step runs; the schema here has no FTS
      // tables, so this is effectively a no-op but keeps migrations from tripping over stale
      // triggers.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Intentionally empty: no post-migration work is needed, since FTS triggers do not apply to
      // this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks each table in turn against the expected layout and returns on the first mismatch,
      // so a failing category table hides any later problems in t_local_theme, t_detail or
      // t_search_history.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Initial capacity equals the table's column count (9 here; 45, 14 and 4 for the later
        // tables); a wrong capacity only affects resizing, not the comparison.
        final HashMap<String, TableInfo.Column> _columnsTCategory = new HashMap<String, TableInfo.Column>(9);
        // Column arguments are name, SQL type, notNull, primary-key position and default; `_id` is
        // the only column with position 1, and every other column uses 0, meaning not part of the
        // key.
        _columnsTCategory.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTCategory.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTCategory.put("wallpaper_order", new TableInfo.Column("wallpaper_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTCategory.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTCategory.put("sub_name", new TableInfo.Column("sub_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTCategory.put("icon_url", new TableInfo.Column("icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Separate from `_id`: it is NOT NULL with key position 0, so two rows may share the same
        // `id` value.
        _columnsTCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTCategory.put("ring_id", new TableInfo.Column("ring_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean the live table must also have none, or the
        // equality check below fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTCategory = new TableInfo("t_theme_category", _columnsTCategory, _foreignKeysTCategory, _indicesTCategory);
        // Reads the table as it actually exists in the opened file; if the table is missing the
        // result carries no columns and therefore cannot equal the expected info.
        final TableInfo _existingTCategory = TableInfo.read(_db, "t_theme_category");
        // Example: if a migration left `ring_id` as INTEGER instead of TEXT, the two TableInfo
        // objects differ and the result carries the table name with the expected and found
        // descriptions, and opening the database fails.
        if (! _infoTCategory.equals(_existingTCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "t_theme_category(com.nearme.themespace.framework.data.entity.Category).\n"
                  + " Expected:\n" + _infoTCategory + "\n"
                  + " Found:\n" + _existingTCategory);
        }
        // Widest table; any column added to t_local_theme needs a matching entry here as well as
        // in the CREATE statement, or every open after the change fails validation.
        final HashMap<String, TableInfo.Column> _columnsTLocalTheme = new HashMap<String, TableInfo.Column>(45);
        _columnsTLocalTheme.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTLocalTheme.put("master_id", new TableInfo.Column("master_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTLocalTheme.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTLocalTheme.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTLocalTheme.put("currentSize", new TableInfo.Column("currentSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTLocalTheme.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTLocalTheme.put("packegeUrl", new TableInfo.Column("packegeUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTLocalTheme.put("downloadStatus", new TableInfo.Column("downloadStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTLocalTheme.put("localThemePath", new TableInfo.Column("localThemePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTLocalTheme.put("version_code", new TableInfo.Column("version_code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTLocalTheme.put("package_name", new TableInfo.Column("package_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTLocalTheme.put("patch_url", new TableInfo.Column("patch_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTLocalTheme.put("full_url", new TableInfo.Column("full_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTLocalTheme.put("enc_key", new TableInfo.Column("enc_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTLocalTheme.put("patch_local_path", new TableInfo.Column("patch_local_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTLocalTheme.put("is_need_update", new TableInfo.Column("is_need_update", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTLocalTheme.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTLocalTheme.put("download_time", new TableInfo.Column("download_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTLocalTheme.put("product_order", new TableInfo.Column("product_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTLocalTheme.put("thumb_url", new TableInfo.Column("thumb_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTLocalTheme.put("service_name", new TableInfo.Column("service_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTLocalTheme.put("backup_url", new TableInfo.Column("backup_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTLocalTheme.put("ring_duration", new TableInfo.Column("ring_duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTLocalTheme.put("source_type", new TableInfo.Column("source_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTLocalTheme.put("engine_package_name", new TableInfo.Column("engine_package_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTLocalTheme.put("wallpaper_resource_name", new TableInfo.Column("wallpaper_resource_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTLocalTheme.put("purchase_status", new TableInfo.Column("purchase_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTLocalTheme.put("has_key", new TableInfo.Column("has_key", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTLocalTheme.put("downloadId", new TableInfo.Column("downloadId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTLocalTheme.put("visible_in_download_manager", new TableInfo.Column("visible_in_download_manager", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTLocalTheme.put("download_uuid", new TableInfo.Column("download_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTLocalTheme.put("theme_os_version", new TableInfo.Column("theme_os_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTLocalTheme.put("is_global", new TableInfo.Column("is_global", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTLocalTheme.put("file_md5", new TableInfo.Column("file_md5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTLocalTheme.put("res_from", new TableInfo.Column("res_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTLocalTheme.put("module_id", new TableInfo.Column("module_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTLocalTheme.put("page_id", new TableInfo.Column("page_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTLocalTheme.put("pos", new TableInfo.Column("pos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTLocalTheme.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTLocalTheme.put("pre_page", new TableInfo.Column("pre_page", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTLocalTheme.put("is_vip", new TableInfo.Column("is_vip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTLocalTheme.put("bind", new TableInfo.Column("bind", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTLocalTheme.put("sub_type", new TableInfo.Column("sub_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTLocalTheme.put("vip_discount_zero", new TableInfo.Column("vip_discount_zero", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTLocalTheme.put("engine", new TableInfo.Column("engine", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTLocalTheme = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTLocalTheme = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTLocalTheme = new TableInfo("t_local_theme", _columnsTLocalTheme, _foreignKeysTLocalTheme, _indicesTLocalTheme);
        final TableInfo _existingTLocalTheme = TableInfo.read(_db, "t_local_theme");
        if (! _infoTLocalTheme.equals(_existingTLocalTheme)) {
          return new RoomOpenHelper.ValidationResult(false, "t_local_theme(com.nearme.themespace.framework.data.entity.LocalTheme).\n"
                  + " Expected:\n" + _infoTLocalTheme + "\n"
                  + " Found:\n" + _existingTLocalTheme);
        }
        // Same check for t_detail, whose rows carry master_id just as t_local_theme rows do.
        final HashMap<String, TableInfo.Column> _columnsTDetail = new HashMap<String, TableInfo.Column>(14);
        _columnsTDetail.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTDetail.put("master_id", new TableInfo.Column("master_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTDetail.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTDetail.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTDetail.put("product_description", new TableInfo.Column("product_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTDetail.put("publish_time", new TableInfo.Column("publish_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTDetail.put("upgrade_description", new TableInfo.Column("upgrade_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTDetail.put("download_times", new TableInfo.Column("download_times", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTDetail.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTDetail.put("version_name", new TableInfo.Column("version_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTDetail.put("labels", new TableInfo.Column("labels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTDetail.put("package_name", new TableInfo.Column("package_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTDetail.put("preview_urls", new TableInfo.Column("preview_urls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTDetail.put("integral", new TableInfo.Column("integral", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTDetail = new TableInfo("t_detail", _columnsTDetail, _foreignKeysTDetail, _indicesTDetail);
        final TableInfo _existingTDetail = TableInfo.read(_db, "t_detail");
        if (! _infoTDetail.equals(_existingTDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "t_detail(com.nearme.themespace.framework.data.entity.ProductDetail).\n"
                  + " Expected:\n" + _infoTDetail + "\n"
                  + " Found:\n" + _existingTDetail);
        }
        // Last table checked; reaching the success result below requires all four tables to match.
        final HashMap<String, TableInfo.Column> _columnsTSearchHistory = new HashMap<String, TableInfo.Column>(4);
        _columnsTSearchHistory.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTSearchHistory.put("key_words", new TableInfo.Column("key_words", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTSearchHistory.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTSearchHistory.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTSearchHistory = new TableInfo("t_search_history", _columnsTSearchHistory, _foreignKeysTSearchHistory, _indicesTSearchHistory);
        final TableInfo _existingTSearchHistory = TableInfo.read(_db, "t_search_history");
        if (! _infoTSearchHistory.equals(_existingTSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "t_search_history(com.nearme.themespace.framework.data.entity.SearchHistory).\n"
                  + " Expected:\n" + _infoTSearchHistory + "\n"
                  + " Found:\n" + _existingTSearchHistory);
        }
        // A true result with no message lets RoomOpenHelper proceed to onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ec717a216ed33a37d2a6e3253d6da231", "c45e1a6074a122620ab5cfff1da06115");
    // The helper receives the same context and database name as the Room configuration; per
    // SupportSQLiteOpenHelper, a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory decides which SQLite implementation backs the database; this class only provides
    // the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Tracks changes on the four tables so Room can notify observers when writes touch them.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Table names passed here must match the CREATE statements exactly; a table left out would be
    // written without notifying its observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "t_theme_category","t_local_theme","t_detail","t_search_history");
  }

  /**
   * Deletes every row but keeps the table definitions, so the schema and the master-table hash
   * stay intact.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and VACUUM below are blocking
    // disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Running all four DELETEs in one transaction means either all tables are emptied or, on
      // failure, none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `t_theme_category`");
      _db.execSQL("DELETE FROM `t_local_theme`");
      _db.execSQL("DELETE FROM `t_detail`");
      _db.execSQL("DELETE FROM `t_search_history`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally so a failed DELETE still closes the transaction, rolling it
      // back because setTransactionSuccessful was never reached.
      super.endTransaction();
      // The full WAL checkpoint writes the pending deletes back into the main database file before
      // it is compacted; the returned cursor is closed at once because only the side effect
      // matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it only runs when this connection is no
      // longer in one, for example when clearAllTables was itself called within an outer
      // transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation: the fast path skips locking once the field is set, and the
   * recheck inside the lock stops two threads that both saw null from building two instances.
   */
  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      // Locks on the database object itself, so all four DAO accessors share one lock and briefly
      // serialize each other on first use.
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  /**
   * Same lazy pattern as categoryDao, caching a LocalThemeDao_Impl built on this database.
   */
  @Override
  public LocalThemeDao localThemeDao() {
    if (_localThemeDao != null) {
      return _localThemeDao;
    } else {
      synchronized(this) {
        if(_localThemeDao == null) {
          _localThemeDao = new LocalThemeDao_Impl(this);
        }
        return _localThemeDao;
      }
    }
  }

  /**
   * Same lazy pattern, caching a ProductDetailDao_Impl built on this database.
   */
  @Override
  public ProductDetailDao productDetailDao() {
    if (_productDetailDao != null) {
      return _productDetailDao;
    } else {
      synchronized(this) {
        if(_productDetailDao == null) {
          _productDetailDao = new ProductDetailDao_Impl(this);
        }
        return _productDetailDao;
      }
    }
  }

  /**
   * Same lazy pattern, caching a SearchHistoryDao_Impl; after the first call every caller gets the
   * same instance.
   */
  @Override
  public SearchHistoryDao searchHistoryDao() {
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }
}
