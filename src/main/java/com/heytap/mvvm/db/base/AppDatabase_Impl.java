package com.heytap.mvvm.db.base;

import androidx.room.b.g;
import androidx.room.f;
import androidx.room.i;
import androidx.room.k;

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
 * Every DAO getter below builds its DAO lazily, at most once per database instance. Each field is
 * volatile so that a DAO published inside the lock is fully visible to threads that read it on the
 * unlocked fast path.
 */
public final class AppDatabase_Impl extends AppDatabase {
    private volatile AdvertisementDao _advertisementDao;

    private volatile CheckDao _checkDao;

    private volatile FavorGroupDao _favorGroupDao;

    private volatile FavoriteDao _favoriteDao;

    private volatile HtmlStaticAssetDao _htmlStaticAssetDao;

    private volatile InteractionPictorialDao _interactionPictorialDao;

    private volatile PicGroupDao _picGroupDao;

    private volatile PicLogDao _picLogDao;

    private volatile PicUninterestDao _picUninterestDao;

    private volatile PicUninterestLogDao _picUninterestLogDao;

    private volatile PictorialDao _pictorialDao;

    private volatile VideoInfoDao _videoInfoDao;

    /**
     * This uses double-checked locking. The unlocked read returns quickly once the DAO exists. The
     * second null check inside the lock stops two racing threads from each building an instance.
     * Dropping either the volatile or the inner check could hand out two different DAOs or one
     * that is not fully built.
     */
    @Override
    public HtmlStaticAssetDao HtmlStaticAssetDao() {
        if (_htmlStaticAssetDao != null) {
            return _htmlStaticAssetDao;
        } else {
            synchronized(this) {
                if(_htmlStaticAssetDao == null) {
                    _htmlStaticAssetDao = new HtmlStaticAssetDao_Impl(this);
                }
                return _htmlStaticAssetDao;
            }
        }
    }

    @Override
    public AdvertisementDao _advertisementDao() {
        if (_advertisementDao != null) {
            return _advertisementDao;
        } else {
            // The lock is the database object itself, so every DAO getter shares one monitor. Only
            // the first call for each DAO ever waits on it.
            synchronized(this) {
                if(_advertisementDao == null) {
                    _advertisementDao = new AdvertisementDao_Impl(this);
                }
                return _advertisementDao;
            }
        }
    }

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
     * The getter name differs from the field name, but it still fills and returns
     * _interactionPictorialDao. Renaming one without the other would not break the caching.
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
     * Deletes the rows of every entity table but keeps the tables, so the schema and the identity
     * row in room_master_table survive. The call is refused on the main thread.
     */
    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        // The handle is fetched before the transaction starts. The finally block can then
        // checkpoint and vacuum on the same handle even when a delete throws.
        final androidx.f.a.b_2 _db = super.getOpenHelper().b();
        try {
            // All deletes share one transaction. A failure part way rolls back every table rather
            // than leaving some cleared and some not.
            super.beginTransaction();
            // This list must name exactly the tables created in createAllTables and tracked in
            // createInvalidationTracker. A table added there but left out here would keep its
            // rows.
            _db.c("DELETE FROM `advertisement`");
            _db.c("DELETE FROM `favor_group`");
            _db.c("DELETE FROM `favorite`");
            _db.c("DELETE FROM `pic_group`");
            _db.c("DELETE FROM `pic_log`");
            _db.c("DELETE FROM `pic_uninterest`");
            _db.c("DELETE FROM `pic_uninterest_log`");
            _db.c("DELETE FROM `pictorial`");
            _db.c("DELETE FROM `html_static_asset`");
            _db.c("DELETE FROM `video_info`");
            _db.c("DELETE FROM `interaction_pictorial`");
            // Commit is marked only after the last delete succeeds. If any statement throws,
            // endTransaction in the finally block rolls the whole batch back.
            super.setTransactionSuccessful();
        } finally {
            // The transaction always ends before the checkpoint and VACUUM below. SQLite refuses
            // VACUUM inside an open transaction.
            super.endTransaction();
            // The checkpoint runs even when the deletes failed, because it sits in finally. Its
            // cursor is closed at once, since only the side effect is wanted.
            _db.b("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM, which rebuilds the file to reclaim the freed pages, runs only when _db.d()
            // returns false.
            if (!_db.d()) {
                _db.c("VACUUM");
            }
        }
    }

