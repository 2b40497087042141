/*
 * Gives the app its SQLite database through androidx.room. It hands out one lazily built
 * data-access object per DAO type, creates and checks the schema of eleven tables, and can wipe
 * the rows of every table. Opening goes through createOpenHelper. There, the delegate given to
 * RoomOpenHelper creates the tables on a fresh file and drops them for a destructive rebuild.
 * After a migration, it compares the live schema with the expected column maps; on each open,
 * onOpen wires up invalidation tracking and user callbacks. The same eleven table names appear in
 * createAllTables, dropAllTables, clearAllTables, createInvalidationTracker and onValidateSchema,
 * so a table that is added or renamed must change in all five places, along with the schema
 * version and identity hash.
 */
package com.heytap.mvvm.db.base;

import androidx.room.util.TableInfo;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import com.heytap.mvvm.db.AdvertisementDao;
import com.heytap.mvvm.db.AdvertisementDao_Impl;
import com.heytap.mvvm.db.CheckDao;
import com.heytap.mvvm.db.CheckDao_Impl;
import com.heytap.mvvm.db.FavorGroupDao;
import com.heytap.mvvm.db.FavorGroupDao_Impl;
import com.heytap.mvvm.db.FavoriteDao;
import com.heytap.mvvm.db.FavoriteDao_Impl;
import com.heytap.mvvm.db.HtmlStaticAssetDao;
import com.heytap.mvvm.db.HtmlStaticAssetDao_Impl;
import com.heytap.mvvm.db.InteractionPictorialDao;
import com.heytap.mvvm.db.InteractionPictorialDao_Impl;
import com.heytap.mvvm.db.PicGroupDao;
import com.heytap.mvvm.db.PicGroupDao_Impl;
import com.heytap.mvvm.db.PicLogDao;
import com.heytap.mvvm.db.PicLogDao_Impl;
import com.heytap.mvvm.db.PicUninterestDao;
import com.heytap.mvvm.db.PicUninterestDao_Impl;
import com.heytap.mvvm.db.PicUninterestLogDao;
import com.heytap.mvvm.db.PicUninterestLogDao_Impl;
import com.heytap.mvvm.db.PictorialDao;
import com.heytap.mvvm.db.PictorialDao_Impl;
import com.heytap.mvvm.db.VideoInfoDao;
import com.heytap.mvvm.db.VideoInfoDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database for the abstract AppDatabase. It answers every abstract DAO getter and fills
 * in the three hooks RoomDatabase asks for: clearAllTables, createInvalidationTracker and
 * createOpenHelper. The only fields it declares are the twelve cached DAOs. The open helper,
 * transaction handling, callback list and invalidation tracker all live in the RoomDatabase
 * superclass and are reached through super or inherited fields.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Cached DAO, null until first requested. Each of the twelve DAO fields is volatile so that
     * the unlocked fast-path read in its getter sees a fully built object once another thread has
     * stored it. Without volatile, the double-checked pattern used by the getters could hand out a
     * reference before the constructor's writes became visible to the reading thread.
     */
    private volatile AdvertisementDao _advertisementDao;

    private volatile CheckDao _checkDao;

    private volatile FavorGroupDao _favorGroupDao;

    private volatile FavoriteDao _favoriteDao;

    /**
     * Backs the HtmlStaticAssetDao() getter, whose name is capitalised like the type rather than
     * following the leading-underscore style of the other getters.
     */
    private volatile HtmlStaticAssetDao _htmlStaticAssetDao;

    /**
     * Backs _interactionEndPictorialDao(), whose name differs from this field's, so a search by
     * the field name will not find its getter.
     */
    private volatile InteractionPictorialDao _interactionPictorialDao;

    private volatile PicGroupDao _picGroupDao;

    private volatile PicLogDao _picLogDao;

    private volatile PicUninterestDao _picUninterestDao;

    private volatile PicUninterestLogDao _picUninterestLogDao;

    private volatile PictorialDao _pictorialDao;

    private volatile VideoInfoDao _videoInfoDao;

    /**
     * Returns the single HtmlStaticAssetDao for this database and creates it on the first call.
     * The steps are the pattern every getter here follows: an unlocked read, then a locked
     * re-check and construction. At most one instance per database object is built, even when
     * several threads race on the first call.
     */
    @Override
    public HtmlStaticAssetDao HtmlStaticAssetDao() {
        // Fast path. Once the field is set, callers return without taking the lock, which is what
        // happens on every call after the first.
        if (_htmlStaticAssetDao != null) {
            return _htmlStaticAssetDao;
        } else {
            // Locks on the database object itself. That is the same monitor every other DAO getter
            // in this class uses, so two threads that first ask for different DAOs briefly wait on
            // each other.
            synchronized(this) {
                // Re-check under the lock. A thread that lost the race sees the instance the
                // winner just stored and skips construction, so no second DAO is made.
                if(_htmlStaticAssetDao == null) {
                    // Construction runs while the lock is held, so a slow DAO constructor would
                    // stall the first call to any getter on this database, not just this one.
                    _htmlStaticAssetDao = new HtmlStaticAssetDao_Impl(this);
                }
                // The field is read and returned while the lock is still held, so the value
                // returned is the one just checked or stored.
                return _htmlStaticAssetDao;
            }
        }
    }

    /**
     * Lazily built AdvertisementDao, cached in its volatile field. The field is never set back to
     * null, so the instance stays for the life of this database object.
     */
    @Override
    public AdvertisementDao _advertisementDao() {
        if (_advertisementDao != null) {
            return _advertisementDao;
        } else {
            synchronized(this) {
                if(_advertisementDao == null) {
                    _advertisementDao = new AdvertisementDao_Impl(this);
                }
                return _advertisementDao;
            }
        }
    }

    /**
     * CheckDao follows the same lazy pattern. The first caller builds it under the database
     * monitor and every later caller gets that same instance without locking.
     */
    @Override
    public CheckDao _checkDao() {
        if (_checkDao != null) {
            return _checkDao;
        } else {
            synchronized(this) {
                if(_checkDao == null) {
                    _checkDao = new CheckDao_Impl(this);
                }
                return _checkDao;
            }
        }
    }

    /**
     * FavorGroupDao_Impl is given this database when created. Like every DAO here, it is cached
     * and reused rather than rebuilt on each call.
     */
    @Override
    public FavorGroupDao _favorGroupDao() {
        if (_favorGroupDao != null) {
            return _favorGroupDao;
        } else {
            synchronized(this) {
                if(_favorGroupDao == null) {
                    _favorGroupDao = new FavorGroupDao_Impl(this);
                }
                return _favorGroupDao;
            }
        }
    }

    /**
     * Returns the shared FavoriteDao, building it under the database monitor only if no other
     * thread has done so yet.
     */
    @Override
    public FavoriteDao _favoriteDao() {
        if (_favoriteDao != null) {
            return _favoriteDao;
        } else {
            synchronized(this) {
                if(_favoriteDao == null) {
                    _favoriteDao = new FavoriteDao_Impl(this);
                }
                return _favoriteDao;
            }
        }
    }

    /**
     * Hands out the InteractionPictorialDao stored in _interactionPictorialDao. The getter's name
     * includes "End" while the field's does not, but both refer to the same cached instance.
     */
    @Override
    public InteractionPictorialDao _interactionEndPictorialDao() {
        if (_interactionPictorialDao != null) {
            return _interactionPictorialDao;
        } else {
            synchronized(this) {
                if(_interactionPictorialDao == null) {
                    _interactionPictorialDao = new InteractionPictorialDao_Impl(this);
                }
                return _interactionPictorialDao;
            }
        }
    }

    /**
     * PicGroupDao getter. A caller that arrives while another thread is constructing it waits on
     * the lock and then returns the freshly stored instance.
     */
    @Override
    public PicGroupDao _picGroupDao() {
        if (_picGroupDao != null) {
            return _picGroupDao;
        } else {
            synchronized(this) {
                if(_picGroupDao == null) {
                    _picGroupDao = new PicGroupDao_Impl(this);
                }
                return _picGroupDao;
            }
        }
    }

    /**
     * PicLogDao getter. Once it is built, repeated calls cost one volatile read and no locking.
     */
    @Override
    public PicLogDao _picLogDao() {
        if (_picLogDao != null) {
            return _picLogDao;
        } else {
            synchronized(this) {
                if(_picLogDao == null) {
                    _picLogDao = new PicLogDao_Impl(this);
                }
                return _picLogDao;
            }
        }
    }

    /**
     * Lazily creates the PicUninterestDao, at most once per database object.
     */
    @Override
    public PicUninterestDao _picUninterestDao() {
        if (_picUninterestDao != null) {
            return _picUninterestDao;
        } else {
            synchronized(this) {
                if(_picUninterestDao == null) {
                    _picUninterestDao = new PicUninterestDao_Impl(this);
                }
                return _picUninterestDao;
            }
        }
    }

    /**
     * Lazily creates the PicUninterestLogDao. Like the others, its construction runs under the
     * lock shared by all getters.
     */
    @Override
    public PicUninterestLogDao _picUninterestLogDao() {
        if (_picUninterestLogDao != null) {
            return _picUninterestLogDao;
        } else {
            synchronized(this) {
                if(_picUninterestLogDao == null) {
                    _picUninterestLogDao = new PicUninterestLogDao_Impl(this);
                }
                return _picUninterestLogDao;
            }
        }
    }

    /**
     * PictorialDao getter, using the same unlocked check, locked re-check and store as the rest.
     */
    @Override
    public PictorialDao _pictorialDao() {
        if (_pictorialDao != null) {
            return _pictorialDao;
        } else {
            synchronized(this) {
                if(_pictorialDao == null) {
                    _pictorialDao = new PictorialDao_Impl(this);
                }
                return _pictorialDao;
            }
        }
    }

    /**
     * VideoInfoDao getter, the last of the twelve lazily cached DAOs.
     */
    @Override
    public VideoInfoDao _videoInfoDao() {
        if (_videoInfoDao != null) {
            return _videoInfoDao;
        } else {
            synchronized(this) {
                if(_videoInfoDao == null) {
                    _videoInfoDao = new VideoInfoDao_Impl(this);
                }
                return _videoInfoDao;
            }
        }
    }

    /**
     * Deletes every row from the eleven entity tables in one transaction, then checkpoints the
     * write-ahead log and compacts the file. Table definitions, the unique index on video_info and
     * room_master_table stay in place, so the schema and identity check are unaffected and the
     * database can be used right away. The deletes are plain DELETE statements, so SQLite's
     * AUTOINCREMENT counters are not reset and new rows keep getting ids above the old highest.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless the database was built to allow
        // main-thread queries. Deleting eleven tables and then vacuuming can take long enough to
        // freeze the UI.
        super.assertNotMainThread();
        // The writable connection is taken up front because the deletes, the checkpoint and the
        // VACUUM all run directly on this handle.
        final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The transaction is begun through the superclass rather than on _db so that
            // RoomDatabase can do its own bookkeeping around it. That includes syncing the
            // invalidation tracker's triggers before the writes.
            super.beginTransaction();
            // The deletes follow the same table order used for creation. No foreign keys link the
            // tables, so order does not matter; all eleven simply have to succeed for the commit.
            _db.execSQL("DELETE FROM `advertisement`");
            _db.execSQL("DELETE FROM `favor_group`");
            _db.execSQL("DELETE FROM `favorite`");
            _db.execSQL("DELETE FROM `pic_group`");
            _db.execSQL("DELETE FROM `pic_log`");
            _db.execSQL("DELETE FROM `pic_uninterest`");
            _db.execSQL("DELETE FROM `pic_uninterest_log`");
            _db.execSQL("DELETE FROM `pictorial`");
            // html_static_asset is cleared along with the content tables. Its rows are removed,
            // but this method does nothing to any files those rows name.
            _db.execSQL("DELETE FROM `html_static_asset`");
            _db.execSQL("DELETE FROM `video_info`");
            _db.execSQL("DELETE FROM `interaction_pictorial`");
            // Marks the work for commit. If any DELETE above throws, this line is skipped and
            // endTransaction rolls everything back, leaving every table as it was.
            super.setTransactionSuccessful();
        } finally {
            // Runs whether or not the deletes succeeded, so the transaction is closed in both
            // cases. Ending the outermost transaction through the superclass also lets the
            // invalidation tracker notice the deletions and refresh observers of these tables. An
            // exception from a DELETE still propagates once this block has finished.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses to VACUUM inside a transaction, so this step is skipped when an outer
            // transaction is still open on this connection. In that case the rows are still gone;
            // only the file is not shrunk.
            if (!_db.inTransaction()) {
                // Rebuilds the database file to give back the space the deletes freed.
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Lists the tables whose changes observers can watch. Observable query results are refreshed
     * when a write touches one of these names, so a table left off this list would never trigger a
     * refresh.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // None of the created tables is an FTS table, so there are no shadow tables to map back to
        // a content table.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        // No database views are defined, so no view needs expanding into the tables it reads.
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // These eleven names must match the CREATE statements exactly, because the tracker sets up
        // its change triggers on the tables by name.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "advertisement","favor_group","favorite","pic_group","pic_log","pic_uninterest","pic_uninterest_log","pictorial","html_static_asset","video_info","interaction_pictorial");
    }

    /**
     * Builds the SQLite open helper that every connection goes through. RoomDatabase calls this
     * while initialising, passing the configuration collected by the database builder.
     */
    @Override
    protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
        // RoomOpenHelper wraps the delegate below. On a new file it calls createAllTables and
        // onCreate. On a version change it runs the configured migrations between onPreMigrate and
        // onPostMigrate and then checks the result with onValidateSchema. If destructive migration
        // is allowed, it falls back to dropAllTables plus createAllTables. On each open it checks
        // the stored identity hash before calling onOpen. The 23 given to the delegate is the
        // schema version.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(23) {
            // Creates every table on an empty database. IF NOT EXISTS makes each statement
            // harmless when the table is already there. Each statement must match the column maps
            // in onValidateSchema in names, types, nullability, defaults and primary key, or the
            // first validation after a migration fails.
            @Override
            public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // advertisement has 75 columns, all nullable and without defaults. _id is declared
                // without NOT NULL, but because it is an INTEGER PRIMARY KEY it aliases the rowid:
                // inserting NULL makes SQLite assign the next id instead of storing NULL.
                // AUTOINCREMENT keeps ids from being reused after rows are deleted.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `advertisement`"+" (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `groupId` TEXT, `imageId` TEXT"+", `type` INTEGER, `content` TEXT,"+" `webUrl` TEXT, `deepLink` TEXT, `instantAppLink` TEXT,"+" `clickText` TEXT, `textColor` TEXT, `copyrightDesc` TEXT, `downloadUrl` TEXT, `md5` TEXT, `showCount` INTEGER,"+" `location` INTEGER, `category` TEXT, `label` TEXT, `viewCount` INTEGER, `shareCount` INTEGER, `likeCount` INTEGER, `deleteCount` INTEGER,"+" `downloadState` TEXT, `path` TEXT, `originId` TEXT, `enableSave` INTEGER, `enableLike` INTEGER, `liked` INTEGER, `transparent` TEXT,"+" `imageType` INTEGER, `showedCount` INTEGER, `clickUrls` TEXT, `exposeUrls` TEXT, `likeUrls` TEXT, `favoriteUrls` TEXT,"+" `shareUrls` TEXT, `dislikeUrls` TEXT, `clickEndUrls` TEXT, `exposeEndUrls` TEXT, `createTime` INTEGER,"+" `enableLightShow` INTEGER, `commentUrl` TEXT, `extraUrl` TEXT, `enableShareShow` INTEGER, `commentCount` INTEGER, `favoriteTime` INTEGER, `thumbUrl` TEXT,"+" `isRealTimeAd` INTEGER, `fileMd5` TEXT, `fileUrl` TEXT,"+" `filePath` TEXT, `fileDownloadState` TEXT, `fileUnzipPath` TEXT, `fileType` INTEGER, `uninterestReasonId` TEXT,"+" `uninterestReasonName` TEXT, `contentWebUrl` TEXT, `imageAreaDeepLink` TEXT, `contentInstantAppLink` TEXT, `imageAreaInstantAppLink` TEXT,"+" `contentDeepLink` TEXT, `titleWebUrl` TEXT, `titleDeepLink` TEXT, `titleInstantAppLink` TEXT, `imageAreaWebUrl` TEXT,"+" `isCheckedServer` INTEGER, `requestLikeCountTime` INTEGER, `subjectId` TEXT, `thumbWidth` INTEGER, `thumbHeight` INTEGER, `originThumbHeight` INTEGER,"+" `originThumbWidth` INTEGER, `shareVideoUrl` TEXT, `enableComment` INTEGER, `pictorialButton` TEXT, `trackings` TEXT)");
                // favor_group has 25 columns and is laid out exactly like pic_group below; only
                // the table name differs. Its row count is kept in a column named _count.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `favor_group`"+" (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `groupId` TEXT, `type` INTEGER,"+" `_count` INTEGER, `endTime` INTEGER, `timeSec` TEXT, `enableOfflineShow` INTEGER,"+" `groupType` INTEGER, `groupDesc` TEXT, `coverImg` TEXT, `enableLightShow` INTEGER,"+" `originGroupId` TEXT, `startTime` INTEGER, `source` TEXT, `title` TEXT,"+" `category` TEXT, `mediaId` TEXT, `position` INTEGER, `isFavor` INTEGER,"+" `createTime` INTEGER, `isShowed` INTEGER, `isSecondCover` INTEGER, `isSoftAd` INTEGER, `showTime` INTEGER,"+" `showOrder` TEXT)");
                // favorite carries the same 75 columns as advertisement plus userName, _count and
                // uploadTime, which are listed first. Column order in the CREATE statement does
                // not affect validation, because expected and found columns are compared as maps
                // keyed by name.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite` (`userName` TEXT,"+" `_count` INTEGER, `uploadTime` INTEGER, `_id` INTEGER PRIMARY KEY AUTOINCREMENT,"+" `groupId` TEXT, `imageId` TEXT, `type` INTEGER, `content` TEXT, `webUrl` TEXT,"+" `deepLink` TEXT, `instantAppLink` TEXT, `clickText` TEXT, `textColor` TEXT,"+" `copyrightDesc` TEXT, `downloadUrl` TEXT, `md5` TEXT, `showCount` INTEGER,"+" `location` INTEGER, `category` TEXT, `label` TEXT, `viewCount` INTEGER, `shareCount` INTEGER,"+" `likeCount` INTEGER, `deleteCount` INTEGER, `downloadState` TEXT, `path` TEXT,"+" `originId` TEXT, `enableSave` INTEGER, `enableLike` INTEGER, `liked` INTEGER,"+" `transparent` TEXT, `imageType` INTEGER, `showedCount` INTEGER,"+" `clickUrls` TEXT,"+" `exposeUrls` TEXT, `likeUrls` TEXT, `favoriteUrls` TEXT, `shareUrls` TEXT,"+" `dislikeUrls` TEXT, `clickEndUrls` TEXT, `exposeEndUrls` TEXT, `createTime` INTEGER,"+" `enableLightShow` INTEGER, `commentUrl` TEXT, `extraUrl` TEXT, `enableShareShow` INTEGER,"+" `commentCount` INTEGER, `favoriteTime` INTEGER, `thumbUrl` TEXT,"+" `isRealTimeAd` INTEGER, `fileMd5` TEXT, `fileUrl` TEXT, `filePath` TEXT, `fileDownloadState` TEXT,"+" `fileUnzipPath` TEXT, `fileType` INTEGER, `uninterestReasonId` TEXT, `uninterestReasonName` TEXT,"+" `contentWebUrl` TEXT, `imageAreaDeepLink` TEXT,"+" `contentInstantAppLink` TEXT,"+" `imageAreaInstantAppLink` TEXT,"+" `contentDeepLink` TEXT,"+" `titleWebUrl` TEXT, `titleDeepLink` TEXT, `titleInstantAppLink` TEXT, `imageAreaWebUrl` TEXT,"+" `isCheckedServer` INTEGER, `requestLikeCountTime` INTEGER, `subjectId` TEXT,"+" `thumbWidth` INTEGER, `thumbHeight` INTEGER, `originThumbHeight` INTEGER,"+" `originThumbWidth` INTEGER, `shareVideoUrl` TEXT, `enableComment` INTEGER, `pictorialButton` TEXT, `trackings` TEXT)");
                // pic_group repeats favor_group's 25 columns and types one for one.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `pic_group` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT,"+" `groupId` TEXT, `type` INTEGER, `_count` INTEGER, `endTime` INTEGER,"+" `timeSec` TEXT, `enableOfflineShow` INTEGER, `groupType` INTEGER, `groupDesc` TEXT,"+" `coverImg` TEXT, `enableLightShow` INTEGER, `originGroupId` TEXT, `startTime` INTEGER,"+" `source` TEXT, `title` TEXT, `category` TEXT, `mediaId` TEXT, `position` INTEGER,"+" `isFavor` INTEGER, `createTime` INTEGER, `isShowed` INTEGER, `isSecondCover` INTEGER,"+" `isSoftAd` INTEGER, `showTime` INTEGER, `showOrder` TEXT)");
                // pic_log holds six columns: its own _id plus url, logType, source, log and
                // _count, all nullable TEXT or INTEGER.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `pic_log` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT,"+" `url` TEXT, `logType` TEXT, `source` TEXT, `log` TEXT, `_count` INTEGER)");
                // pic_uninterest stores group and image ids with recordTime. That column is TEXT,
                // unlike the INTEGER createTime columns in the larger tables.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `pic_uninterest` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT,"+" `groupId` TEXT, `imageId` TEXT, `recordTime` TEXT)");
                // pic_uninterest_log has both the _id primary key and a separate TEXT column named
                // id. They are distinct columns, and only _id is the key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `pic_uninterest_log` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT,"+" `id` TEXT, `version` TEXT, `reasonId` TEXT, `reasonName` TEXT,"+" `originGroupId` TEXT, `originImageId` TEXT, `_count` INTEGER)");
                // pictorial uses exactly the same 75 columns as advertisement.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `pictorial` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT,"+" `groupId` TEXT, `imageId` TEXT, `type` INTEGER, `content` TEXT, `webUrl` TEXT,"+" `deepLink` TEXT, `instantAppLink` TEXT, `clickText` TEXT, `textColor` TEXT,"+" `copyrightDesc` TEXT, `downloadUrl` TEXT, `md5` TEXT, `showCount` INTEGER,"+" `location` INTEGER, `category` TEXT, `label` TEXT, `viewCount` INTEGER, `shareCount` INTEGER,"+" `likeCount` INTEGER, `deleteCount` INTEGER, `downloadState` TEXT, `path` TEXT,"+" `originId` TEXT, `enableSave` INTEGER, `enableLike` INTEGER, `liked` INTEGER,"+" `transparent` TEXT, `imageType` INTEGER, `showedCount` INTEGER,"+" `clickUrls` TEXT, `exposeUrls` TEXT, `likeUrls` TEXT, `favoriteUrls` TEXT,"+" `shareUrls` TEXT, `dislikeUrls` TEXT, `clickEndUrls` TEXT, `exposeEndUrls` TEXT,"+" `createTime` INTEGER, `enableLightShow` INTEGER, `commentUrl` TEXT, `extraUrl` TEXT,"+" `enableShareShow` INTEGER, `commentCount` INTEGER, `favoriteTime` INTEGER,"+" `thumbUrl` TEXT, `isRealTimeAd` INTEGER,"+" `fileMd5` TEXT, `fileUrl` TEXT, `filePath` TEXT, `fileDownloadState` TEXT,"+" `fileUnzipPath` TEXT, `fileType` INTEGER, `uninterestReasonId` TEXT, `uninterestReasonName` TEXT,"+" `contentWebUrl` TEXT, `imageAreaDeepLink` TEXT, `contentInstantAppLink` TEXT,"+" `imageAreaInstantAppLink` TEXT, `contentDeepLink` TEXT, `titleWebUrl` TEXT,"+" `titleDeepLink` TEXT, `titleInstantAppLink` TEXT, `imageAreaWebUrl` TEXT,"+" `isCheckedServer` INTEGER, `requestLikeCountTime` INTEGER, `subjectId` TEXT,"+" `thumbWidth` INTEGER, `thumbHeight` INTEGER, `originThumbHeight` INTEGER,"+" `originThumbWidth` INTEGER, `shareVideoUrl` TEXT, `enableComment` INTEGER, `pictorialButton` TEXT, `trackings` TEXT)");
                // html_static_asset has nine columns. No constraint stops two rows from sharing
                // the same md5 or cdnUrl, and expireTime is stored as TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `html_static_asset` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT,"+" `md5` TEXT, `rule` TEXT, `cdnUrl` TEXT, `path` TEXT, `expireTime` TEXT,"+" `force` INTEGER, `isLocalExist` INTEGER, `filePath` TEXT)");
                // video_info is the only table with NOT NULL columns and defaults. _id is NOT
                // NULL, the numeric media fields default to 0, and fps is the one REAL column.
                // imageId is NOT NULL with no default, so an insert that leaves it null fails with
                // a constraint error.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `video_info` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `audio` TEXT, `smplRate` INTEGER NOT NULL DEFAULT 0, `channel` INTEGER NOT NULL DEFAULT 0, `bitrate` INTEGER NOT NULL DEFAULT 0, `video` TEXT, `width` INTEGER NOT NULL DEFAULT 0, `height` INTEGER NOT NULL DEFAULT 0, `frames` INTEGER NOT NULL DEFAULT 0, `fps` REAL NOT NULL DEFAULT 0, `duration` INTEGER NOT NULL DEFAULT 0, `audioSampleNum` INTEGER NOT NULL DEFAULT 0, `videoSampleNum` INTEGER NOT NULL DEFAULT 0, `imageId` TEXT NOT NULL)");
                // The unique index allows one row per imageId. A second insert with the same
                // imageId fails unless the statement uses a conflict strategy such as REPLACE or
                // IGNORE. The index name must equal the Index entry checked in onValidateSchema.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_video_info_imageId` ON `video_info` (`imageId`)");
                // interaction_pictorial repeats the 75-column layout of pictorial and
                // advertisement.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `interaction_pictorial` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT,"+" `groupId` TEXT, `imageId` TEXT, `type` INTEGER, `content` TEXT, `webUrl` TEXT,"+" `deepLink` TEXT, `instantAppLink` TEXT, `clickText` TEXT, `textColor` TEXT,"+" `copyrightDesc` TEXT, `downloadUrl` TEXT, `md5` TEXT, `showCount` INTEGER,"+" `location` INTEGER, `category` TEXT, `label` TEXT, `viewCount` INTEGER, `shareCount` INTEGER,"+" `likeCount` INTEGER, `deleteCount` INTEGER, `downloadState` TEXT, `path` TEXT,"+" `originId` TEXT, `enableSave` INTEGER, `enableLike` INTEGER, `liked` INTEGER,"+" `transparent` TEXT, `imageType` INTEGER, `showedCount` INTEGER,"+" `clickUrls` TEXT, `exposeUrls` TEXT, `likeUrls` TEXT, `favoriteUrls` TEXT,"+" `shareUrls` TEXT, `dislikeUrls` TEXT, `clickEndUrls` TEXT, `exposeEndUrls` TEXT,"+" `createTime` INTEGER, `enableLightShow` INTEGER, `commentUrl` TEXT, `extraUrl` TEXT,"+" `enableShareShow` INTEGER, `commentCount` INTEGER, `favoriteTime` INTEGER,"+" `thumbUrl` TEXT, `isRealTimeAd` INTEGER,"+" `fileMd5` TEXT, `fileUrl` TEXT, `filePath` TEXT, `fileDownloadState` TEXT,"+" `fileUnzipPath` TEXT, `fileType` INTEGER, `uninterestReasonId` TEXT, `uninterestReasonName` TEXT,"+" `contentWebUrl` TEXT, `imageAreaDeepLink` TEXT, `contentInstantAppLink` TEXT,"+" `imageAreaInstantAppLink` TEXT, `contentDeepLink` TEXT, `titleWebUrl` TEXT,"+" `titleDeepLink` TEXT, `titleInstantAppLink` TEXT, `imageAreaWebUrl` TEXT,"+" `isCheckedServer` INTEGER, `requestLikeCountTime` INTEGER, `subjectId` TEXT,"+" `thumbWidth` INTEGER, `thumbHeight` INTEGER, `originThumbHeight` INTEGER,"+" `originThumbWidth` INTEGER, `shareVideoUrl` TEXT, `enableComment` INTEGER, `pictorialButton` TEXT, `trackings` TEXT)");
                // room_master_table is the library's own bookkeeping table. It is not in the
                // invalidation list, and neither clearAllTables nor dropAllTables touches it.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the identity hash in one row with a fixed id. INSERT OR REPLACE
                // overwrites that row instead of adding a second one when this runs again. The
                // literal must stay equal to the first hash string passed to RoomOpenHelper below,
                // because the stored value is compared with it on open and a mismatch stops the
                // database from opening.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '61a7727c57bc8c65715715a1ab3eb64c')");
            }

            // Used for destructive rebuilds. It drops each entity table, leaving room_master_table
            // for createAllTables to overwrite, then tells every registered callback that data was
            // discarded. All rows in these eleven tables are lost.
            @Override
            public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // IF EXISTS lets each drop succeed even on a partly built database where some
                // tables were never created.
                _db.execSQL("DROP TABLE IF EXISTS `advertisement`");
                _db.execSQL("DROP TABLE IF EXISTS `favor_group`");
                _db.execSQL("DROP TABLE IF EXISTS `favorite`");
                _db.execSQL("DROP TABLE IF EXISTS `pic_group`");
                _db.execSQL("DROP TABLE IF EXISTS `pic_log`");
                _db.execSQL("DROP TABLE IF EXISTS `pic_uninterest`");
                _db.execSQL("DROP TABLE IF EXISTS `pic_uninterest_log`");
                _db.execSQL("DROP TABLE IF EXISTS `pictorial`");
                _db.execSQL("DROP TABLE IF EXISTS `html_static_asset`");
                _db.execSQL("DROP TABLE IF EXISTS `video_info`");
                _db.execSQL("DROP TABLE IF EXISTS `interaction_pictorial`");
                // mCallbacks comes from the superclass and is null when no callbacks were
                // registered, which is why it is checked before looping.
                if (mCallbacks != null) {
                    // The size is read once before the loop, and an index is used rather than an
                    // iterator.
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        // Each callback runs after all eleven tables are gone and before the open
                        // helper recreates them.
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Called after the tables have been created on a new database file, so callbacks can
            // seed rows into the empty schema. onOpen has not yet run at this point.
            @Override
            protected void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // With no callbacks registered, creation finishes without any extra work.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Runs each time a connection is opened, after the identity hash has been checked.
            @Override
            public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Stores the open connection in the superclass. RoomDatabase's isOpen reads this
                // field.
                mDatabase = _db;
                // Prepares the invalidation tracker on this connection before any user callback
                // runs, so reads or writes done in those callbacks already take part in change
                // tracking.
                internalInitInvalidationTracker(_db);
                // User onOpen callbacks run last, once the connection and tracker are both ready.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Before migrations run, removes any triggers that keep FTS content in sync, so a
            // migration can alter tables without them firing. None of the tables created here is
            // an FTS table, so on this schema it normally finds nothing to remove.
            @Override
            public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
            }

            // Left empty: nothing in this schema needs rebuilding once a migration has finished.
            @Override
            public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
            }

            // Builds the expected shape of each table and compares it with what TableInfo.read
            // finds in the live database. It returns on the first mismatch, with both descriptions
            // in the message, and a failed result stops the migration from completing. Tables are
            // checked in creation order, so when several differ, only the first is reported.
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // The map's initial capacity equals the column count, 75 here. Each Column takes
                // the name, declared type, NOT NULL flag, position in the primary key (1 for the
                // first key column, 0 for none) and default expression, followed by one more
                // argument that is the same for every column in this method.
                final HashMap<String, TableInfo.Column> _columnsAdvertisement = new HashMap<String, TableInfo.Column>(75);
                // The flag is false even for the key, matching the CREATE statement where _id
                // lacks NOT NULL. Setting it to true here would make validation fail against
                // tables built by createAllTables.
                _columnsAdvertisement.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
                _columnsAdvertisement.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("imageId", new TableInfo.Column("imageId", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("webUrl", new TableInfo.Column("webUrl", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("deepLink", new TableInfo.Column("deepLink", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("instantAppLink", new TableInfo.Column("instantAppLink", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("clickText", new TableInfo.Column("clickText", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("textColor", new TableInfo.Column("textColor", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("copyrightDesc", new TableInfo.Column("copyrightDesc", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("md5", new TableInfo.Column("md5", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("showCount", new TableInfo.Column("showCount", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("location", new TableInfo.Column("location", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("viewCount", new TableInfo.Column("viewCount", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("shareCount", new TableInfo.Column("shareCount", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("likeCount", new TableInfo.Column("likeCount", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("deleteCount", new TableInfo.Column("deleteCount", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("downloadState", new TableInfo.Column("downloadState", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("originId", new TableInfo.Column("originId", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("enableSave", new TableInfo.Column("enableSave", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("enableLike", new TableInfo.Column("enableLike", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("liked", new TableInfo.Column("liked", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("transparent", new TableInfo.Column("transparent", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("imageType", new TableInfo.Column("imageType", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("showedCount", new TableInfo.Column("showedCount", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("clickUrls", new TableInfo.Column("clickUrls", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("exposeUrls", new TableInfo.Column("exposeUrls", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("likeUrls", new TableInfo.Column("likeUrls", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("favoriteUrls", new TableInfo.Column("favoriteUrls", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("shareUrls", new TableInfo.Column("shareUrls", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("dislikeUrls", new TableInfo.Column("dislikeUrls", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("clickEndUrls", new TableInfo.Column("clickEndUrls", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("exposeEndUrls", new TableInfo.Column("exposeEndUrls", "TEXT", false, 0, null, 1));
                // createTime is INTEGER in this table and the other large ones, while the
                // timestamp-like recordTime and expireTime elsewhere are TEXT. Each declared type
                // has to match its own CREATE statement.
                _columnsAdvertisement.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("enableLightShow", new TableInfo.Column("enableLightShow", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("commentUrl", new TableInfo.Column("commentUrl", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("extraUrl", new TableInfo.Column("extraUrl", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("enableShareShow", new TableInfo.Column("enableShareShow", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("favoriteTime", new TableInfo.Column("favoriteTime", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("thumbUrl", new TableInfo.Column("thumbUrl", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("isRealTimeAd", new TableInfo.Column("isRealTimeAd", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("fileMd5", new TableInfo.Column("fileMd5", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("fileUrl", new TableInfo.Column("fileUrl", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("fileDownloadState", new TableInfo.Column("fileDownloadState", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("fileUnzipPath", new TableInfo.Column("fileUnzipPath", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("fileType", new TableInfo.Column("fileType", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("uninterestReasonId", new TableInfo.Column("uninterestReasonId", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("uninterestReasonName", new TableInfo.Column("uninterestReasonName", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("contentWebUrl", new TableInfo.Column("contentWebUrl", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("imageAreaDeepLink", new TableInfo.Column("imageAreaDeepLink", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("contentInstantAppLink", new TableInfo.Column("contentInstantAppLink", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("imageAreaInstantAppLink", new TableInfo.Column("imageAreaInstantAppLink", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("contentDeepLink", new TableInfo.Column("contentDeepLink", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("titleWebUrl", new TableInfo.Column("titleWebUrl", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("titleDeepLink", new TableInfo.Column("titleDeepLink", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("titleInstantAppLink", new TableInfo.Column("titleInstantAppLink", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("imageAreaWebUrl", new TableInfo.Column("imageAreaWebUrl", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("isCheckedServer", new TableInfo.Column("isCheckedServer", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("requestLikeCountTime", new TableInfo.Column("requestLikeCountTime", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("subjectId", new TableInfo.Column("subjectId", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("thumbWidth", new TableInfo.Column("thumbWidth", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("thumbHeight", new TableInfo.Column("thumbHeight", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("originThumbHeight", new TableInfo.Column("originThumbHeight", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("originThumbWidth", new TableInfo.Column("originThumbWidth", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("shareVideoUrl", new TableInfo.Column("shareVideoUrl", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("enableComment", new TableInfo.Column("enableComment", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("pictorialButton", new TableInfo.Column("pictorialButton", "TEXT", false, 0, null, 1));
                // The last of the 75 entries. This map, the CREATE statement and the schema
                // version have to be kept in step whenever a column changes.
                _columnsAdvertisement.put("trackings", new TableInfo.Column("trackings", "TEXT", false, 0, null, 1));
                // advertisement declares no foreign keys, so an empty set is expected.
                final HashSet<TableInfo.ForeignKey> _foreignKeysAdvertisement = new HashSet<TableInfo.ForeignKey>(0);
                // No indices are expected either, so an index created on the live table with
                // CREATE INDEX outside this schema shows up as a mismatch.
                final HashSet<TableInfo.Index> _indicesAdvertisement = new HashSet<TableInfo.Index>(0);
                // The expected description of the advertisement table, built only from the maps
                // above.
                final TableInfo _infoAdvertisement = new TableInfo("advertisement", _columnsAdvertisement, _foreignKeysAdvertisement, _indicesAdvertisement);
                // Reads the actual columns, foreign keys and indices of the table as it exists on
                // disk. For a missing table the result has no columns, so it cannot equal the
                // expected one.
                final TableInfo _existingAdvertisement = TableInfo.read(_db, "advertisement");
                // TableInfo equality compares the name-keyed column maps. Column order is ignored,
                // but a difference in type, nullability, default or key position is not.
                if (!_infoAdvertisement.equals(_existingAdvertisement)) {
                    // The message names the table and its entity class and prints both
                    // descriptions, which is usually enough to spot the column that differs.
                    return new RoomOpenHelper.ValidationResult(false, "advertisement(com.heytap.mvvm.pojo.Advertisement).\n"
                            + " Expected:\n" + _infoAdvertisement + "\n"
                            + " Found:\n" + _existingAdvertisement);
                }
                // favor_group's 25 columns. The same checks apply, with no keys or indices
                // expected.
                final HashMap<String, TableInfo.Column> _columnsFavorGroup = new HashMap<String, TableInfo.Column>(25);
                _columnsFavorGroup.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
                _columnsFavorGroup.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, 1));
                _columnsFavorGroup.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
                _columnsFavorGroup.put("_count", new TableInfo.Column("_count", "INTEGER", false, 0, null, 1));
                _columnsFavorGroup.put("endTime", new TableInfo.Column("endTime", "INTEGER", false, 0, null, 1));
                _columnsFavorGroup.put("timeSec", new TableInfo.Column("timeSec", "TEXT", false, 0, null, 1));
                _columnsFavorGroup.put("enableOfflineShow", new TableInfo.Column("enableOfflineShow", "INTEGER", false, 0, null, 1));
                _columnsFavorGroup.put("groupType", new TableInfo.Column("groupType", "INTEGER", false, 0, null, 1));
                _columnsFavorGroup.put("groupDesc", new TableInfo.Column("groupDesc", "TEXT", false, 0, null, 1));
                _columnsFavorGroup.put("coverImg", new TableInfo.Column("coverImg", "TEXT", false, 0, null, 1));
                _columnsFavorGroup.put("enableLightShow", new TableInfo.Column("enableLightShow", "INTEGER", false, 0, null, 1));
                _columnsFavorGroup.put("originGroupId", new TableInfo.Column("originGroupId", "TEXT", false, 0, null, 1));
                _columnsFavorGroup.put("startTime", new TableInfo.Column("startTime", "INTEGER", false, 0, null, 1));
                _columnsFavorGroup.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, 1));
                _columnsFavorGroup.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsFavorGroup.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
                _columnsFavorGroup.put("mediaId", new TableInfo.Column("mediaId", "TEXT", false, 0, null, 1));
                _columnsFavorGroup.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, 1));
                _columnsFavorGroup.put("isFavor", new TableInfo.Column("isFavor", "INTEGER", false, 0, null, 1));
                _columnsFavorGroup.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, 1));
                _columnsFavorGroup.put("isShowed", new TableInfo.Column("isShowed", "INTEGER", false, 0, null, 1));
                _columnsFavorGroup.put("isSecondCover", new TableInfo.Column("isSecondCover", "INTEGER", false, 0, null, 1));
                _columnsFavorGroup.put("isSoftAd", new TableInfo.Column("isSoftAd", "INTEGER", false, 0, null, 1));
                _columnsFavorGroup.put("showTime", new TableInfo.Column("showTime", "INTEGER", false, 0, null, 1));
                _columnsFavorGroup.put("showOrder", new TableInfo.Column("showOrder", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFavorGroup = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFavorGroup = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFavorGroup = new TableInfo("favor_group", _columnsFavorGroup, _foreignKeysFavorGroup, _indicesFavorGroup);
                final TableInfo _existingFavorGroup = TableInfo.read(_db, "favor_group");
                if (!_infoFavorGroup.equals(_existingFavorGroup)) {
                    return new RoomOpenHelper.ValidationResult(false, "favor_group(com.heytap.mvvm.pojo.FavorGroup).\n"
                            + " Expected:\n" + _infoFavorGroup + "\n"
                            + " Found:\n" + _existingFavorGroup);
                }
                // 78 columns: the 75 shared with advertisement plus userName, _count and
                // uploadTime. The three extra columns are put first, but map equality means their
                // position relative to _id does not matter.
                final HashMap<String, TableInfo.Column> _columnsFavorite = new HashMap<String, TableInfo.Column>(78);
                _columnsFavorite.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("_count", new TableInfo.Column("_count", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("uploadTime", new TableInfo.Column("uploadTime", "INTEGER", false, 0, null, 1));
                // _id is put fourth here but is still the only primary-key column, at position 1.
                _columnsFavorite.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
                _columnsFavorite.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("imageId", new TableInfo.Column("imageId", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("webUrl", new TableInfo.Column("webUrl", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("deepLink", new TableInfo.Column("deepLink", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("instantAppLink", new TableInfo.Column("instantAppLink", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("clickText", new TableInfo.Column("clickText", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("textColor", new TableInfo.Column("textColor", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("copyrightDesc", new TableInfo.Column("copyrightDesc", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("md5", new TableInfo.Column("md5", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("showCount", new TableInfo.Column("showCount", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("location", new TableInfo.Column("location", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("viewCount", new TableInfo.Column("viewCount", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("shareCount", new TableInfo.Column("shareCount", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("likeCount", new TableInfo.Column("likeCount", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("deleteCount", new TableInfo.Column("deleteCount", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("downloadState", new TableInfo.Column("downloadState", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("originId", new TableInfo.Column("originId", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("enableSave", new TableInfo.Column("enableSave", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("enableLike", new TableInfo.Column("enableLike", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("liked", new TableInfo.Column("liked", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("transparent", new TableInfo.Column("transparent", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("imageType", new TableInfo.Column("imageType", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("showedCount", new TableInfo.Column("showedCount", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("clickUrls", new TableInfo.Column("clickUrls", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("exposeUrls", new TableInfo.Column("exposeUrls", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("likeUrls", new TableInfo.Column("likeUrls", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("favoriteUrls", new TableInfo.Column("favoriteUrls", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("shareUrls", new TableInfo.Column("shareUrls", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("dislikeUrls", new TableInfo.Column("dislikeUrls", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("clickEndUrls", new TableInfo.Column("clickEndUrls", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("exposeEndUrls", new TableInfo.Column("exposeEndUrls", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("enableLightShow", new TableInfo.Column("enableLightShow", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("commentUrl", new TableInfo.Column("commentUrl", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("extraUrl", new TableInfo.Column("extraUrl", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("enableShareShow", new TableInfo.Column("enableShareShow", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("favoriteTime", new TableInfo.Column("favoriteTime", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("thumbUrl", new TableInfo.Column("thumbUrl", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("isRealTimeAd", new TableInfo.Column("isRealTimeAd", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("fileMd5", new TableInfo.Column("fileMd5", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("fileUrl", new TableInfo.Column("fileUrl", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("fileDownloadState", new TableInfo.Column("fileDownloadState", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("fileUnzipPath", new TableInfo.Column("fileUnzipPath", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("fileType", new TableInfo.Column("fileType", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("uninterestReasonId", new TableInfo.Column("uninterestReasonId", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("uninterestReasonName", new TableInfo.Column("uninterestReasonName", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("contentWebUrl", new TableInfo.Column("contentWebUrl", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("imageAreaDeepLink", new TableInfo.Column("imageAreaDeepLink", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("contentInstantAppLink", new TableInfo.Column("contentInstantAppLink", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("imageAreaInstantAppLink", new TableInfo.Column("imageAreaInstantAppLink", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("contentDeepLink", new TableInfo.Column("contentDeepLink", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("titleWebUrl", new TableInfo.Column("titleWebUrl", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("titleDeepLink", new TableInfo.Column("titleDeepLink", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("titleInstantAppLink", new TableInfo.Column("titleInstantAppLink", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("imageAreaWebUrl", new TableInfo.Column("imageAreaWebUrl", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("isCheckedServer", new TableInfo.Column("isCheckedServer", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("requestLikeCountTime", new TableInfo.Column("requestLikeCountTime", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("subjectId", new TableInfo.Column("subjectId", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("thumbWidth", new TableInfo.Column("thumbWidth", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("thumbHeight", new TableInfo.Column("thumbHeight", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("originThumbHeight", new TableInfo.Column("originThumbHeight", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("originThumbWidth", new TableInfo.Column("originThumbWidth", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("shareVideoUrl", new TableInfo.Column("shareVideoUrl", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("enableComment", new TableInfo.Column("enableComment", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("pictorialButton", new TableInfo.Column("pictorialButton", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("trackings", new TableInfo.Column("trackings", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFavorite = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFavorite = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFavorite = new TableInfo("favorite", _columnsFavorite, _foreignKeysFavorite, _indicesFavorite);
                final TableInfo _existingFavorite = TableInfo.read(_db, "favorite");
                if (!_infoFavorite.equals(_existingFavorite)) {
                    return new RoomOpenHelper.ValidationResult(false, "favorite(com.heytap.mvvm.pojo.Favorite).\n"
                            + " Expected:\n" + _infoFavorite + "\n"
                            + " Found:\n" + _existingFavorite);
                }
                // Same expectations as favor_group; only the table name and the entity class in
                // the error message differ.
                final HashMap<String, TableInfo.Column> _columnsPicGroup = new HashMap<String, TableInfo.Column>(25);
                _columnsPicGroup.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
                _columnsPicGroup.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, 1));
                _columnsPicGroup.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
                _columnsPicGroup.put("_count", new TableInfo.Column("_count", "INTEGER", false, 0, null, 1));
                _columnsPicGroup.put("endTime", new TableInfo.Column("endTime", "INTEGER", false, 0, null, 1));
                _columnsPicGroup.put("timeSec", new TableInfo.Column("timeSec", "TEXT", false, 0, null, 1));
                _columnsPicGroup.put("enableOfflineShow", new TableInfo.Column("enableOfflineShow", "INTEGER", false, 0, null, 1));
                _columnsPicGroup.put("groupType", new TableInfo.Column("groupType", "INTEGER", false, 0, null, 1));
                _columnsPicGroup.put("groupDesc", new TableInfo.Column("groupDesc", "TEXT", false, 0, null, 1));
                _columnsPicGroup.put("coverImg", new TableInfo.Column("coverImg", "TEXT", false, 0, null, 1));
                _columnsPicGroup.put("enableLightShow", new TableInfo.Column("enableLightShow", "INTEGER", false, 0, null, 1));
                _columnsPicGroup.put("originGroupId", new TableInfo.Column("originGroupId", "TEXT", false, 0, null, 1));
                _columnsPicGroup.put("startTime", new TableInfo.Column("startTime", "INTEGER", false, 0, null, 1));
                _columnsPicGroup.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, 1));
                _columnsPicGroup.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsPicGroup.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
                _columnsPicGroup.put("mediaId", new TableInfo.Column("mediaId", "TEXT", false, 0, null, 1));
                _columnsPicGroup.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, 1));
                _columnsPicGroup.put("isFavor", new TableInfo.Column("isFavor", "INTEGER", false, 0, null, 1));
                _columnsPicGroup.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, 1));
                _columnsPicGroup.put("isShowed", new TableInfo.Column("isShowed", "INTEGER", false, 0, null, 1));
                _columnsPicGroup.put("isSecondCover", new TableInfo.Column("isSecondCover", "INTEGER", false, 0, null, 1));
                _columnsPicGroup.put("isSoftAd", new TableInfo.Column("isSoftAd", "INTEGER", false, 0, null, 1));
                _columnsPicGroup.put("showTime", new TableInfo.Column("showTime", "INTEGER", false, 0, null, 1));
                _columnsPicGroup.put("showOrder", new TableInfo.Column("showOrder", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPicGroup = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPicGroup = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPicGroup = new TableInfo("pic_group", _columnsPicGroup, _foreignKeysPicGroup, _indicesPicGroup);
                final TableInfo _existingPicGroup = TableInfo.read(_db, "pic_group");
                if (!_infoPicGroup.equals(_existingPicGroup)) {
                    return new RoomOpenHelper.ValidationResult(false, "pic_group(com.heytap.mvvm.pojo.PicGroup).\n"
                            + " Expected:\n" + _infoPicGroup + "\n"
                            + " Found:\n" + _existingPicGroup);
                }
                // Six columns, matching the six in the pic_log CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsPicLog = new HashMap<String, TableInfo.Column>(6);
                _columnsPicLog.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
                _columnsPicLog.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
                _columnsPicLog.put("logType", new TableInfo.Column("logType", "TEXT", false, 0, null, 1));
                _columnsPicLog.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, 1));
                _columnsPicLog.put("log", new TableInfo.Column("log", "TEXT", false, 0, null, 1));
                _columnsPicLog.put("_count", new TableInfo.Column("_count", "INTEGER", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPicLog = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPicLog = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPicLog = new TableInfo("pic_log", _columnsPicLog, _foreignKeysPicLog, _indicesPicLog);
                final TableInfo _existingPicLog = TableInfo.read(_db, "pic_log");
                if (!_infoPicLog.equals(_existingPicLog)) {
                    return new RoomOpenHelper.ValidationResult(false, "pic_log(com.heytap.mvvm.pojo.PicLog).\n"
                            + " Expected:\n" + _infoPicLog + "\n"
                            + " Found:\n" + _existingPicLog);
                }
                // Four columns for pic_uninterest, including recordTime as TEXT.
                final HashMap<String, TableInfo.Column> _columnsPicUninterest = new HashMap<String, TableInfo.Column>(4);
                _columnsPicUninterest.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
                _columnsPicUninterest.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, 1));
                _columnsPicUninterest.put("imageId", new TableInfo.Column("imageId", "TEXT", false, 0, null, 1));
                _columnsPicUninterest.put("recordTime", new TableInfo.Column("recordTime", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPicUninterest = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPicUninterest = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPicUninterest = new TableInfo("pic_uninterest", _columnsPicUninterest, _foreignKeysPicUninterest, _indicesPicUninterest);
                final TableInfo _existingPicUninterest = TableInfo.read(_db, "pic_uninterest");
                if (!_infoPicUninterest.equals(_existingPicUninterest)) {
                    return new RoomOpenHelper.ValidationResult(false, "pic_uninterest(com.heytap.mvvm.pojo.PicUninterest).\n"
                            + " Expected:\n" + _infoPicUninterest + "\n"
                            + " Found:\n" + _existingPicUninterest);
                }
                // Eight columns for pic_uninterest_log.
                final HashMap<String, TableInfo.Column> _columnsPicUninterestLog = new HashMap<String, TableInfo.Column>(8);
                // _id is the key. The separate id column below is plain nullable TEXT and has key
                // position 0.
                _columnsPicUninterestLog.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
                _columnsPicUninterestLog.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
                _columnsPicUninterestLog.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, 1));
                _columnsPicUninterestLog.put("reasonId", new TableInfo.Column("reasonId", "TEXT", false, 0, null, 1));
                _columnsPicUninterestLog.put("reasonName", new TableInfo.Column("reasonName", "TEXT", false, 0, null, 1));
                _columnsPicUninterestLog.put("originGroupId", new TableInfo.Column("originGroupId", "TEXT", false, 0, null, 1));
                _columnsPicUninterestLog.put("originImageId", new TableInfo.Column("originImageId", "TEXT", false, 0, null, 1));
                _columnsPicUninterestLog.put("_count", new TableInfo.Column("_count", "INTEGER", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPicUninterestLog = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPicUninterestLog = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPicUninterestLog = new TableInfo("pic_uninterest_log", _columnsPicUninterestLog, _foreignKeysPicUninterestLog, _indicesPicUninterestLog);
                final TableInfo _existingPicUninterestLog = TableInfo.read(_db, "pic_uninterest_log");
                if (!_infoPicUninterestLog.equals(_existingPicUninterestLog)) {
                    return new RoomOpenHelper.ValidationResult(false, "pic_uninterest_log(com.heytap.mvvm.pojo.PicUninterestLog).\n"
                            + " Expected:\n" + _infoPicUninterestLog + "\n"
                            + " Found:\n" + _existingPicUninterestLog);
                }
                // advertisement, favorite, pictorial and interaction_pictorial all list these same
                // 75 names. A rename made in one block but missed in another leaves only that
                // table failing validation.
                final HashMap<String, TableInfo.Column> _columnsPictorial = new HashMap<String, TableInfo.Column>(75);
                _columnsPictorial.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
                _columnsPictorial.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("imageId", new TableInfo.Column("imageId", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("webUrl", new TableInfo.Column("webUrl", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("deepLink", new TableInfo.Column("deepLink", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("instantAppLink", new TableInfo.Column("instantAppLink", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("clickText", new TableInfo.Column("clickText", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("textColor", new TableInfo.Column("textColor", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("copyrightDesc", new TableInfo.Column("copyrightDesc", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("md5", new TableInfo.Column("md5", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("showCount", new TableInfo.Column("showCount", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("location", new TableInfo.Column("location", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("viewCount", new TableInfo.Column("viewCount", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("shareCount", new TableInfo.Column("shareCount", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("likeCount", new TableInfo.Column("likeCount", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("deleteCount", new TableInfo.Column("deleteCount", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("downloadState", new TableInfo.Column("downloadState", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("originId", new TableInfo.Column("originId", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("enableSave", new TableInfo.Column("enableSave", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("enableLike", new TableInfo.Column("enableLike", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("liked", new TableInfo.Column("liked", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("transparent", new TableInfo.Column("transparent", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("imageType", new TableInfo.Column("imageType", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("showedCount", new TableInfo.Column("showedCount", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("clickUrls", new TableInfo.Column("clickUrls", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("exposeUrls", new TableInfo.Column("exposeUrls", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("likeUrls", new TableInfo.Column("likeUrls", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("favoriteUrls", new TableInfo.Column("favoriteUrls", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("shareUrls", new TableInfo.Column("shareUrls", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("dislikeUrls", new TableInfo.Column("dislikeUrls", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("clickEndUrls", new TableInfo.Column("clickEndUrls", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("exposeEndUrls", new TableInfo.Column("exposeEndUrls", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("enableLightShow", new TableInfo.Column("enableLightShow", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("commentUrl", new TableInfo.Column("commentUrl", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("extraUrl", new TableInfo.Column("extraUrl", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("enableShareShow", new TableInfo.Column("enableShareShow", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("favoriteTime", new TableInfo.Column("favoriteTime", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("thumbUrl", new TableInfo.Column("thumbUrl", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("isRealTimeAd", new TableInfo.Column("isRealTimeAd", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("fileMd5", new TableInfo.Column("fileMd5", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("fileUrl", new TableInfo.Column("fileUrl", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("fileDownloadState", new TableInfo.Column("fileDownloadState", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("fileUnzipPath", new TableInfo.Column("fileUnzipPath", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("fileType", new TableInfo.Column("fileType", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("uninterestReasonId", new TableInfo.Column("uninterestReasonId", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("uninterestReasonName", new TableInfo.Column("uninterestReasonName", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("contentWebUrl", new TableInfo.Column("contentWebUrl", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("imageAreaDeepLink", new TableInfo.Column("imageAreaDeepLink", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("contentInstantAppLink", new TableInfo.Column("contentInstantAppLink", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("imageAreaInstantAppLink", new TableInfo.Column("imageAreaInstantAppLink", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("contentDeepLink", new TableInfo.Column("contentDeepLink", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("titleWebUrl", new TableInfo.Column("titleWebUrl", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("titleDeepLink", new TableInfo.Column("titleDeepLink", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("titleInstantAppLink", new TableInfo.Column("titleInstantAppLink", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("imageAreaWebUrl", new TableInfo.Column("imageAreaWebUrl", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("isCheckedServer", new TableInfo.Column("isCheckedServer", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("requestLikeCountTime", new TableInfo.Column("requestLikeCountTime", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("subjectId", new TableInfo.Column("subjectId", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("thumbWidth", new TableInfo.Column("thumbWidth", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("thumbHeight", new TableInfo.Column("thumbHeight", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("originThumbHeight", new TableInfo.Column("originThumbHeight", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("originThumbWidth", new TableInfo.Column("originThumbWidth", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("shareVideoUrl", new TableInfo.Column("shareVideoUrl", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("enableComment", new TableInfo.Column("enableComment", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("pictorialButton", new TableInfo.Column("pictorialButton", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("trackings", new TableInfo.Column("trackings", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPictorial = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPictorial = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPictorial = new TableInfo("pictorial", _columnsPictorial, _foreignKeysPictorial, _indicesPictorial);
                final TableInfo _existingPictorial = TableInfo.read(_db, "pictorial");
                if (!_infoPictorial.equals(_existingPictorial)) {
                    return new RoomOpenHelper.ValidationResult(false, "pictorial(com.heytap.mvvm.pojo.Pictorial).\n"
                            + " Expected:\n" + _infoPictorial + "\n"
                            + " Found:\n" + _existingPictorial);
                }
                // Nine columns for html_static_asset, none of them NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsHtmlStaticAsset = new HashMap<String, TableInfo.Column>(9);
                _columnsHtmlStaticAsset.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
                _columnsHtmlStaticAsset.put("md5", new TableInfo.Column("md5", "TEXT", false, 0, null, 1));
                _columnsHtmlStaticAsset.put("rule", new TableInfo.Column("rule", "TEXT", false, 0, null, 1));
                _columnsHtmlStaticAsset.put("cdnUrl", new TableInfo.Column("cdnUrl", "TEXT", false, 0, null, 1));
                _columnsHtmlStaticAsset.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
                _columnsHtmlStaticAsset.put("expireTime", new TableInfo.Column("expireTime", "TEXT", false, 0, null, 1));
                _columnsHtmlStaticAsset.put("force", new TableInfo.Column("force", "INTEGER", false, 0, null, 1));
                _columnsHtmlStaticAsset.put("isLocalExist", new TableInfo.Column("isLocalExist", "INTEGER", false, 0, null, 1));
                _columnsHtmlStaticAsset.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHtmlStaticAsset = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHtmlStaticAsset = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHtmlStaticAsset = new TableInfo("html_static_asset", _columnsHtmlStaticAsset, _foreignKeysHtmlStaticAsset, _indicesHtmlStaticAsset);
                final TableInfo _existingHtmlStaticAsset = TableInfo.read(_db, "html_static_asset");
                if (!_infoHtmlStaticAsset.equals(_existingHtmlStaticAsset)) {
                    return new RoomOpenHelper.ValidationResult(false, "html_static_asset(com.heytap.mvvm.pojo.HtmlStaticAsset).\n"
                            + " Expected:\n" + _infoHtmlStaticAsset + "\n"
                            + " Found:\n" + _existingHtmlStaticAsset);
                }
                // video_info differs from the other tables: most of its columns are NOT NULL with
                // a default of 0, and one unique index is expected.
                final HashMap<String, TableInfo.Column> _columnsVideoInfo = new HashMap<String, TableInfo.Column>(14);
                // Unlike every other table, _id is flagged NOT NULL here, matching the NOT NULL in
                // its CREATE statement.
                _columnsVideoInfo.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
                _columnsVideoInfo.put("audio", new TableInfo.Column("audio", "TEXT", false, 0, null, 1));
                // The default is compared as the text "0", the same expression as DEFAULT 0 in the
                // CREATE statement. Changing the default in one place but not the other fails
                // validation.
                _columnsVideoInfo.put("smplRate", new TableInfo.Column("smplRate", "INTEGER", true, 0, "0", 1));
                _columnsVideoInfo.put("channel", new TableInfo.Column("channel", "INTEGER", true, 0, "0", 1));
                _columnsVideoInfo.put("bitrate", new TableInfo.Column("bitrate", "INTEGER", true, 0, "0", 1));
                _columnsVideoInfo.put("video", new TableInfo.Column("video", "TEXT", false, 0, null, 1));
                _columnsVideoInfo.put("width", new TableInfo.Column("width", "INTEGER", true, 0, "0", 1));
                _columnsVideoInfo.put("height", new TableInfo.Column("height", "INTEGER", true, 0, "0", 1));
                _columnsVideoInfo.put("frames", new TableInfo.Column("frames", "INTEGER", true, 0, "0", 1));
                // fps is the only REAL column in the schema. Declaring it INTEGER here would fail
                // against the table created above.
                _columnsVideoInfo.put("fps", new TableInfo.Column("fps", "REAL", true, 0, "0", 1));
                _columnsVideoInfo.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, "0", 1));
                _columnsVideoInfo.put("audioSampleNum", new TableInfo.Column("audioSampleNum", "INTEGER", true, 0, "0", 1));
                _columnsVideoInfo.put("videoSampleNum", new TableInfo.Column("videoSampleNum", "INTEGER", true, 0, "0", 1));
                // imageId is NOT NULL with no default, so every insert must supply it.
                _columnsVideoInfo.put("imageId", new TableInfo.Column("imageId", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysVideoInfo = new HashSet<TableInfo.ForeignKey>(0);
                // Capacity 1 for the single expected index.
                final HashSet<TableInfo.Index> _indicesVideoInfo = new HashSet<TableInfo.Index>(1);
                // Expects a unique index named index_video_info_imageId on imageId alone. The
                // name, the uniqueness flag and the column list all have to match the CREATE
                // UNIQUE INDEX statement.
                _indicesVideoInfo.add(new TableInfo.Index("index_video_info_imageId", true, Arrays.asList("imageId")));
                final TableInfo _infoVideoInfo = new TableInfo("video_info", _columnsVideoInfo, _foreignKeysVideoInfo, _indicesVideoInfo);
                final TableInfo _existingVideoInfo = TableInfo.read(_db, "video_info");
                // A table that lacks the unique index, or has it without uniqueness, fails here
                // even when every column matches.
                if (!_infoVideoInfo.equals(_existingVideoInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "video_info(com.heytap.mvvm.pojo.VideoInfo).\n"
                            + " Expected:\n" + _infoVideoInfo + "\n"
                            + " Found:\n" + _existingVideoInfo);
                }
                // interaction_pictorial is checked last. Getting past it means all eleven tables
                // matched.
                final HashMap<String, TableInfo.Column> _columnsInteractionPictorial = new HashMap<String, TableInfo.Column>(75);
                _columnsInteractionPictorial.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
                _columnsInteractionPictorial.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("imageId", new TableInfo.Column("imageId", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("webUrl", new TableInfo.Column("webUrl", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("deepLink", new TableInfo.Column("deepLink", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("instantAppLink", new TableInfo.Column("instantAppLink", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("clickText", new TableInfo.Column("clickText", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("textColor", new TableInfo.Column("textColor", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("copyrightDesc", new TableInfo.Column("copyrightDesc", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("md5", new TableInfo.Column("md5", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("showCount", new TableInfo.Column("showCount", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("location", new TableInfo.Column("location", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("viewCount", new TableInfo.Column("viewCount", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("shareCount", new TableInfo.Column("shareCount", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("likeCount", new TableInfo.Column("likeCount", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("deleteCount", new TableInfo.Column("deleteCount", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("downloadState", new TableInfo.Column("downloadState", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("originId", new TableInfo.Column("originId", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("enableSave", new TableInfo.Column("enableSave", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("enableLike", new TableInfo.Column("enableLike", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("liked", new TableInfo.Column("liked", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("transparent", new TableInfo.Column("transparent", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("imageType", new TableInfo.Column("imageType", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("showedCount", new TableInfo.Column("showedCount", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("clickUrls", new TableInfo.Column("clickUrls", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("exposeUrls", new TableInfo.Column("exposeUrls", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("likeUrls", new TableInfo.Column("likeUrls", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("favoriteUrls", new TableInfo.Column("favoriteUrls", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("shareUrls", new TableInfo.Column("shareUrls", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("dislikeUrls", new TableInfo.Column("dislikeUrls", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("clickEndUrls", new TableInfo.Column("clickEndUrls", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("exposeEndUrls", new TableInfo.Column("exposeEndUrls", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("enableLightShow", new TableInfo.Column("enableLightShow", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("commentUrl", new TableInfo.Column("commentUrl", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("extraUrl", new TableInfo.Column("extraUrl", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("enableShareShow", new TableInfo.Column("enableShareShow", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("favoriteTime", new TableInfo.Column("favoriteTime", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("thumbUrl", new TableInfo.Column("thumbUrl", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("isRealTimeAd", new TableInfo.Column("isRealTimeAd", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("fileMd5", new TableInfo.Column("fileMd5", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("fileUrl", new TableInfo.Column("fileUrl", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("fileDownloadState", new TableInfo.Column("fileDownloadState", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("fileUnzipPath", new TableInfo.Column("fileUnzipPath", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("fileType", new TableInfo.Column("fileType", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("uninterestReasonId", new TableInfo.Column("uninterestReasonId", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("uninterestReasonName", new TableInfo.Column("uninterestReasonName", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("contentWebUrl", new TableInfo.Column("contentWebUrl", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("imageAreaDeepLink", new TableInfo.Column("imageAreaDeepLink", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("contentInstantAppLink", new TableInfo.Column("contentInstantAppLink", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("imageAreaInstantAppLink", new TableInfo.Column("imageAreaInstantAppLink", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("contentDeepLink", new TableInfo.Column("contentDeepLink", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("titleWebUrl", new TableInfo.Column("titleWebUrl", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("titleDeepLink", new TableInfo.Column("titleDeepLink", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("titleInstantAppLink", new TableInfo.Column("titleInstantAppLink", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("imageAreaWebUrl", new TableInfo.Column("imageAreaWebUrl", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("isCheckedServer", new TableInfo.Column("isCheckedServer", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("requestLikeCountTime", new TableInfo.Column("requestLikeCountTime", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("subjectId", new TableInfo.Column("subjectId", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("thumbWidth", new TableInfo.Column("thumbWidth", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("thumbHeight", new TableInfo.Column("thumbHeight", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("originThumbHeight", new TableInfo.Column("originThumbHeight", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("originThumbWidth", new TableInfo.Column("originThumbWidth", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("shareVideoUrl", new TableInfo.Column("shareVideoUrl", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("enableComment", new TableInfo.Column("enableComment", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("pictorialButton", new TableInfo.Column("pictorialButton", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("trackings", new TableInfo.Column("trackings", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysInteractionPictorial = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesInteractionPictorial = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoInteractionPictorial = new TableInfo("interaction_pictorial", _columnsInteractionPictorial, _foreignKeysInteractionPictorial, _indicesInteractionPictorial);
                final TableInfo _existingInteractionPictorial = TableInfo.read(_db, "interaction_pictorial");
                if (!_infoInteractionPictorial.equals(_existingInteractionPictorial)) {
                    return new RoomOpenHelper.ValidationResult(false, "interaction_pictorial(com.heytap.mvvm.pojo.InteractionPictorial).\n"
                            + " Expected:\n" + _infoInteractionPictorial + "\n"
                            + " Found:\n" + _existingInteractionPictorial);
                }
                // Every table matched, so the result is valid and carries no message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "61a7727c57bc8c65715715a1ab3eb64c", "8b6b3fdd613a6d5f7135234250886e76");
        // Puts the context, the database file name and the RoomOpenHelper callback into the
        // configuration the SQLite helper factory expects. A null name gives an in-memory
        // database.
        final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory comes from the builder's configuration, so a different SQLite implementation
        // can be plugged in without touching this class.
        final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        // RoomDatabase keeps this helper, and getOpenHelper() in clearAllTables returns it.
        return _helper;
    }
}
