package com.heytap.pictorial.core.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.heytap.pictorial.common.PictorialLog

object PictorialTableCreator {

    /**
     * Adds a nullable jsonData TEXT column with no default to every table from
     * getMigrationTableNames, so existing rows read NULL. Running it on a database that already
     * has the column depends on how DatabaseMigrationHelper.addColumn deals with duplicates.
     */
    val addJsonDataMigration: Migration = object : Migration(4, 5) {
        override fun migrate(_db: SupportSQLiteDatabase) {
            addColumnToTables(_db, getMigrationTableNames(), "jsonData", "TEXT", null)
        }
    }

    val migration5To6: Migration = object : Migration(5, 6) {
        override fun migrate(_db: SupportSQLiteDatabase) {
            migrateFrom5To6(_db)
        }
    }

    val pictorialStateMigration: Migration = object : Migration(9, 10) {
        override fun migrate(_db: SupportSQLiteDatabase) {
            // likeType is NOT NULL, so a default is required to fill rows that already exist; each
            // existing pictorial_state row gets -1.
            DatabaseMigrationHelper.addColumn(_db, "pictorial_state", DbColumns.likeType, "INTEGER NOT NULL", "-1")
        }
    }

    val migration16To17: Migration = object : Migration(16, 17) {
        override fun migrate(_db: SupportSQLiteDatabase) {
            migrateFrom16To17(_db)
        }
    }

    val migration18To19: Migration = object : Migration(18, 19) {
        override fun migrate(_db: SupportSQLiteDatabase) {
            createLightTipTables(_db)
        }
    }

    val migration20To21: Migration = object : Migration(20, 21) {
        override fun migrate(_db: SupportSQLiteDatabase) {
            migrateFrom20To21(_db)
        }
    }

    val migration21To22: Migration = object : Migration(21, 22) {
        override fun migrate(_db: SupportSQLiteDatabase) {
            migrateTables(_db)
        }
    }

    /**
     * The parameter here is named database while the other migrations use _db; the behaviour is
     * the same.
     */
    val migration26To27: Migration = object : Migration(26, 27) {
        override fun migrate(database: SupportSQLiteDatabase) {
            createFestivalWallpaperTables(database)
        }
    }

    /**
     * Applies one column definition to the five fixed group tables in list order. If one addColumn
     * call throws, the remaining tables are not altered.
     */
    private fun addColumnToGroupTables(db: SupportSQLiteDatabase, columnName: String, columnType: String, columnDefault: String) {
        listOf(
            "core_pic_group", "standing_group", "push_group",
            "ad_group", "operation_group"
        ).forEach { tableName ->
            DatabaseMigrationHelper.addColumn(db, tableName, columnName, columnType, columnDefault)
        }
    }

    /**
     * columnDefault may be null, which means the column is added without a default; in that case
     * columnType should allow NULL so existing rows stay valid. An empty tableList does nothing.
     */
    private fun addColumnToTables(
        db: SupportSQLiteDatabase, tableList: List<String>, columnName: String, columnType: String, columnDefault: String?
    ) {
        tableList.forEach { tableName ->
            DatabaseMigrationHelper.addColumn(db, tableName, columnName, columnType, columnDefault)
        }
    }

    // Copies the group type of push (3) and light tip (9) groups into pullScene of each picture table
    private fun updatePullSceneColumnInPicTables(db: SupportSQLiteDatabase) {
        // Keys are picture tables and values are their group tables, joined on groupId. Every
        // table named here, on both sides, must already have the columns this SQL uses (pullScene
        // on the picture table, groupType and groupId on the group table), or execSQL throws and
        // the migration that calls this fails.
        val pictorialTableToGroupTable = mapOf(
            "advertisement" to "ad_group",
            "column_pic" to "column_group",
            "light_tip_pic" to "light_tip_group",
            "pic_operation" to "operation_group",
            "core_pic_data" to "core_pic_group",
            "pic_public" to "public_group",
            "pic_push" to "push_group",
            "pic_recent" to "recent_group",
            "pictorial" to "standing_group",
            "subscribe_pic" to "subscribe_group",
            "pic_wallpaper" to "wallpaper_group",
            "week_pic" to "week_group",
            "activity_pic" to "activity_group",
            "festival_wallpaper_pic" to "festival_wallpaper_group",
            "subscribe_column_pic" to "subscribe_column_group",
        )

        // Each picture table is updated from its paired group table. The WHERE EXISTS guard limits
        // the write to rows whose group is type 3 or 9, so other rows keep their current
        // pullScene; without it, the subquery would return NULL for them and overwrite their
        // value. Because the inner SELECT repeats the same filter, a row whose groupId matches
        // several group rows gets the groupType of one of them.
        pictorialTableToGroupTable.forEach { (pictorialTable, groupTable) ->
            val sql = """
                UPDATE $pictorialTable
                SET pullScene = 
                    (SELECT $groupTable.groupType 
                    FROM $groupTable 
                    WHERE $groupTable.groupId = $pictorialTable.groupId
                    AND ($groupTable.groupType = 3 OR $groupTable.groupType = 9))
                WHERE EXISTS 
                    (SELECT 1 
                    FROM $groupTable 
                    WHERE $groupTable.groupId = $pictorialTable.groupId
                    AND ($groupTable.groupType = 3 OR $groupTable.groupType = 9))
            """.trimIndent()

            // The full statement is logged once per table pair, so a failure can be traced to the
            // pair whose SQL was last logged.
            PictorialLog.logInfo("CoreDbMigrations", "updatePullSceneColumnInPicTables sql=$sql")
            db.execSQL(sql)
        }
    }