    /**
     * The invalidation tracker is given every table name so that observers of any table hear about
     * writes. There are no shadow tables and no views, so both maps stay empty.
     */
    @Override
    protected f createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The table names here must match those in createAllTables and clearAllTables. A table
        // missing from this list would never notify its observers.
        return new f(this, _shadowTablesMap, _viewTables, "advertisement","favor_group","favorite","pic_group","pic_log","pic_uninterest","pic_uninterest_log","pictorial","html_static_asset","video_info","interaction_pictorial");
    }

    /**
     * Builds the open helper. The callback creates, drops, validates and opens the schema, and the
     * helper is produced from the configuration's factory.
     */
    @Override
    protected androidx.f.a.c_2 createOpenHelper(androidx.room.a_2 configuration) {
        // The number given to k.a_2 goes with this exact schema. Changing any table below without
        // changing it, and the two hash strings at the end, leaves old files judged against a
        // schema they do not have.
        final k _openCallback = new k(configuration, new k.a_2(23) {
            @Override
            public void createAllTables(androidx.f.a.b_2 _db) {
                // The advertisement, favorite, pictorial and interaction_pictorial tables share
                // one long column set. favorite adds userName, _count and uploadTime. A column
                // change made to one must be matched in its entry in onValidateSchema.
                _db.c("CREATE TABLE IF NOT EXISTS `advertisement`"+" (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `groupId` TEXT, `imageId` TEXT"+", `type` INTEGER, `content` TEXT,"+" `webUrl` TEXT, `deepLink` TEXT, `instantAppLink` TEXT,"+" `clickText` TEXT, `textColor` TEXT, `copyrightDesc` TEXT, `downloadUrl` TEXT, `md5` TEXT, `showCount` INTEGER,"+" `location` INTEGER, `category` TEXT, `label` TEXT, `viewCount` INTEGER, `shareCount` INTEGER, `likeCount` INTEGER, `deleteCount` INTEGER,"+" `downloadState` TEXT, `path` TEXT, `originId` TEXT, `enableSave` INTEGER, `enableLike` INTEGER, `liked` INTEGER, `transparent` TEXT,"+" `imageType` INTEGER, `showedCount` INTEGER, `clickUrls` TEXT, `exposeUrls` TEXT, `likeUrls` TEXT, `favoriteUrls` TEXT,"+" `shareUrls` TEXT, `dislikeUrls` TEXT, `clickEndUrls` TEXT, `exposeEndUrls` TEXT, `createTime` INTEGER,"+" `enableLightShow` INTEGER, `commentUrl` TEXT, `extraUrl` TEXT, `enableShareShow` INTEGER, `commentCount` INTEGER, `favoriteTime` INTEGER, `thumbUrl` TEXT,"+" `isRealTimeAd` INTEGER, `fileMd5` TEXT, `fileUrl` TEXT,"+" `filePath` TEXT, `fileDownloadState` TEXT, `fileUnzipPath` TEXT, `fileType` INTEGER, `uninterestReasonId` TEXT,"+" `uninterestReasonName` TEXT, `contentWebUrl` TEXT, `imageAreaDeepLink` TEXT, `contentInstantAppLink` TEXT, `imageAreaInstantAppLink` TEXT,"+" `contentDeepLink` TEXT, `titleWebUrl` TEXT, `titleDeepLink` TEXT, `titleInstantAppLink` TEXT, `imageAreaWebUrl` TEXT,"+" `isCheckedServer` INTEGER, `requestLikeCountTime` INTEGER, `subjectId` TEXT, `thumbWidth` INTEGER, `thumbHeight` INTEGER, `originThumbHeight` INTEGER,"+" `originThumbWidth` INTEGER, `shareVideoUrl` TEXT, `enableComment` INTEGER, `pictorialButton` TEXT, `trackings` TEXT)");
                _db.c("CREATE TABLE IF NOT EXISTS `favor_group`"+" (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `groupId` TEXT, `type` INTEGER,"+" `_count` INTEGER, `endTime` INTEGER, `timeSec` TEXT, `enableOfflineShow` INTEGER,"+" `groupType` INTEGER, `groupDesc` TEXT, `coverImg` TEXT, `enableLightShow` INTEGER,"+" `originGroupId` TEXT, `startTime` INTEGER, `source` TEXT, `title` TEXT,"+" `category` TEXT, `mediaId` TEXT, `position` INTEGER, `isFavor` INTEGER,"+" `createTime` INTEGER, `isShowed` INTEGER, `isSecondCover` INTEGER, `isSoftAd` INTEGER, `showTime` INTEGER,"+" `showOrder` TEXT)");
                // In favorite, _id is not the first column. Validation compares columns by name,
                // so column order does not matter, but the primary key flag on _id must stay.
                _db.c("CREATE TABLE IF NOT EXISTS `favorite` (`userName` TEXT,"+" `_count` INTEGER, `uploadTime` INTEGER, `_id` INTEGER PRIMARY KEY AUTOINCREMENT,"+" `groupId` TEXT, `imageId` TEXT, `type` INTEGER, `content` TEXT, `webUrl` TEXT,"+" `deepLink` TEXT, `instantAppLink` TEXT, `clickText` TEXT, `textColor` TEXT,"+" `copyrightDesc` TEXT, `downloadUrl` TEXT, `md5` TEXT, `showCount` INTEGER,"+" `location` INTEGER, `category` TEXT, `label` TEXT, `viewCount` INTEGER, `shareCount` INTEGER,"+" `likeCount` INTEGER, `deleteCount` INTEGER, `downloadState` TEXT, `path` TEXT,"+" `originId` TEXT, `enableSave` INTEGER, `enableLike` INTEGER, `liked` INTEGER,"+" `transparent` TEXT, `imageType` INTEGER, `showedCount` INTEGER,"+" `clickUrls` TEXT,"+" `exposeUrls` TEXT, `likeUrls` TEXT, `favoriteUrls` TEXT, `shareUrls` TEXT,"+" `dislikeUrls` TEXT, `clickEndUrls` TEXT, `exposeEndUrls` TEXT, `createTime` INTEGER,"+" `enableLightShow` INTEGER, `commentUrl` TEXT, `extraUrl` TEXT, `enableShareShow` INTEGER,"+" `commentCount` INTEGER, `favoriteTime` INTEGER, `thumbUrl` TEXT,"+" `isRealTimeAd` INTEGER, `fileMd5` TEXT, `fileUrl` TEXT, `filePath` TEXT, `fileDownloadState` TEXT,"+" `fileUnzipPath` TEXT, `fileType` INTEGER, `uninterestReasonId` TEXT, `uninterestReasonName` TEXT,"+" `contentWebUrl` TEXT, `imageAreaDeepLink` TEXT,"+" `contentInstantAppLink` TEXT,"+" `imageAreaInstantAppLink` TEXT,"+" `contentDeepLink` TEXT,"+" `titleWebUrl` TEXT, `titleDeepLink` TEXT, `titleInstantAppLink` TEXT, `imageAreaWebUrl` TEXT,"+" `isCheckedServer` INTEGER, `requestLikeCountTime` INTEGER, `subjectId` TEXT,"+" `thumbWidth` INTEGER, `thumbHeight` INTEGER, `originThumbHeight` INTEGER,"+" `originThumbWidth` INTEGER, `shareVideoUrl` TEXT, `enableComment` INTEGER, `pictorialButton` TEXT, `trackings` TEXT)");
                _db.c("CREATE TABLE IF NOT EXISTS `pic_group` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT,"+" `groupId` TEXT, `type` INTEGER, `_count` INTEGER, `endTime` INTEGER,"+" `timeSec` TEXT, `enableOfflineShow` INTEGER, `groupType` INTEGER, `groupDesc` TEXT,"+" `coverImg` TEXT, `enableLightShow` INTEGER, `originGroupId` TEXT, `startTime` INTEGER,"+" `source` TEXT, `title` TEXT, `category` TEXT, `mediaId` TEXT, `position` INTEGER,"+" `isFavor` INTEGER, `createTime` INTEGER, `isShowed` INTEGER, `isSecondCover` INTEGER,"+" `isSoftAd` INTEGER, `showTime` INTEGER, `showOrder` TEXT)");
                _db.c("CREATE TABLE IF NOT EXISTS `pic_log` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT,"+" `url` TEXT, `logType` TEXT, `source` TEXT, `log` TEXT, `_count` INTEGER)");
                _db.c("CREATE TABLE IF NOT EXISTS `pic_uninterest` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT,"+" `groupId` TEXT, `imageId` TEXT, `recordTime` TEXT)");
                _db.c("CREATE TABLE IF NOT EXISTS `pic_uninterest_log` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT,"+" `id` TEXT, `version` TEXT, `reasonId` TEXT, `reasonName` TEXT,"+" `originGroupId` TEXT, `originImageId` TEXT, `_count` INTEGER)");
                _db.c("CREATE TABLE IF NOT EXISTS `pictorial` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT,"+" `groupId` TEXT, `imageId` TEXT, `type` INTEGER, `content` TEXT, `webUrl` TEXT,"+" `deepLink` TEXT, `instantAppLink` TEXT, `clickText` TEXT, `textColor` TEXT,"+" `copyrightDesc` TEXT, `downloadUrl` TEXT, `md5` TEXT, `showCount` INTEGER,"+" `location` INTEGER, `category` TEXT, `label` TEXT, `viewCount` INTEGER, `shareCount` INTEGER,"+" `likeCount` INTEGER, `deleteCount` INTEGER, `downloadState` TEXT, `path` TEXT,"+" `originId` TEXT, `enableSave` INTEGER, `enableLike` INTEGER, `liked` INTEGER,"+" `transparent` TEXT, `imageType` INTEGER, `showedCount` INTEGER,"+" `clickUrls` TEXT, `exposeUrls` TEXT, `likeUrls` TEXT, `favoriteUrls` TEXT,"+" `shareUrls` TEXT, `dislikeUrls` TEXT, `clickEndUrls` TEXT, `exposeEndUrls` TEXT,"+" `createTime` INTEGER, `enableLightShow` INTEGER, `commentUrl` TEXT, `extraUrl` TEXT,"+" `enableShareShow` INTEGER, `commentCount` INTEGER, `favoriteTime` INTEGER,"+" `thumbUrl` TEXT, `isRealTimeAd` INTEGER,"+" `fileMd5` TEXT, `fileUrl` TEXT, `filePath` TEXT, `fileDownloadState` TEXT,"+" `fileUnzipPath` TEXT, `fileType` INTEGER, `uninterestReasonId` TEXT, `uninterestReasonName` TEXT,"+" `contentWebUrl` TEXT, `imageAreaDeepLink` TEXT, `contentInstantAppLink` TEXT,"+" `imageAreaInstantAppLink` TEXT, `contentDeepLink` TEXT, `titleWebUrl` TEXT,"+" `titleDeepLink` TEXT, `titleInstantAppLink` TEXT, `imageAreaWebUrl` TEXT,"+" `isCheckedServer` INTEGER, `requestLikeCountTime` INTEGER, `subjectId` TEXT,"+" `thumbWidth` INTEGER, `thumbHeight` INTEGER, `originThumbHeight` INTEGER,"+" `originThumbWidth` INTEGER, `shareVideoUrl` TEXT, `enableComment` INTEGER, `pictorialButton` TEXT, `trackings` TEXT)");
                _db.c("CREATE TABLE IF NOT EXISTS `html_static_asset` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT,"+" `md5` TEXT, `rule` TEXT, `cdnUrl` TEXT, `path` TEXT, `expireTime` TEXT,"+" `force` INTEGER, `isLocalExist` INTEGER, `filePath` TEXT)");
                // video_info alone declares NOT NULL columns with DEFAULT 0, and a NOT NULL _id.
                // Its validation entries below carry the matching true flags and "0" defaults; if
                // one side changes without the other, validation fails.
                _db.c("CREATE TABLE IF NOT EXISTS `video_info` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `audio` TEXT, `smplRate` INTEGER NOT NULL DEFAULT 0, `channel` INTEGER NOT NULL DEFAULT 0, `bitrate` INTEGER NOT NULL DEFAULT 0, `video` TEXT, `width` INTEGER NOT NULL DEFAULT 0, `height` INTEGER NOT NULL DEFAULT 0, `frames` INTEGER NOT NULL DEFAULT 0, `fps` REAL NOT NULL DEFAULT 0, `duration` INTEGER NOT NULL DEFAULT 0, `audioSampleNum` INTEGER NOT NULL DEFAULT 0, `videoSampleNum` INTEGER NOT NULL DEFAULT 0, `imageId` TEXT NOT NULL)");
                // The unique index means two rows can never share an imageId. An insert that
                // repeats one fails, or follows whatever conflict rule the DAO uses. imageId is
                // also NOT NULL, so a row without one is rejected.
                _db.c("CREATE UNIQUE INDEX IF NOT EXISTS `index_video_info_imageId` ON `video_info` (`imageId`)");
                _db.c("CREATE TABLE IF NOT EXISTS `interaction_pictorial` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT,"+" `groupId` TEXT, `imageId` TEXT, `type` INTEGER, `content` TEXT, `webUrl` TEXT,"+" `deepLink` TEXT, `instantAppLink` TEXT, `clickText` TEXT, `textColor` TEXT,"+" `copyrightDesc` TEXT, `downloadUrl` TEXT, `md5` TEXT, `showCount` INTEGER,"+" `location` INTEGER, `category` TEXT, `label` TEXT, `viewCount` INTEGER, `shareCount` INTEGER,"+" `likeCount` INTEGER, `deleteCount` INTEGER, `downloadState` TEXT, `path` TEXT,"+" `originId` TEXT, `enableSave` INTEGER, `enableLike` INTEGER, `liked` INTEGER,"+" `transparent` TEXT, `imageType` INTEGER, `showedCount` INTEGER,"+" `clickUrls` TEXT, `exposeUrls` TEXT, `likeUrls` TEXT, `favoriteUrls` TEXT,"+" `shareUrls` TEXT, `dislikeUrls` TEXT, `clickEndUrls` TEXT, `exposeEndUrls` TEXT,"+" `createTime` INTEGER, `enableLightShow` INTEGER, `commentUrl` TEXT, `extraUrl` TEXT,"+" `enableShareShow` INTEGER, `commentCount` INTEGER, `favoriteTime` INTEGER,"+" `thumbUrl` TEXT, `isRealTimeAd` INTEGER,"+" `fileMd5` TEXT, `fileUrl` TEXT, `filePath` TEXT, `fileDownloadState` TEXT,"+" `fileUnzipPath` TEXT, `fileType` INTEGER, `uninterestReasonId` TEXT, `uninterestReasonName` TEXT,"+" `contentWebUrl` TEXT, `imageAreaDeepLink` TEXT, `contentInstantAppLink` TEXT,"+" `imageAreaInstantAppLink` TEXT, `contentDeepLink` TEXT, `titleWebUrl` TEXT,"+" `titleDeepLink` TEXT, `titleInstantAppLink` TEXT, `imageAreaWebUrl` TEXT,"+" `isCheckedServer` INTEGER, `requestLikeCountTime` INTEGER, `subjectId` TEXT,"+" `thumbWidth` INTEGER, `thumbHeight` INTEGER, `originThumbHeight` INTEGER,"+" `originThumbWidth` INTEGER, `shareVideoUrl` TEXT, `enableComment` INTEGER, `pictorialButton` TEXT, `trackings` TEXT)");
                // room_master_table holds a single row keyed by a fixed id. INSERT OR REPLACE
                // overwrites that row instead of adding a second one when creation runs again.
                _db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written here must equal the first string passed after this callback. If
                // the two differ, the stored identity never matches the expected one.
                _db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '61a7727c57bc8c65715715a1ab3eb64c')");
            }

            @Override
            public void dropAllTables(androidx.f.a.b_2 _db) {
                _db.c("DROP TABLE IF EXISTS `advertisement`");
                _db.c("DROP TABLE IF EXISTS `favor_group`");
                _db.c("DROP TABLE IF EXISTS `favorite`");
                _db.c("DROP TABLE IF EXISTS `pic_group`");
                _db.c("DROP TABLE IF EXISTS `pic_log`");
                _db.c("DROP TABLE IF EXISTS `pic_uninterest`");
                _db.c("DROP TABLE IF EXISTS `pic_uninterest_log`");
                _db.c("DROP TABLE IF EXISTS `pictorial`");
                _db.c("DROP TABLE IF EXISTS `html_static_asset`");
                _db.c("DROP TABLE IF EXISTS `video_info`");
                _db.c("DROP TABLE IF EXISTS `interaction_pictorial`");
                // mCallbacks may be null when no callbacks were registered, hence the check. The
                // size is read once, before the loop starts.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(androidx.f.a.b_2 _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(androidx.f.a.b_2 _db) {
                // mDatabase is assigned first so that the invalidation tracker and the onOpen
                // callbacks all see the opened handle.
                mDatabase = _db;
                // The tracker is set up before the user callbacks run, so writes made inside those
                // callbacks are tracked.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(androidx.f.a.b_2 _db) {
                androidx.room.b.c_2.a(_db);
            }

            @Override
            public void onPostMigrate(androidx.f.a.b_2 _db) {
            }

            @Override
            protected k.b_2 onValidateSchema(androidx.f.a.b_2 _db) {
                // The map's initial capacity equals the column count, 75 here, and is only a
                // sizing hint. Adding a column still works without changing it.
                final HashMap<String, g.a_2> _columnsAdvertisement = new HashMap<String, g.a_2>(75);
                // Only _id carries a 1 in the fourth argument. That value matches its PRIMARY KEY
                // in the CREATE statement and must stay in step with it.
                _columnsAdvertisement.put("_id", new g.a_2("_id", "INTEGER", false, 1, null, 1));
                _columnsAdvertisement.put("groupId", new g.a_2("groupId", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("imageId", new g.a_2("imageId", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("type", new g.a_2("type", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("content", new g.a_2("content", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("webUrl", new g.a_2("webUrl", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("deepLink", new g.a_2("deepLink", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("instantAppLink", new g.a_2("instantAppLink", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("clickText", new g.a_2("clickText", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("textColor", new g.a_2("textColor", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("copyrightDesc", new g.a_2("copyrightDesc", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("downloadUrl", new g.a_2("downloadUrl", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("md5", new g.a_2("md5", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("showCount", new g.a_2("showCount", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("location", new g.a_2("location", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("category", new g.a_2("category", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("label", new g.a_2("label", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("viewCount", new g.a_2("viewCount", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("shareCount", new g.a_2("shareCount", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("likeCount", new g.a_2("likeCount", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("deleteCount", new g.a_2("deleteCount", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("downloadState", new g.a_2("downloadState", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("path", new g.a_2("path", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("originId", new g.a_2("originId", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("enableSave", new g.a_2("enableSave", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("enableLike", new g.a_2("enableLike", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("liked", new g.a_2("liked", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("transparent", new g.a_2("transparent", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("imageType", new g.a_2("imageType", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("showedCount", new g.a_2("showedCount", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("clickUrls", new g.a_2("clickUrls", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("exposeUrls", new g.a_2("exposeUrls", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("likeUrls", new g.a_2("likeUrls", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("favoriteUrls", new g.a_2("favoriteUrls", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("shareUrls", new g.a_2("shareUrls", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("dislikeUrls", new g.a_2("dislikeUrls", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("clickEndUrls", new g.a_2("clickEndUrls", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("exposeEndUrls", new g.a_2("exposeEndUrls", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("createTime", new g.a_2("createTime", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("enableLightShow", new g.a_2("enableLightShow", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("commentUrl", new g.a_2("commentUrl", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("extraUrl", new g.a_2("extraUrl", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("enableShareShow", new g.a_2("enableShareShow", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("commentCount", new g.a_2("commentCount", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("favoriteTime", new g.a_2("favoriteTime", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("thumbUrl", new g.a_2("thumbUrl", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("isRealTimeAd", new g.a_2("isRealTimeAd", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("fileMd5", new g.a_2("fileMd5", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("fileUrl", new g.a_2("fileUrl", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("filePath", new g.a_2("filePath", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("fileDownloadState", new g.a_2("fileDownloadState", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("fileUnzipPath", new g.a_2("fileUnzipPath", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("fileType", new g.a_2("fileType", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("uninterestReasonId", new g.a_2("uninterestReasonId", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("uninterestReasonName", new g.a_2("uninterestReasonName", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("contentWebUrl", new g.a_2("contentWebUrl", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("imageAreaDeepLink", new g.a_2("imageAreaDeepLink", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("contentInstantAppLink", new g.a_2("contentInstantAppLink", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("imageAreaInstantAppLink", new g.a_2("imageAreaInstantAppLink", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("contentDeepLink", new g.a_2("contentDeepLink", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("titleWebUrl", new g.a_2("titleWebUrl", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("titleDeepLink", new g.a_2("titleDeepLink", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("titleInstantAppLink", new g.a_2("titleInstantAppLink", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("imageAreaWebUrl", new g.a_2("imageAreaWebUrl", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("isCheckedServer", new g.a_2("isCheckedServer", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("requestLikeCountTime", new g.a_2("requestLikeCountTime", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("subjectId", new g.a_2("subjectId", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("thumbWidth", new g.a_2("thumbWidth", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("thumbHeight", new g.a_2("thumbHeight", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("originThumbHeight", new g.a_2("originThumbHeight", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("originThumbWidth", new g.a_2("originThumbWidth", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("shareVideoUrl", new g.a_2("shareVideoUrl", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("enableComment", new g.a_2("enableComment", "INTEGER", false, 0, null, 1));
                _columnsAdvertisement.put("pictorialButton", new g.a_2("pictorialButton", "TEXT", false, 0, null, 1));
                _columnsAdvertisement.put("trackings", new g.a_2("trackings", "TEXT", false, 0, null, 1));
                // No table here declares foreign keys, so these sets stay empty. Only video_info
                // declares an index.
                final HashSet<g.b_2> _foreignKeysAdvertisement = new HashSet<g.b_2>(0);
                final HashSet<g.d_2> _indicesAdvertisement = new HashSet<g.d_2>(0);
                final g _infoAdvertisement = new g("advertisement", _columnsAdvertisement, _foreignKeysAdvertisement, _indicesAdvertisement);
                final g _existingAdvertisement = g.a(_db, "advertisement");
                // The expected description is compared by equals with the one built from the open
                // file by g.a. Any difference in a column's type, flags or default fails the
                // check.
                if (!_infoAdvertisement.equals(_existingAdvertisement)) {
                    return new k.b_2(false, "advertisement(com.heytap.mvvm.pojo.Advertisement).\n"
                            + " Expected:\n" + _infoAdvertisement + "\n"
                            + " Found:\n" + _existingAdvertisement);
                }
                final HashMap<String, g.a_2> _columnsFavorGroup = new HashMap<String, g.a_2>(25);
                _columnsFavorGroup.put("_id", new g.a_2("_id", "INTEGER", false, 1, null, 1));
                _columnsFavorGroup.put("groupId", new g.a_2("groupId", "TEXT", false, 0, null, 1));
                _columnsFavorGroup.put("type", new g.a_2("type", "INTEGER", false, 0, null, 1));
                _columnsFavorGroup.put("_count", new g.a_2("_count", "INTEGER", false, 0, null, 1));
                _columnsFavorGroup.put("endTime", new g.a_2("endTime", "INTEGER", false, 0, null, 1));
                _columnsFavorGroup.put("timeSec", new g.a_2("timeSec", "TEXT", false, 0, null, 1));
                _columnsFavorGroup.put("enableOfflineShow", new g.a_2("enableOfflineShow", "INTEGER", false, 0, null, 1));
                _columnsFavorGroup.put("groupType", new g.a_2("groupType", "INTEGER", false, 0, null, 1));
                _columnsFavorGroup.put("groupDesc", new g.a_2("groupDesc", "TEXT", false, 0, null, 1));
                _columnsFavorGroup.put("coverImg", new g.a_2("coverImg", "TEXT", false, 0, null, 1));
                _columnsFavorGroup.put("enableLightShow", new g.a_2("enableLightShow", "INTEGER", false, 0, null, 1));
                _columnsFavorGroup.put("originGroupId", new g.a_2("originGroupId", "TEXT", false, 0, null, 1));
                _columnsFavorGroup.put("startTime", new g.a_2("startTime", "INTEGER", false, 0, null, 1));
                _columnsFavorGroup.put("source", new g.a_2("source", "TEXT", false, 0, null, 1));
                _columnsFavorGroup.put("title", new g.a_2("title", "TEXT", false, 0, null, 1));
                _columnsFavorGroup.put("category", new g.a_2("category", "TEXT", false, 0, null, 1));
                _columnsFavorGroup.put("mediaId", new g.a_2("mediaId", "TEXT", false, 0, null, 1));
                _columnsFavorGroup.put("position", new g.a_2("position", "INTEGER", false, 0, null, 1));
                _columnsFavorGroup.put("isFavor", new g.a_2("isFavor", "INTEGER", false, 0, null, 1));
                _columnsFavorGroup.put("createTime", new g.a_2("createTime", "INTEGER", false, 0, null, 1));
                _columnsFavorGroup.put("isShowed", new g.a_2("isShowed", "INTEGER", false, 0, null, 1));
                _columnsFavorGroup.put("isSecondCover", new g.a_2("isSecondCover", "INTEGER", false, 0, null, 1));
                _columnsFavorGroup.put("isSoftAd", new g.a_2("isSoftAd", "INTEGER", false, 0, null, 1));
                _columnsFavorGroup.put("showTime", new g.a_2("showTime", "INTEGER", false, 0, null, 1));
                _columnsFavorGroup.put("showOrder", new g.a_2("showOrder", "TEXT", false, 0, null, 1));
                final HashSet<g.b_2> _foreignKeysFavorGroup = new HashSet<g.b_2>(0);
                final HashSet<g.d_2> _indicesFavorGroup = new HashSet<g.d_2>(0);
                final g _infoFavorGroup = new g("favor_group", _columnsFavorGroup, _foreignKeysFavorGroup, _indicesFavorGroup);
                final g _existingFavorGroup = g.a(_db, "favor_group");
                if (!_infoFavorGroup.equals(_existingFavorGroup)) {
                    return new k.b_2(false, "favor_group(com.heytap.mvvm.pojo.FavorGroup).\n"
                            + " Expected:\n" + _infoFavorGroup + "\n"
                            + " Found:\n" + _existingFavorGroup);
                }
                // favorite has 78 columns: the 75 shared with pictorial plus userName, _count and
                // uploadTime.
                final HashMap<String, g.a_2> _columnsFavorite = new HashMap<String, g.a_2>(78);
                _columnsFavorite.put("userName", new g.a_2("userName", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("_count", new g.a_2("_count", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("uploadTime", new g.a_2("uploadTime", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("_id", new g.a_2("_id", "INTEGER", false, 1, null, 1));
                _columnsFavorite.put("groupId", new g.a_2("groupId", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("imageId", new g.a_2("imageId", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("type", new g.a_2("type", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("content", new g.a_2("content", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("webUrl", new g.a_2("webUrl", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("deepLink", new g.a_2("deepLink", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("instantAppLink", new g.a_2("instantAppLink", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("clickText", new g.a_2("clickText", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("textColor", new g.a_2("textColor", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("copyrightDesc", new g.a_2("copyrightDesc", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("downloadUrl", new g.a_2("downloadUrl", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("md5", new g.a_2("md5", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("showCount", new g.a_2("showCount", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("location", new g.a_2("location", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("category", new g.a_2("category", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("label", new g.a_2("label", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("viewCount", new g.a_2("viewCount", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("shareCount", new g.a_2("shareCount", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("likeCount", new g.a_2("likeCount", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("deleteCount", new g.a_2("deleteCount", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("downloadState", new g.a_2("downloadState", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("path", new g.a_2("path", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("originId", new g.a_2("originId", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("enableSave", new g.a_2("enableSave", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("enableLike", new g.a_2("enableLike", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("liked", new g.a_2("liked", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("transparent", new g.a_2("transparent", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("imageType", new g.a_2("imageType", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("showedCount", new g.a_2("showedCount", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("clickUrls", new g.a_2("clickUrls", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("exposeUrls", new g.a_2("exposeUrls", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("likeUrls", new g.a_2("likeUrls", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("favoriteUrls", new g.a_2("favoriteUrls", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("shareUrls", new g.a_2("shareUrls", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("dislikeUrls", new g.a_2("dislikeUrls", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("clickEndUrls", new g.a_2("clickEndUrls", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("exposeEndUrls", new g.a_2("exposeEndUrls", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("createTime", new g.a_2("createTime", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("enableLightShow", new g.a_2("enableLightShow", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("commentUrl", new g.a_2("commentUrl", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("extraUrl", new g.a_2("extraUrl", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("enableShareShow", new g.a_2("enableShareShow", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("commentCount", new g.a_2("commentCount", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("favoriteTime", new g.a_2("favoriteTime", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("thumbUrl", new g.a_2("thumbUrl", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("isRealTimeAd", new g.a_2("isRealTimeAd", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("fileMd5", new g.a_2("fileMd5", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("fileUrl", new g.a_2("fileUrl", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("filePath", new g.a_2("filePath", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("fileDownloadState", new g.a_2("fileDownloadState", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("fileUnzipPath", new g.a_2("fileUnzipPath", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("fileType", new g.a_2("fileType", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("uninterestReasonId", new g.a_2("uninterestReasonId", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("uninterestReasonName", new g.a_2("uninterestReasonName", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("contentWebUrl", new g.a_2("contentWebUrl", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("imageAreaDeepLink", new g.a_2("imageAreaDeepLink", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("contentInstantAppLink", new g.a_2("contentInstantAppLink", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("imageAreaInstantAppLink", new g.a_2("imageAreaInstantAppLink", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("contentDeepLink", new g.a_2("contentDeepLink", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("titleWebUrl", new g.a_2("titleWebUrl", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("titleDeepLink", new g.a_2("titleDeepLink", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("titleInstantAppLink", new g.a_2("titleInstantAppLink", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("imageAreaWebUrl", new g.a_2("imageAreaWebUrl", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("isCheckedServer", new g.a_2("isCheckedServer", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("requestLikeCountTime", new g.a_2("requestLikeCountTime", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("subjectId", new g.a_2("subjectId", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("thumbWidth", new g.a_2("thumbWidth", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("thumbHeight", new g.a_2("thumbHeight", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("originThumbHeight", new g.a_2("originThumbHeight", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("originThumbWidth", new g.a_2("originThumbWidth", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("shareVideoUrl", new g.a_2("shareVideoUrl", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("enableComment", new g.a_2("enableComment", "INTEGER", false, 0, null, 1));
                _columnsFavorite.put("pictorialButton", new g.a_2("pictorialButton", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("trackings", new g.a_2("trackings", "TEXT", false, 0, null, 1));
                final HashSet<g.b_2> _foreignKeysFavorite = new HashSet<g.b_2>(0);
                final HashSet<g.d_2> _indicesFavorite = new HashSet<g.d_2>(0);
                final g _infoFavorite = new g("favorite", _columnsFavorite, _foreignKeysFavorite, _indicesFavorite);
                final g _existingFavorite = g.a(_db, "favorite");
                if (!_infoFavorite.equals(_existingFavorite)) {
                    return new k.b_2(false, "favorite(com.heytap.mvvm.pojo.Favorite).\n"
                            + " Expected:\n" + _infoFavorite + "\n"
                            + " Found:\n" + _existingFavorite);
                }
                final HashMap<String, g.a_2> _columnsPicGroup = new HashMap<String, g.a_2>(25);
                _columnsPicGroup.put("_id", new g.a_2("_id", "INTEGER", false, 1, null, 1));
                _columnsPicGroup.put("groupId", new g.a_2("groupId", "TEXT", false, 0, null, 1));
                _columnsPicGroup.put("type", new g.a_2("type", "INTEGER", false, 0, null, 1));
                _columnsPicGroup.put("_count", new g.a_2("_count", "INTEGER", false, 0, null, 1));
                _columnsPicGroup.put("endTime", new g.a_2("endTime", "INTEGER", false, 0, null, 1));
                _columnsPicGroup.put("timeSec", new g.a_2("timeSec", "TEXT", false, 0, null, 1));
                _columnsPicGroup.put("enableOfflineShow", new g.a_2("enableOfflineShow", "INTEGER", false, 0, null, 1));
                _columnsPicGroup.put("groupType", new g.a_2("groupType", "INTEGER", false, 0, null, 1));
                _columnsPicGroup.put("groupDesc", new g.a_2("groupDesc", "TEXT", false, 0, null, 1));
                _columnsPicGroup.put("coverImg", new g.a_2("coverImg", "TEXT", false, 0, null, 1));
                _columnsPicGroup.put("enableLightShow", new g.a_2("enableLightShow", "INTEGER", false, 0, null, 1));
                _columnsPicGroup.put("originGroupId", new g.a_2("originGroupId", "TEXT", false, 0, null, 1));
                _columnsPicGroup.put("startTime", new g.a_2("startTime", "INTEGER", false, 0, null, 1));
                _columnsPicGroup.put("source", new g.a_2("source", "TEXT", false, 0, null, 1));
                _columnsPicGroup.put("title", new g.a_2("title", "TEXT", false, 0, null, 1));
                _columnsPicGroup.put("category", new g.a_2("category", "TEXT", false, 0, null, 1));
                _columnsPicGroup.put("mediaId", new g.a_2("mediaId", "TEXT", false, 0, null, 1));
                _columnsPicGroup.put("position", new g.a_2("position", "INTEGER", false, 0, null, 1));
                _columnsPicGroup.put("isFavor", new g.a_2("isFavor", "INTEGER", false, 0, null, 1));
                _columnsPicGroup.put("createTime", new g.a_2("createTime", "INTEGER", false, 0, null, 1));
                _columnsPicGroup.put("isShowed", new g.a_2("isShowed", "INTEGER", false, 0, null, 1));
                _columnsPicGroup.put("isSecondCover", new g.a_2("isSecondCover", "INTEGER", false, 0, null, 1));
                _columnsPicGroup.put("isSoftAd", new g.a_2("isSoftAd", "INTEGER", false, 0, null, 1));
                _columnsPicGroup.put("showTime", new g.a_2("showTime", "INTEGER", false, 0, null, 1));
                _columnsPicGroup.put("showOrder", new g.a_2("showOrder", "TEXT", false, 0, null, 1));
                final HashSet<g.b_2> _foreignKeysPicGroup = new HashSet<g.b_2>(0);
                final HashSet<g.d_2> _indicesPicGroup = new HashSet<g.d_2>(0);
                final g _infoPicGroup = new g("pic_group", _columnsPicGroup, _foreignKeysPicGroup, _indicesPicGroup);
                final g _existingPicGroup = g.a(_db, "pic_group");
                if (!_infoPicGroup.equals(_existingPicGroup)) {
                    return new k.b_2(false, "pic_group(com.heytap.mvvm.pojo.PicGroup).\n"
                            + " Expected:\n" + _infoPicGroup + "\n"
                            + " Found:\n" + _existingPicGroup);
                }
                // pic_log and pic_uninterest_log each keep an INTEGER _count column. It is
                // compared like any other nullable column.
                final HashMap<String, g.a_2> _columnsPicLog = new HashMap<String, g.a_2>(6);
                _columnsPicLog.put("_id", new g.a_2("_id", "INTEGER", false, 1, null, 1));
                _columnsPicLog.put("url", new g.a_2("url", "TEXT", false, 0, null, 1));
                _columnsPicLog.put("logType", new g.a_2("logType", "TEXT", false, 0, null, 1));
                _columnsPicLog.put("source", new g.a_2("source", "TEXT", false, 0, null, 1));
                _columnsPicLog.put("log", new g.a_2("log", "TEXT", false, 0, null, 1));
                _columnsPicLog.put("_count", new g.a_2("_count", "INTEGER", false, 0, null, 1));
                final HashSet<g.b_2> _foreignKeysPicLog = new HashSet<g.b_2>(0);
                final HashSet<g.d_2> _indicesPicLog = new HashSet<g.d_2>(0);
                final g _infoPicLog = new g("pic_log", _columnsPicLog, _foreignKeysPicLog, _indicesPicLog);
                final g _existingPicLog = g.a(_db, "pic_log");
                if (!_infoPicLog.equals(_existingPicLog)) {
                    return new k.b_2(false, "pic_log(com.heytap.mvvm.pojo.PicLog).\n"
                            + " Expected:\n" + _infoPicLog + "\n"
                            + " Found:\n" + _existingPicLog);
                }
                final HashMap<String, g.a_2> _columnsPicUninterest = new HashMap<String, g.a_2>(4);
                _columnsPicUninterest.put("_id", new g.a_2("_id", "INTEGER", false, 1, null, 1));
                _columnsPicUninterest.put("groupId", new g.a_2("groupId", "TEXT", false, 0, null, 1));
                _columnsPicUninterest.put("imageId", new g.a_2("imageId", "TEXT", false, 0, null, 1));
                _columnsPicUninterest.put("recordTime", new g.a_2("recordTime", "TEXT", false, 0, null, 1));
                final HashSet<g.b_2> _foreignKeysPicUninterest = new HashSet<g.b_2>(0);
                final HashSet<g.d_2> _indicesPicUninterest = new HashSet<g.d_2>(0);
                final g _infoPicUninterest = new g("pic_uninterest", _columnsPicUninterest, _foreignKeysPicUninterest, _indicesPicUninterest);
                final g _existingPicUninterest = g.a(_db, "pic_uninterest");
                if (!_infoPicUninterest.equals(_existingPicUninterest)) {
                    return new k.b_2(false, "pic_uninterest(com.heytap.mvvm.pojo.PicUninterest).\n"
                            + " Expected:\n" + _infoPicUninterest + "\n"
                            + " Found:\n" + _existingPicUninterest);
                }
                // This table has both _id, the primary key, and a separate TEXT column named id.
                // They are different columns and must not be merged.
                final HashMap<String, g.a_2> _columnsPicUninterestLog = new HashMap<String, g.a_2>(8);
                _columnsPicUninterestLog.put("_id", new g.a_2("_id", "INTEGER", false, 1, null, 1));
                _columnsPicUninterestLog.put("id", new g.a_2("id", "TEXT", false, 0, null, 1));
                _columnsPicUninterestLog.put("version", new g.a_2("version", "TEXT", false, 0, null, 1));
                _columnsPicUninterestLog.put("reasonId", new g.a_2("reasonId", "TEXT", false, 0, null, 1));
                _columnsPicUninterestLog.put("reasonName", new g.a_2("reasonName", "TEXT", false, 0, null, 1));
                _columnsPicUninterestLog.put("originGroupId", new g.a_2("originGroupId", "TEXT", false, 0, null, 1));
                _columnsPicUninterestLog.put("originImageId", new g.a_2("originImageId", "TEXT", false, 0, null, 1));
                _columnsPicUninterestLog.put("_count", new g.a_2("_count", "INTEGER", false, 0, null, 1));
                final HashSet<g.b_2> _foreignKeysPicUninterestLog = new HashSet<g.b_2>(0);
                final HashSet<g.d_2> _indicesPicUninterestLog = new HashSet<g.d_2>(0);
                final g _infoPicUninterestLog = new g("pic_uninterest_log", _columnsPicUninterestLog, _foreignKeysPicUninterestLog, _indicesPicUninterestLog);
                final g _existingPicUninterestLog = g.a(_db, "pic_uninterest_log");
                if (!_infoPicUninterestLog.equals(_existingPicUninterestLog)) {
                    return new k.b_2(false, "pic_uninterest_log(com.heytap.mvvm.pojo.PicUninterestLog).\n"
                            + " Expected:\n" + _infoPicUninterestLog + "\n"
                            + " Found:\n" + _existingPicUninterestLog);
                }
                final HashMap<String, g.a_2> _columnsPictorial = new HashMap<String, g.a_2>(75);
                _columnsPictorial.put("_id", new g.a_2("_id", "INTEGER", false, 1, null, 1));
                _columnsPictorial.put("groupId", new g.a_2("groupId", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("imageId", new g.a_2("imageId", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("type", new g.a_2("type", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("content", new g.a_2("content", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("webUrl", new g.a_2("webUrl", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("deepLink", new g.a_2("deepLink", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("instantAppLink", new g.a_2("instantAppLink", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("clickText", new g.a_2("clickText", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("textColor", new g.a_2("textColor", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("copyrightDesc", new g.a_2("copyrightDesc", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("downloadUrl", new g.a_2("downloadUrl", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("md5", new g.a_2("md5", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("showCount", new g.a_2("showCount", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("location", new g.a_2("location", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("category", new g.a_2("category", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("label", new g.a_2("label", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("viewCount", new g.a_2("viewCount", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("shareCount", new g.a_2("shareCount", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("likeCount", new g.a_2("likeCount", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("deleteCount", new g.a_2("deleteCount", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("downloadState", new g.a_2("downloadState", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("path", new g.a_2("path", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("originId", new g.a_2("originId", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("enableSave", new g.a_2("enableSave", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("enableLike", new g.a_2("enableLike", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("liked", new g.a_2("liked", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("transparent", new g.a_2("transparent", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("imageType", new g.a_2("imageType", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("showedCount", new g.a_2("showedCount", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("clickUrls", new g.a_2("clickUrls", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("exposeUrls", new g.a_2("exposeUrls", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("likeUrls", new g.a_2("likeUrls", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("favoriteUrls", new g.a_2("favoriteUrls", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("shareUrls", new g.a_2("shareUrls", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("dislikeUrls", new g.a_2("dislikeUrls", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("clickEndUrls", new g.a_2("clickEndUrls", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("exposeEndUrls", new g.a_2("exposeEndUrls", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("createTime", new g.a_2("createTime", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("enableLightShow", new g.a_2("enableLightShow", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("commentUrl", new g.a_2("commentUrl", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("extraUrl", new g.a_2("extraUrl", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("enableShareShow", new g.a_2("enableShareShow", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("commentCount", new g.a_2("commentCount", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("favoriteTime", new g.a_2("favoriteTime", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("thumbUrl", new g.a_2("thumbUrl", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("isRealTimeAd", new g.a_2("isRealTimeAd", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("fileMd5", new g.a_2("fileMd5", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("fileUrl", new g.a_2("fileUrl", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("filePath", new g.a_2("filePath", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("fileDownloadState", new g.a_2("fileDownloadState", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("fileUnzipPath", new g.a_2("fileUnzipPath", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("fileType", new g.a_2("fileType", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("uninterestReasonId", new g.a_2("uninterestReasonId", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("uninterestReasonName", new g.a_2("uninterestReasonName", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("contentWebUrl", new g.a_2("contentWebUrl", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("imageAreaDeepLink", new g.a_2("imageAreaDeepLink", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("contentInstantAppLink", new g.a_2("contentInstantAppLink", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("imageAreaInstantAppLink", new g.a_2("imageAreaInstantAppLink", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("contentDeepLink", new g.a_2("contentDeepLink", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("titleWebUrl", new g.a_2("titleWebUrl", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("titleDeepLink", new g.a_2("titleDeepLink", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("titleInstantAppLink", new g.a_2("titleInstantAppLink", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("imageAreaWebUrl", new g.a_2("imageAreaWebUrl", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("isCheckedServer", new g.a_2("isCheckedServer", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("requestLikeCountTime", new g.a_2("requestLikeCountTime", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("subjectId", new g.a_2("subjectId", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("thumbWidth", new g.a_2("thumbWidth", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("thumbHeight", new g.a_2("thumbHeight", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("originThumbHeight", new g.a_2("originThumbHeight", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("originThumbWidth", new g.a_2("originThumbWidth", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("shareVideoUrl", new g.a_2("shareVideoUrl", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("enableComment", new g.a_2("enableComment", "INTEGER", false, 0, null, 1));
                _columnsPictorial.put("pictorialButton", new g.a_2("pictorialButton", "TEXT", false, 0, null, 1));
                _columnsPictorial.put("trackings", new g.a_2("trackings", "TEXT", false, 0, null, 1));
                final HashSet<g.b_2> _foreignKeysPictorial = new HashSet<g.b_2>(0);
                final HashSet<g.d_2> _indicesPictorial = new HashSet<g.d_2>(0);
                final g _infoPictorial = new g("pictorial", _columnsPictorial, _foreignKeysPictorial, _indicesPictorial);
                final g _existingPictorial = g.a(_db, "pictorial");
                if (!_infoPictorial.equals(_existingPictorial)) {
                    return new k.b_2(false, "pictorial(com.heytap.mvvm.pojo.Pictorial).\n"
                            + " Expected:\n" + _infoPictorial + "\n"
                            + " Found:\n" + _existingPictorial);
                }
                final HashMap<String, g.a_2> _columnsHtmlStaticAsset = new HashMap<String, g.a_2>(9);
                _columnsHtmlStaticAsset.put("_id", new g.a_2("_id", "INTEGER", false, 1, null, 1));
                _columnsHtmlStaticAsset.put("md5", new g.a_2("md5", "TEXT", false, 0, null, 1));
                _columnsHtmlStaticAsset.put("rule", new g.a_2("rule", "TEXT", false, 0, null, 1));
                _columnsHtmlStaticAsset.put("cdnUrl", new g.a_2("cdnUrl", "TEXT", false, 0, null, 1));
                _columnsHtmlStaticAsset.put("path", new g.a_2("path", "TEXT", false, 0, null, 1));
                _columnsHtmlStaticAsset.put("expireTime", new g.a_2("expireTime", "TEXT", false, 0, null, 1));
                _columnsHtmlStaticAsset.put("force", new g.a_2("force", "INTEGER", false, 0, null, 1));
                _columnsHtmlStaticAsset.put("isLocalExist", new g.a_2("isLocalExist", "INTEGER", false, 0, null, 1));
                _columnsHtmlStaticAsset.put("filePath", new g.a_2("filePath", "TEXT", false, 0, null, 1));
                final HashSet<g.b_2> _foreignKeysHtmlStaticAsset = new HashSet<g.b_2>(0);
                final HashSet<g.d_2> _indicesHtmlStaticAsset = new HashSet<g.d_2>(0);
                final g _infoHtmlStaticAsset = new g("html_static_asset", _columnsHtmlStaticAsset, _foreignKeysHtmlStaticAsset, _indicesHtmlStaticAsset);
                final g _existingHtmlStaticAsset = g.a(_db, "html_static_asset");
                if (!_infoHtmlStaticAsset.equals(_existingHtmlStaticAsset)) {
                    return new k.b_2(false, "html_static_asset(com.heytap.mvvm.pojo.HtmlStaticAsset).\n"
                            + " Expected:\n" + _infoHtmlStaticAsset + "\n"
                            + " Found:\n" + _existingHtmlStaticAsset);
                }
                final HashMap<String, g.a_2> _columnsVideoInfo = new HashMap<String, g.a_2>(14);
                // Here _id is marked true in the third argument, matching its NOT NULL in the
                // CREATE statement. The other tables declare no NOT NULL _id and pass false.
                _columnsVideoInfo.put("_id", new g.a_2("_id", "INTEGER", true, 1, null, 1));
                _columnsVideoInfo.put("audio", new g.a_2("audio", "TEXT", false, 0, null, 1));
                // Each "0" default here mirrors DEFAULT 0 in the CREATE statement. Removing the
                // default on either side makes validation fail for existing files.
                _columnsVideoInfo.put("smplRate", new g.a_2("smplRate", "INTEGER", true, 0, "0", 1));
                _columnsVideoInfo.put("channel", new g.a_2("channel", "INTEGER", true, 0, "0", 1));
                _columnsVideoInfo.put("bitrate", new g.a_2("bitrate", "INTEGER", true, 0, "0", 1));
                _columnsVideoInfo.put("video", new g.a_2("video", "TEXT", false, 0, null, 1));
                _columnsVideoInfo.put("width", new g.a_2("width", "INTEGER", true, 0, "0", 1));
                _columnsVideoInfo.put("height", new g.a_2("height", "INTEGER", true, 0, "0", 1));
                _columnsVideoInfo.put("frames", new g.a_2("frames", "INTEGER", true, 0, "0", 1));
                // fps is the only REAL column in the schema. Its type string must stay "REAL" to
                // match the declared column type.
                _columnsVideoInfo.put("fps", new g.a_2("fps", "REAL", true, 0, "0", 1));
                _columnsVideoInfo.put("duration", new g.a_2("duration", "INTEGER", true, 0, "0", 1));
                _columnsVideoInfo.put("audioSampleNum", new g.a_2("audioSampleNum", "INTEGER", true, 0, "0", 1));
                _columnsVideoInfo.put("videoSampleNum", new g.a_2("videoSampleNum", "INTEGER", true, 0, "0", 1));
                // imageId is NOT NULL with no default, so every insert must supply it.
                _columnsVideoInfo.put("imageId", new g.a_2("imageId", "TEXT", true, 0, null, 1));
                final HashSet<g.b_2> _foreignKeysVideoInfo = new HashSet<g.b_2>(0);
                // The set holds the single unique index on imageId. Its name and column list must
                // match the CREATE UNIQUE INDEX statement exactly.
                final HashSet<g.d_2> _indicesVideoInfo = new HashSet<g.d_2>(1);
                _indicesVideoInfo.add(new g.d_2("index_video_info_imageId", true, Arrays.asList("imageId")));
                final g _infoVideoInfo = new g("video_info", _columnsVideoInfo, _foreignKeysVideoInfo, _indicesVideoInfo);
                final g _existingVideoInfo = g.a(_db, "video_info");
                if (!_infoVideoInfo.equals(_existingVideoInfo)) {
                    return new k.b_2(false, "video_info(com.heytap.mvvm.pojo.VideoInfo).\n"
                            + " Expected:\n" + _infoVideoInfo + "\n"
                            + " Found:\n" + _existingVideoInfo);
                }
                final HashMap<String, g.a_2> _columnsInteractionPictorial = new HashMap<String, g.a_2>(75);
                _columnsInteractionPictorial.put("_id", new g.a_2("_id", "INTEGER", false, 1, null, 1));
                _columnsInteractionPictorial.put("groupId", new g.a_2("groupId", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("imageId", new g.a_2("imageId", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("type", new g.a_2("type", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("content", new g.a_2("content", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("webUrl", new g.a_2("webUrl", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("deepLink", new g.a_2("deepLink", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("instantAppLink", new g.a_2("instantAppLink", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("clickText", new g.a_2("clickText", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("textColor", new g.a_2("textColor", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("copyrightDesc", new g.a_2("copyrightDesc", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("downloadUrl", new g.a_2("downloadUrl", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("md5", new g.a_2("md5", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("showCount", new g.a_2("showCount", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("location", new g.a_2("location", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("category", new g.a_2("category", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("label", new g.a_2("label", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("viewCount", new g.a_2("viewCount", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("shareCount", new g.a_2("shareCount", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("likeCount", new g.a_2("likeCount", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("deleteCount", new g.a_2("deleteCount", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("downloadState", new g.a_2("downloadState", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("path", new g.a_2("path", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("originId", new g.a_2("originId", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("enableSave", new g.a_2("enableSave", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("enableLike", new g.a_2("enableLike", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("liked", new g.a_2("liked", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("transparent", new g.a_2("transparent", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("imageType", new g.a_2("imageType", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("showedCount", new g.a_2("showedCount", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("clickUrls", new g.a_2("clickUrls", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("exposeUrls", new g.a_2("exposeUrls", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("likeUrls", new g.a_2("likeUrls", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("favoriteUrls", new g.a_2("favoriteUrls", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("shareUrls", new g.a_2("shareUrls", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("dislikeUrls", new g.a_2("dislikeUrls", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("clickEndUrls", new g.a_2("clickEndUrls", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("exposeEndUrls", new g.a_2("exposeEndUrls", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("createTime", new g.a_2("createTime", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("enableLightShow", new g.a_2("enableLightShow", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("commentUrl", new g.a_2("commentUrl", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("extraUrl", new g.a_2("extraUrl", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("enableShareShow", new g.a_2("enableShareShow", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("commentCount", new g.a_2("commentCount", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("favoriteTime", new g.a_2("favoriteTime", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("thumbUrl", new g.a_2("thumbUrl", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("isRealTimeAd", new g.a_2("isRealTimeAd", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("fileMd5", new g.a_2("fileMd5", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("fileUrl", new g.a_2("fileUrl", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("filePath", new g.a_2("filePath", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("fileDownloadState", new g.a_2("fileDownloadState", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("fileUnzipPath", new g.a_2("fileUnzipPath", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("fileType", new g.a_2("fileType", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("uninterestReasonId", new g.a_2("uninterestReasonId", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("uninterestReasonName", new g.a_2("uninterestReasonName", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("contentWebUrl", new g.a_2("contentWebUrl", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("imageAreaDeepLink", new g.a_2("imageAreaDeepLink", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("contentInstantAppLink", new g.a_2("contentInstantAppLink", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("imageAreaInstantAppLink", new g.a_2("imageAreaInstantAppLink", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("contentDeepLink", new g.a_2("contentDeepLink", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("titleWebUrl", new g.a_2("titleWebUrl", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("titleDeepLink", new g.a_2("titleDeepLink", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("titleInstantAppLink", new g.a_2("titleInstantAppLink", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("imageAreaWebUrl", new g.a_2("imageAreaWebUrl", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("isCheckedServer", new g.a_2("isCheckedServer", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("requestLikeCountTime", new g.a_2("requestLikeCountTime", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("subjectId", new g.a_2("subjectId", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("thumbWidth", new g.a_2("thumbWidth", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("thumbHeight", new g.a_2("thumbHeight", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("originThumbHeight", new g.a_2("originThumbHeight", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("originThumbWidth", new g.a_2("originThumbWidth", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("shareVideoUrl", new g.a_2("shareVideoUrl", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("enableComment", new g.a_2("enableComment", "INTEGER", false, 0, null, 1));
                _columnsInteractionPictorial.put("pictorialButton", new g.a_2("pictorialButton", "TEXT", false, 0, null, 1));
                _columnsInteractionPictorial.put("trackings", new g.a_2("trackings", "TEXT", false, 0, null, 1));
                final HashSet<g.b_2> _foreignKeysInteractionPictorial = new HashSet<g.b_2>(0);
                final HashSet<g.d_2> _indicesInteractionPictorial = new HashSet<g.d_2>(0);
                final g _infoInteractionPictorial = new g("interaction_pictorial", _columnsInteractionPictorial, _foreignKeysInteractionPictorial, _indicesInteractionPictorial);
                final g _existingInteractionPictorial = g.a(_db, "interaction_pictorial");
                if (!_infoInteractionPictorial.equals(_existingInteractionPictorial)) {
                    return new k.b_2(false, "interaction_pictorial(com.heytap.mvvm.pojo.InteractionPictorial).\n"
                            + " Expected:\n" + _infoInteractionPictorial + "\n"
                            + " Found:\n" + _existingInteractionPictorial);
                }
                // Reached only when all eleven tables match.
                return new k.b_2(true, null);
            }
        }, "61a7727c57bc8c65715715a1ab3eb64c", "8b6b3fdd613a6d5f7135234250886e76");
        // The helper configuration is built from the values in configuration and the callback
        // above, then passed to configuration.a to create the helper.
        final androidx.f.a.c_2.b_2 _sqliteConfig = androidx.f.a.c_2.b_2.a(configuration.b)
                .a(configuration.c)
                .a(_openCallback)
                .a();
        final androidx.f.a.c_2 _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }
}
