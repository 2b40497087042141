/*
 * Defines the Room database with the three tables `comment_info`, `recovery` and `thumb_status`,
 * and hands out one lazily built DAO for each. `createOpenHelper` wraps a nested delegate in a
 * `RoomOpenHelper`, passing schema version 5 and an identity hash. That helper then calls the
 * delegate to create, drop, validate or open the schema. `onOpen` stores the opened database in
 * the inherited `mDatabase` field and starts the invalidation tracker, which watches the same
 * three tables. The DAO getters share `this` as their lock, and `clearAllTables` empties every
 * table in one transaction and then compacts the file.
 */
package com.heytap.unified.db_impl;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;

import app.data.CommentDao2;
import app.data.CommentInfoDao;
import app.data.RecoveryDao;
import app.data.RecoveryDao2;
import app.data.ThumbStatusDao;
import app.data.ThumbStatusDao2;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CommentDatabase_Impl extends CommentDatabase {

    /**
     * Volatile, so the unlocked first check in the getter sees a DAO that another thread has fully
     * published; stays null until first requested.
     */
    public volatile CommentInfoDao commentInfoDao;

    public volatile RecoveryDao recoveryDao;

    public volatile ThumbStatusDao thumbStatusDao;

    /**
     * Receives schema lifecycle calls from `RoomOpenHelper`; the version given to its constructor
     * is the schema version that the helper compares against the file's stored version.
     */
    private class OpenHelperDelegate extends RoomOpenHelper.Delegate {
        public OpenHelperDelegate(int version) {
            super(version);
        }

        @Override
        public void createAllTables(SupportSQLiteDatabase database) {
            // `IF NOT EXISTS` makes each statement a no-op when the table is already there, so
            // this method can run on an existing file without failing.
            database.execSQL("CREATE TABLE IF NOT EXISTS `comment_info` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `docId` TEXT NOT NULL, `id` TEXT NOT NULL, `type` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `verifiedType` TEXT NOT NULL, `json` TEXT NOT NULL)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `recovery` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `thumb_status` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `commentId` TEXT NOT NULL, `uid` TEXT NOT NULL, `replyId` TEXT NOT NULL, `status` INTEGER NOT NULL)");
            // The fixed id 42 with `INSERT OR REPLACE` keeps the master table at one row; the hash
            // written here is the same string passed as the identity hash in `createOpenHelper`.
            database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7be49eea15178a15b35b680f5fe527ae')");
        }

        @Override
        public void dropAllTables(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS `comment_info`");
            database.execSQL("DROP TABLE IF EXISTS `recovery`");
            database.execSQL("DROP TABLE IF EXISTS `thumb_status`");
            // The tables are dropped first, then every registered callback is told of the
            // destructive migration with the now-empty database; with no callback list, nothing is
            // notified.
            if (CommentDatabase_Impl.getDropCallbacks(CommentDatabase_Impl.this) != null) {
                int size = CommentDatabase_Impl.getDestructiveCallbacks(CommentDatabase_Impl.this).size();
                for (int i = 0; i < size; i++) {
                    ((RoomDatabase.Callback) CommentDatabase_Impl.getDestructiveCallbackList(CommentDatabase_Impl.this).get(i)).onDestructiveMigration(database);
                }
            }
        }

        @Override
        public void onCreate(SupportSQLiteDatabase database) {
            // Runs only after the helper has created the tables, letting each registered callback
            // seed or adjust the fresh schema in list order.
            if (CommentDatabase_Impl.getCreateCallbacks(CommentDatabase_Impl.this) != null) {
                int size = CommentDatabase_Impl.getCreateCallbackList(CommentDatabase_Impl.this).size();
                for (int i = 0; i < size; i++) {
                    ((RoomDatabase.Callback) CommentDatabase_Impl.getCreateCallbackItems(CommentDatabase_Impl.this).get(i)).onCreate(database);
                }
            }
        }

        @Override
        public void onOpen(SupportSQLiteDatabase database) {
            // The database is assigned and the tracker initialised before any open callback runs,
            // so callbacks that query through this instance find it ready.
            CommentDatabase_Impl.assignDatabase(CommentDatabase_Impl.this, database);
            CommentDatabase_Impl.initInvalidationTracker(CommentDatabase_Impl.this, database);
            if (CommentDatabase_Impl.getOpenCallbacks(CommentDatabase_Impl.this) != null) {
                int size = CommentDatabase_Impl.getOpenCallbackList(CommentDatabase_Impl.this).size();
                for (int i = 0; i < size; i++) {
                    ((RoomDatabase.Callback) CommentDatabase_Impl.getOpenCallbackItems(CommentDatabase_Impl.this).get(i)).onOpen(database);
                }
            }
        }

        @Override
        public void onPreMigrate(SupportSQLiteDatabase database) {
            // Removes full-text-search sync triggers before migrations run; no work is done after
            // migration.
            androidx.room.util.DBUtil.dropFtsSyncTriggers(database);
        }

        @Override
        public void onPostMigrate(SupportSQLiteDatabase database) {
        }

        /**
         * Builds the expected shape of each table and compares it with what `TableInfo.read` finds
         * in the file, returning the first mismatch in the order `comment_info`, `recovery`,
         * `thumb_status` with both descriptions in the message. Success is returned only if all
         * three match.
         */
        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
            HashMap hashMap = new HashMap(7);
            // The fourth argument is the primary-key position: 1 for `_id` and 0 for every other
            // column, all non-null, matching the `CREATE TABLE` statement.
            hashMap.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
            hashMap.put("docId", new TableInfo.Column("docId", "TEXT", true, 0, null, 1));
            hashMap.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
            hashMap.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
            hashMap.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
            hashMap.put("verifiedType", new TableInfo.Column("verifiedType", "TEXT", true, 0, null, 1));
            hashMap.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, 1));
            // Both empty sets mean the expected table has no foreign keys and no indices, so an
            // index added to the file would make validation fail.
            TableInfo tableInfo = new TableInfo("comment_info", hashMap, new HashSet(0), new HashSet(0));
            TableInfo foundTableInfo = TableInfo.read(database, "comment_info");
            if (!tableInfo.equals(foundTableInfo)) {
                return new RoomOpenHelper.ValidationResult(false, "comment_info(com.heytap.unified.db_impl.bean.CommentReplyInfoRoomBean).\n Expected:\n" + tableInfo + "\n Found:\n" + foundTableInfo);
            }
            HashMap hashMap2 = new HashMap(1);
            hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            TableInfo tableInfo2 = new TableInfo("recovery", hashMap2, new HashSet(0), new HashSet(0));
            TableInfo foundTableInfo2 = TableInfo.read(database, "recovery");
            if (!tableInfo2.equals(foundTableInfo2)) {
                return new RoomOpenHelper.ValidationResult(false, "recovery(com.heytap.unified.db_impl.bean.RecoveryBean).\n Expected:\n" + tableInfo2 + "\n Found:\n" + foundTableInfo2);
            }
            HashMap hashMap3 = new HashMap(5);
            hashMap3.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
            hashMap3.put("commentId", new TableInfo.Column("commentId", "TEXT", true, 0, null, 1));
            hashMap3.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, 1));
            hashMap3.put("replyId", new TableInfo.Column("replyId", "TEXT", true, 0, null, 1));
            hashMap3.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
            TableInfo tableInfo3 = new TableInfo("thumb_status", hashMap3, new HashSet(0), new HashSet(0));
            TableInfo foundTableInfo3 = TableInfo.read(database, "thumb_status");
            if (!tableInfo3.equals(foundTableInfo3)) {
                return new RoomOpenHelper.ValidationResult(false, "thumb_status(com.heytap.unified.db_impl.bean.ThumbStatusInfoRoomBean).\n Expected:\n" + tableInfo3 + "\n Found:\n" + foundTableInfo3);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
        }
    }

    /**
     * Static bridge that the nested delegate uses to set the inherited `mDatabase` field; it
     * returns the same database it was given.
     */
    public static SupportSQLiteDatabase assignDatabase(CommentDatabase_Impl commentDatabase_Impl, SupportSQLiteDatabase database) {
        commentDatabase_Impl.mDatabase = database;
        return database;
    }

    /**
     * Each of these accessors returns the same inherited `mCallbacks` list, so create, open and
     * destructive notifications all walk one shared list.
     */
    public static List getCreateCallbackItems(CommentDatabase_Impl commentDatabase_Impl) {
        return commentDatabase_Impl.mCallbacks;
    }

    public static List getCreateCallbackList(CommentDatabase_Impl commentDatabase_Impl) {
        return commentDatabase_Impl.mCallbacks;
    }

    public static List getCreateCallbacks(CommentDatabase_Impl commentDatabase_Impl) {
        return commentDatabase_Impl.mCallbacks;
    }

    public static List getDestructiveCallbackList(CommentDatabase_Impl commentDatabase_Impl) {
        return commentDatabase_Impl.mCallbacks;
    }

    public static List getDestructiveCallbacks(CommentDatabase_Impl commentDatabase_Impl) {
        return commentDatabase_Impl.mCallbacks;
    }

    public static List getDropCallbacks(CommentDatabase_Impl commentDatabase_Impl) {
        return commentDatabase_Impl.mCallbacks;
    }

    public static List getOpenCallbackItems(CommentDatabase_Impl commentDatabase_Impl) {
        return commentDatabase_Impl.mCallbacks;
    }

    public static List getOpenCallbackList(CommentDatabase_Impl commentDatabase_Impl) {
        return commentDatabase_Impl.mCallbacks;
    }

    public static List getOpenCallbacks(CommentDatabase_Impl commentDatabase_Impl) {
        return commentDatabase_Impl.mCallbacks;
    }

    /**
     * Forwards to the inherited tracker setup so `onOpen` can trigger it from the nested class.
     */
    public static void initInvalidationTracker(CommentDatabase_Impl commentDatabase_Impl, SupportSQLiteDatabase database) {
        commentDatabase_Impl.internalInitInvalidationTracker(database);
    }

    @Override
    public void clearAllTables() {
        // Refuses to run on the main thread because it performs blocking deletes, a checkpoint and
        // a vacuum.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // All three deletes share one transaction, so either every table is emptied or, if a
            // statement throws, `setTransactionSuccessful` is skipped and the transaction ends
            // without committing.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `comment_info`");
            writableDatabase.execSQL("DELETE FROM `recovery`");
            writableDatabase.execSQL("DELETE FROM `thumb_status`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in `finally` even after a failed delete: a full WAL checkpoint writes logged
            // pages back to the main file, and the cursor is closed right away because only the
            // side effect matters.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot `VACUUM` inside a transaction, so it is skipped when an outer
            // transaction is still open on this connection.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables and no views to track, leaving only
        // the three named tables.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "comment_info", "recovery", "thumb_status");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Pairs the delegate at schema version 5 with the current identity hash and a legacy hash,
        // which the helper checks against the hash stored in the opened file.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new OpenHelperDelegate(5), "7be49eea15178a15b35b680f5fe527ae", "19691a7eb31f6a717910fef5bc470064");
        SupportSQLiteOpenHelper.Configuration openHelperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(roomOpenHelper).build();
        // The open helper is built by whichever factory the configuration carries, with the
        // `RoomOpenHelper` as its callback so schema events reach the delegate.
        return configuration.sqliteOpenHelperFactory.create(openHelperConfiguration);
    }

    @Override
    public CommentInfoDao getCommentDaoA() {
        CommentInfoDao commentInfoDao;
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // check inside the lock ensures only one instance is built when threads race.
        if (this.commentInfoDao != null) {
            return this.commentInfoDao;
        }
        synchronized (this) {
            if (this.commentInfoDao == null) {
                this.commentInfoDao = new CommentDao2(this);
            }
            commentInfoDao = this.commentInfoDao;
        }
        return commentInfoDao;
    }

    @Override
    public RecoveryDao getCommentDaoB() {
        RecoveryDao RecoveryDao;
        if (this.recoveryDao != null) {
            return this.recoveryDao;
        }
        synchronized (this) {
            if (this.recoveryDao == null) {
                this.recoveryDao = new RecoveryDao2(this);
            }
            RecoveryDao = this.recoveryDao;
        }
        return RecoveryDao;
    }

    @Override
    public ThumbStatusDao getCommentDaoC() {
        ThumbStatusDao ThumbStatusDao;
        if (this.thumbStatusDao != null) {
            return this.thumbStatusDao;
        }
        synchronized (this) {
            if (this.thumbStatusDao == null) {
                this.thumbStatusDao = new ThumbStatusDao2(this);
            }
            ThumbStatusDao = this.thumbStatusDao;
        }
        return ThumbStatusDao;
    }

    @Override
    public List<androidx.room.migration.Migration> getAutoMigrations(@NonNull Map<Class<Object>, Object> map) {
        // No auto-migrations are declared, so the returned list is empty and the given spec map is
        // unused.
        return Arrays.asList(new androidx.room.migration.Migration[0]);
    }

    @Override
    public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the type converters its generated implementation needs, so
        // Room can check them against the converters supplied in the configuration.
        HashMap hashMap = new HashMap();
        hashMap.put(RecoveryDao.class, RecoveryDao2.getRequiredConverters());
        hashMap.put(CommentInfoDao.class, CommentDao2.getRequiredConverters());
        hashMap.put(ThumbStatusDao.class, ThumbStatusDao2.getRequiredConverters());
        return hashMap;
    }
}