    /**
     * Holds picture tables and their group tables together, so a column added through this list
     * lands on both sides of each pair.
     */
    private fun getMigrationTableNames(): List<String> = listOf(
        "pictorial", "advertisement", "pic_push", "pic_operation",
        "standing_group", "push_group", "operation_group", "ad_group",
        "core_pic_data", "core_pic_group",
        "pic_recent", "recent_group"
    )

    /**
     * Every statement uses IF NOT EXISTS, so calling this again on a database that already has the
     * week tables leaves them and their data as they are. It also means an existing table with a
     * different layout is never corrected here.
     */
    private fun createWeekTables(_db: SupportSQLiteDatabase) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `week_pic` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT NOT NULL, `imageId` TEXT NOT NULL, `downType` INTEGER NOT NULL, `content` TEXT, `webUrl` TEXT, `deepLink` TEXT, `instantAppLink` TEXT, `clickText` TEXT, `textColor` TEXT, `copyrightDesc` TEXT, `downloadUrl` TEXT, `md5` TEXT, `showCount` INTEGER NOT NULL, `location` INTEGER NOT NULL, `category` TEXT, `label` TEXT, `viewCount` INTEGER NOT NULL, `shareCount` INTEGER NOT NULL, `likeCount` INTEGER NOT NULL, `deleteCount` INTEGER NOT NULL, `downloadState` TEXT, `sync2Core` INTEGER NOT NULL, `path` TEXT, `originId` TEXT, `enableSave` INTEGER NOT NULL, `enableLike` INTEGER NOT NULL, `liked` INTEGER NOT NULL, `transparent` TEXT, `imageType` INTEGER NOT NULL, `showedCount` INTEGER NOT NULL, `clickUrls` TEXT, `exposeUrls` TEXT, `likeUrls` TEXT, `favoriteUrls` TEXT, `shareUrls` TEXT, `dislikeUrls` TEXT, `clickEndUrls` TEXT, `exposeEndUrls` TEXT, `createTime` INTEGER NOT NULL, `downloadFinishedTime` INTEGER NOT NULL, `enableLightShow` INTEGER NOT NULL, `commentUrl` TEXT, `extraUrl` TEXT, `enableShareShow` INTEGER NOT NULL, `enableComment` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `favoriteTime` INTEGER NOT NULL, `thumbUrl` TEXT, `isRealTimeAd` INTEGER NOT NULL, `uninterestReasonId` TEXT, `uninterestReasonName` TEXT, `contentWebUrl` TEXT, `imageAreaDeepLink` TEXT, `contentInstantAppLink` TEXT, `imageAreaInstantAppLink` TEXT, `contentDeepLink` TEXT, `titleWebUrl` TEXT, `titleDeepLink` TEXT, `titleInstantAppLink` TEXT, `imageAreaWebUrl` TEXT, `isCheckedServer` INTEGER NOT NULL, `requestLikeCountTime` INTEGER NOT NULL, `subjectId` TEXT, `thumbWidth` INTEGER NOT NULL, `thumbHeight` INTEGER NOT NULL, `originThumbHeight` INTEGER NOT NULL, `originThumbWidth` INTEGER NOT NULL, `businessType` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `isShowed` INTEGER NOT NULL, `showTime` INTEGER NOT NULL, `markDeleted` INTEGER NOT NULL, `rawBusinessType` INTEGER, `extra` TEXT, `lightAppUrl` TEXT, `lightAppExt` TEXT, `lightAppZipUrl` TEXT, `lightAppZipMd5` TEXT, `watermarkScenes` INTEGER NOT NULL, `watermarkUrl` TEXT, `watermarkThumbUrl` TEXT, `brightPath` TEXT, `detailLinkItems` TEXT, `contentLinkItems` TEXT, `imageAreaLinkItems` TEXT, `titleLinkItems` TEXT, `jsonData` TEXT)")
        // This unique index makes imageId unique within week_pic, so inserting a duplicate imageId
        // fails unless the insert resolves the conflict.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_week_pic_imageId` ON `week_pic` (`imageId`)")
        _db.execSQL("CREATE TABLE IF NOT EXISTS `week_group` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT NOT NULL, `downType` INTEGER NOT NULL, `_count` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `timeSec` TEXT, `enableOfflineShow` INTEGER NOT NULL, `groupType` INTEGER NOT NULL, `groupDesc` TEXT, `coverImg` TEXT, `enableLightShow` INTEGER NOT NULL, `originGroupId` TEXT, `source` TEXT, `title` TEXT, `category` TEXT, `mediaId` TEXT, `position` INTEGER NOT NULL, `isFavor` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `isShowed` INTEGER NOT NULL, `isSecondCover` INTEGER NOT NULL, `isSoftAd` INTEGER NOT NULL, `showTime` INTEGER NOT NULL, `showOrder` TEXT, `updateTime` INTEGER NOT NULL, `operationConfig` TEXT, `operation` TEXT, `toSelfScreen` INTEGER, `jsonData` TEXT)")
        // Only one week_group row may hold a given groupId, which keeps the groupId lookup in
        // updatePullSceneColumnInPicTables to at most one match for this table.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_week_group_groupId` ON `week_group` (`groupId`)")
        _db.execSQL("CREATE TABLE IF NOT EXISTS `week_media` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mediaId` TEXT NOT NULL, `name` TEXT, `icon` TEXT, `desc` TEXT, `subscribeCnt` INTEGER NOT NULL, `productCnt` INTEGER NOT NULL, `type` INTEGER NOT NULL, `originId` TEXT, `subscribe` INTEGER NOT NULL, `filePath` TEXT, `followTime` INTEGER NOT NULL, `followUserName` TEXT, `source` TEXT, `likeCnt` INTEGER NOT NULL, `isCheckedServer` INTEGER NOT NULL, `_count` INTEGER NOT NULL, `uploadTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `devId` TEXT)")
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_week_media_mediaId` ON `week_media` (`mediaId`)")
    }

    /**
     * Each ad_track row stores a URL together with its retry timing and a retryCount. All columns
     * except _id are NOT NULL, so every insert must supply url, retryExpiredTime, nextRetryTime
     * and retryCount.
     */
    private fun createAdTrackTable(_db: SupportSQLiteDatabase) {
        _db.execSQL(
            "CREATE TABLE IF NOT EXISTS `ad_track` (" +
                    "`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`url` TEXT NOT NULL, " +
                    "`retryExpiredTime` INTEGER NOT NULL, " +
                    "`nextRetryTime` INTEGER NOT NULL, " +
                    "`retryCount` INTEGER NOT NULL)"
        )
    }

    private fun createActivityTables(db: SupportSQLiteDatabase) {
        // Unlike week_pic, activity_pic includes groupType and the music and card columns from the
        // start. The column list must match the Room entity exactly, or schema validation fails
        // after the migration.
        db.execSQL("CREATE TABLE IF NOT EXISTS `activity_pic` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT NOT NULL, `imageId` TEXT NOT NULL, `downType` INTEGER NOT NULL, `content` TEXT, `webUrl` TEXT, `deepLink` TEXT, `instantAppLink` TEXT, `clickText` TEXT, `textColor` TEXT, `copyrightDesc` TEXT, `downloadUrl` TEXT, `md5` TEXT, `showCount` INTEGER NOT NULL, `location` INTEGER NOT NULL, `category` TEXT, `label` TEXT, `viewCount` INTEGER NOT NULL, `shareCount` INTEGER NOT NULL, `likeCount` INTEGER NOT NULL, `deleteCount` INTEGER NOT NULL, `downloadState` TEXT, `sync2Core` INTEGER NOT NULL, `path` TEXT, `originId` TEXT, `enableSave` INTEGER NOT NULL, `enableLike` INTEGER NOT NULL, `liked` INTEGER NOT NULL, `transparent` TEXT, `imageType` INTEGER NOT NULL, `showedCount` INTEGER NOT NULL, `clickUrls` TEXT, `exposeUrls` TEXT, `likeUrls` TEXT, `favoriteUrls` TEXT, `shareUrls` TEXT, `dislikeUrls` TEXT, `clickEndUrls` TEXT, `exposeEndUrls` TEXT, `createTime` INTEGER NOT NULL, `downloadFinishedTime` INTEGER NOT NULL, `enableLightShow` INTEGER NOT NULL, `commentUrl` TEXT, `extraUrl` TEXT, `enableShareShow` INTEGER NOT NULL, `enableComment` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `favoriteTime` INTEGER NOT NULL, `thumbUrl` TEXT, `isRealTimeAd` INTEGER NOT NULL, `uninterestReasonId` TEXT, `uninterestReasonName` TEXT, `contentWebUrl` TEXT, `imageAreaDeepLink` TEXT, `contentInstantAppLink` TEXT, `imageAreaInstantAppLink` TEXT, `contentDeepLink` TEXT, `titleWebUrl` TEXT, `titleDeepLink` TEXT, `titleInstantAppLink` TEXT, `imageAreaWebUrl` TEXT, `isCheckedServer` INTEGER NOT NULL, `requestLikeCountTime` INTEGER NOT NULL, `subjectId` TEXT, `thumbWidth` INTEGER NOT NULL, `thumbHeight` INTEGER NOT NULL, `originThumbHeight` INTEGER NOT NULL, `originThumbWidth` INTEGER NOT NULL, `businessType` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `isShowed` INTEGER NOT NULL, `showTime` INTEGER NOT NULL, `markDeleted` INTEGER NOT NULL, `rawBusinessType` INTEGER, `extra` TEXT, `lightAppUrl` TEXT, `lightAppExt` TEXT, `lightAppZipUrl` TEXT, `lightAppZipMd5` TEXT, `watermarkScenes` INTEGER NOT NULL, `watermarkUrl` TEXT, `watermarkThumbUrl` TEXT, `brightPath` TEXT, `detailLinkItems` TEXT, `contentLinkItems` TEXT, `imageAreaLinkItems` TEXT, `titleLinkItems` TEXT, `jsonData` TEXT, `cardType` INTEGER NOT NULL, `songListId` TEXT, `musicCardJson` TEXT, `exposeInterval` INTEGER NOT NULL, `clickInterval` INTEGER NOT NULL, `isAttachToWallpaper` INTEGER NOT NULL, `groupType` INTEGER NOT NULL, `resourceType` TEXT)")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_activity_pic_imageId` ON `activity_pic` (`imageId`)")
        // activity_group is created with pullScene NOT NULL, so this table already meets the
        // column requirement of updatePullSceneColumnInPicTables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `activity_group` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT NOT NULL, `downType` INTEGER NOT NULL, `_count` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `timeSec` TEXT, `enableOfflineShow` INTEGER NOT NULL, `groupType` INTEGER NOT NULL, `groupDesc` TEXT, `coverImg` TEXT, `enableLightShow` INTEGER NOT NULL, `originGroupId` TEXT, `source` TEXT, `title` TEXT, `category` TEXT, `mediaId` TEXT, `position` INTEGER NOT NULL, `isFavor` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `isShowed` INTEGER NOT NULL, `isSecondCover` INTEGER NOT NULL, `isSoftAd` INTEGER NOT NULL, `showTime` INTEGER NOT NULL, `showOrder` TEXT, `updateTime` INTEGER NOT NULL, `operationConfig` TEXT, `operation` TEXT, `toSelfScreen` INTEGER, `jsonData` TEXT, `pullScene` INTEGER NOT NULL, `adExtra` TEXT, `subscribeId` INTEGER NOT NULL, `subscribeStatus` INTEGER NOT NULL, `activityDetailInfo` TEXT, `isActivityGroup` INTEGER NOT NULL)")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_activity_group_groupId` ON `activity_group` (`groupId`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `activity_media` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mediaId` TEXT NOT NULL, `name` TEXT, `icon` TEXT, `desc` TEXT, `subscribeCnt` INTEGER NOT NULL, `productCnt` INTEGER NOT NULL, `type` INTEGER NOT NULL, `originId` TEXT, `subscribe` INTEGER NOT NULL, `filePath` TEXT, `followTime` INTEGER NOT NULL, `followUserName` TEXT, `source` TEXT, `likeCnt` INTEGER NOT NULL, `isCheckedServer` INTEGER NOT NULL, `_count` INTEGER NOT NULL, `uploadTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `devId` TEXT)")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_activity_media_mediaId` ON `activity_media` (`mediaId`)")
    }
}
