package com.heytap.pictorial.core.db

import migration.DatabaseMigration
import e1.InsertableDatabase

/**
 * This object holds the schema for the picture, group and media table families, plus the
 * step-by-step migrations between database versions. Each migration handles exactly one version
 * step, from the first number to the second. Together they cover only the steps listed here.
 */
object PictorialTableCreator {

    /**
     * 数据库版本从 4 升级到 5 的任务，新增jsonData字段
     */
    @JvmField
    val MIGRATION_4_5 = object : DatabaseMigration(4, 5) {
        // This migration takes the database from version 4 to 5.
        override fun migrate(db: InsertableDatabase) {
            // The jsonData column is TEXT with no default, so every row already in these tables
            // reads as NULL after the upgrade. The create statements below also declare jsonData
            // as nullable TEXT, so old and new installs agree.
            addColumnToTables(PictorialTableCreator, db, getMigrationTableNames(PictorialTableCreator), "jsonData", "TEXT", null)
        }
    }

    /**
     * 数据库版本从 5 升级到 6 的任务，新增壁纸相关表格
     */
    @JvmField
    val MIGRATION_5_6 = object : DatabaseMigration(5, 6) {
        // This migration takes the database from version 5 to 6.
        override fun migrate(db: InsertableDatabase) {
            // Every create statement uses IF NOT EXISTS. Running this step on a database that
            // already has these tables leaves them and their data unchanged, so the step can be
            // repeated safely.
            runCreateWallpaperTables(PictorialTableCreator, db)
        }
    }

    /**
     * 数据库版本从 9 升级到 10 的任务，为 pictorial_state 新增likeType字段
     */
    @JvmField
    val MIGRATION_9_10 = object : DatabaseMigration(9, 10) {
        // This migration takes the database from version 9 to 10.
        override fun migrate(db: InsertableDatabase) {
            // Adding a NOT NULL column to a table that already has rows only works with a default
            // value, so rows from before the upgrade get likeType -1 instead of failing the ALTER.
            DatabaseMigrationHelper.addColumn(db, "pictorial_state", DbColumns.likeType, "INTEGER NOT NULL", "-1")
        }
    }

    /**
     * 数据库版本从 16 升级到 17 的任务，新增隐私记录表格
     */
    @JvmField
    val MIGRATION_16_17 = object : DatabaseMigration(16, 17) {
        // This migration takes the database from version 16 to 17.
        override fun migrate(db: InsertableDatabase) {
            // This step only creates the privacy record table. It does not copy or change any
            // existing rows.
            runCreatePrivacyRecordTable(PictorialTableCreator, db)
        }
    }

    /**
     * 数据库版本从 18 升级到 19 的任务，新增 light_tip 相关表格
     */
    @JvmField
    val MIGRATION_18_19 = object : DatabaseMigration(18, 19) {
        // This migration takes the database from version 18 to 19.
        override fun migrate(db: InsertableDatabase) {
            // This step creates the light_tip pic, group and media tables. No existing table is
            // changed.
            createLightTipTables(PictorialTableCreator, db)
        }
    }

    /**
     * 节日壁纸：数据库版本从 26 升级到 27 的任务，新增节日壁纸表格
     */
    @JvmField
    val MIGRATION_26_27 = object : DatabaseMigration(26, 27) {
        // This migration takes the database from version 26 to 27.
        override fun migrate(db: InsertableDatabase) {
            // The festival tables are created only when they are missing. Because of IF NOT
            // EXISTS, a table that already exists with a different column set is kept as it is and
            // is not rebuilt.
            createFestivalWallpaperTables(PictorialTableCreator, db)
        }
    }

    // 以下静态入口把调用转发给对应的实例方法
    @JvmStatic
    fun runCreateColumnTables(creator: PictorialTableCreator, db: InsertableDatabase) {
        // These forwarders receive the singleton as a parameter and call its method. The caller
        // decides which instance runs the statements, and any caller can pass
        // PictorialTableCreator.
        creator.createColumnTables(db)
    }

    /**
     * This forwards to createContentLinkAdTables on the given creator.
     */
    @JvmStatic
    fun runCreateContentLinkAdTables(creator: PictorialTableCreator, db: InsertableDatabase) {
        creator.createContentLinkAdTables(db)
    }

    /**
     * This forwards to createDoubleStreamTablesOnDb on the given creator.
     */
    @JvmStatic
    fun createDoubleStreamTables(creator: PictorialTableCreator, db: InsertableDatabase) {
        creator.createDoubleStreamTablesOnDb(db)
    }

    /**
     * MIGRATION_26_27 also uses this forwarder, so upgrades and the direct call share one table
     * definition.
     */
    @JvmStatic
    fun createFestivalWallpaperTables(
        creator: PictorialTableCreator,
        db: InsertableDatabase
    ) {
        // These statements run in order: each table first, then its unique index.
        creator.createFestivalWallpaperTablesOnDb(db)
    }

    /**
     * MIGRATION_18_19 also uses this forwarder, so upgraded and direct-created light_tip tables
     * come from the same statements.
     */
    @JvmStatic
    fun createLightTipTables(
        creator: PictorialTableCreator,
        db: InsertableDatabase
    ) {
        // These statements run in order: each table first, then its unique index.
        creator.createLightTipTablesOnDb(db)
    }

    /**
     * This forwards to createTables on the given creator.
     */
    @JvmStatic
    fun runCreateTables(creator: PictorialTableCreator, db: InsertableDatabase) {
        creator.createTables(db)
    }

    /**
     * This forwards to createOperationSlideTables on the given creator.
     */
    @JvmStatic
    fun runCreateOperationSlideTables(creator: PictorialTableCreator, db: InsertableDatabase) {
        creator.createOperationSlideTables(db)
    }

    /**
     * MIGRATION_16_17 goes through this forwarder.
     */
    @JvmStatic
    fun runCreatePrivacyRecordTable(creator: PictorialTableCreator, db: InsertableDatabase) {
        creator.createPrivacyRecordTable(db)
    }

    /**
     * This forwards to createRecentTables on the given creator.
     */
    @JvmStatic
    fun runCreateRecentTables(creator: PictorialTableCreator, db: InsertableDatabase) {
        creator.createRecentTables(db)
    }

    /**
     * This forwards to createSubItemTables on the given creator.
     */
    @JvmStatic
    fun runCreateSubItemTables(creator: PictorialTableCreator, db: InsertableDatabase) {
        creator.createSubItemTables(db)
    }

    /**
     * This forwards to createSubscribeTables on the given creator.
     */
    @JvmStatic
    fun runCreateSubscribeTables(creator: PictorialTableCreator, db: InsertableDatabase) {
        creator.createSubscribeTables(db)
    }

    /**
     * This forwards to createSubscribeColumnTables on the given creator.
     */
    @JvmStatic
    fun runCreateSubscribeColumnTables(creator: PictorialTableCreator, db: InsertableDatabase) {
        creator.createSubscribeColumnTables(db)
    }

    /**
     * MIGRATION_5_6 goes through this forwarder.
     */
    @JvmStatic
    fun runCreateWallpaperTables(creator: PictorialTableCreator, db: InsertableDatabase) {
        creator.createWallpaperTables(db)
    }

    /**
     * This forwards to createWeekTables on the given creator.
     */
    @JvmStatic
    fun runCreateWeekTables(creator: PictorialTableCreator, db: InsertableDatabase) {
        creator.createWeekTables(db)
    }

    /**
     * This returns the table names that MIGRATION_4_5 adds jsonData to. Changing the list changes
     * which tables that migration alters.
     */
    @JvmStatic
    fun getMigrationTableNames(creator: PictorialTableCreator): List<String> = creator.getPicTableNames()

    /**
     * This forwards to updatePullSceneColumnInPicTables on the given creator.
     */
    @JvmStatic
    fun runUpdatePullSceneColumnInPicTables(creator: PictorialTableCreator, db: InsertableDatabase) {
        creator.updatePullSceneColumnInPicTables(db)
    }

    /**
     * This method creates the three double stream tables (pic, group, media), each with a unique
     * index on its business id. Each table is created before its index, because an index cannot be
     * built on a table that does not exist yet. Every statement is idempotent, so calling this
     * again on a set-up database is a no-op.
     */
    fun createDoubleStreamTablesOnDb(db: InsertableDatabase) {
        // Columns declared INTEGER NOT NULL have no default in this statement. Any insert must
        // supply a value for each of them, or SQLite rejects the row. The columns left nullable,
        // such as rawBusinessType, may be omitted.
        db.execSql(
            "CREATE TABLE IF NOT EXISTS `double_stream_pic` (" +
                    "`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`groupId` TEXT NOT NULL, " +
                    "`imageId` TEXT NOT NULL, " +
                    "`downType` INTEGER NOT NULL, " +
                    "`content` TEXT, " +
                    "`webUrl` TEXT, " +
                    "`deepLink` TEXT, " +
                    "`instantAppLink` TEXT, " +
                    "`clickText` TEXT, " +
                    "`textColor` TEXT, " +
                    "`copyrightDesc` TEXT, " +
                    "`downloadUrl` TEXT, " +
                    "`md5` TEXT, " +
                    "`showCount` INTEGER NOT NULL, " +
                    "`location` INTEGER NOT NULL, " +
                    "`category` TEXT, " +
                    "`label` TEXT, " +
                    "`viewCount` INTEGER NOT NULL, " +
                    "`shareCount` INTEGER NOT NULL, " +
                    "`likeCount` INTEGER NOT NULL, " +
                    "`deleteCount` INTEGER NOT NULL, " +
                    "`downloadState` TEXT, " +
                    "`sync2Core` INTEGER NOT NULL, " +
                    "`path` TEXT, " +
                    "`originId` TEXT, " +
                    "`enableSave` INTEGER NOT NULL, " +
                    "`enableLike` INTEGER NOT NULL, " +
                    "`liked` INTEGER NOT NULL, " +
                    "`transparent` TEXT, " +
                    "`imageType` INTEGER NOT NULL, " +
                    "`showedCount` INTEGER NOT NULL, " +
                    "`clickUrls` TEXT, " +
                    "`exposeUrls` TEXT, " +
                    "`likeUrls` TEXT, " +
                    "`favoriteUrls` TEXT, " +
                    "`shareUrls` TEXT, " +
                    "`dislikeUrls` TEXT, " +
                    "`clickEndUrls` TEXT, " +
                    "`exposeEndUrls` TEXT, " +
                    "`createTime` INTEGER NOT NULL, " +
                    "`downloadFinishedTime` INTEGER NOT NULL, " +
                    "`enableLightShow` INTEGER NOT NULL, " +
                    "`commentUrl` TEXT, " +
                    "`extraUrl` TEXT, " +
                    "`enableShareShow` INTEGER NOT NULL, " +
                    "`enableComment` INTEGER NOT NULL, " +
                    "`commentCount` INTEGER NOT NULL, " +
                    "`favoriteTime` INTEGER NOT NULL, " +
                    "`thumbUrl` TEXT, " +
                    "`isRealTimeAd` INTEGER NOT NULL, " +
                    "`uninterestReasonId` TEXT, " +
                    "`uninterestReasonName` TEXT, " +
                    "`contentWebUrl` TEXT, " +
                    "`imageAreaDeepLink` TEXT, " +
                    "`contentInstantAppLink` TEXT, " +
                    "`imageAreaInstantAppLink` TEXT, " +
                    "`contentDeepLink` TEXT, " +
                    "`titleWebUrl` TEXT, " +
                    "`titleDeepLink` TEXT, " +
                    "`titleInstantAppLink` TEXT, " +
                    "`imageAreaWebUrl` TEXT, " +
                    "`isCheckedServer` INTEGER NOT NULL, " +
                    "`requestLikeCountTime` INTEGER NOT NULL, " +
                    "`subjectId` TEXT, " +
                    "`thumbWidth` INTEGER NOT NULL, " +
                    "`thumbHeight` INTEGER NOT NULL, " +
                    "`originThumbHeight` INTEGER NOT NULL, " +
                    "`originThumbWidth` INTEGER NOT NULL, " +
                    "`businessType` INTEGER NOT NULL, " +
                    "`updateTime` INTEGER NOT NULL, " +
                    "`isShowed` INTEGER NOT NULL, " +
                    "`showTime` INTEGER NOT NULL, " +
                    "`markDeleted` INTEGER NOT NULL, " +
                    "`rawBusinessType` INTEGER, " +
                    "`extra` TEXT, " +
                    "`lightAppUrl` TEXT, " +
                    "`lightAppExt` TEXT, " +
                    "`lightAppZipUrl` TEXT, " +
                    "`lightAppZipMd5` TEXT, " +
                    "`watermarkScenes` INTEGER NOT NULL, " +
                    "`watermarkUrl` TEXT, " +
                    "`watermarkThumbUrl` TEXT, " +
                    "`brightPath` TEXT, " +
                    "`detailLinkItems` TEXT, " +
                    "`contentLinkItems` TEXT, " +
                    "`imageAreaLinkItems` TEXT, " +
                    "`titleLinkItems` TEXT, " +
                    "`jsonData` TEXT, " +
                    "`cardType` INTEGER NOT NULL, " +
                    "`songListId` TEXT, " +
                    "`musicCardJson` TEXT, " +
                    "`exposeInterval` INTEGER NOT NULL, " +
                    "`clickInterval` INTEGER NOT NULL, " +
                    "`isAttachToWallpaper` INTEGER NOT NULL, " +
                    "`groupType` INTEGER NOT NULL, " +
                    "`resourceType` TEXT, " +
                    "`pullScene` INTEGER NOT NULL, " +
                    "`subItemIds` TEXT, " +
                    "`parentId` TEXT, " +
                    "`lightScreenText` TEXT, " +
                    "`lightScreenContent` TEXT, " +
                    "`lightScreenWebUrl` TEXT, " +
                    "`lightScreenTextGroupId` TEXT, " +
                    "`lightScreenTransparent` TEXT, " +
                    "`lightScreenDisplayIndex` INTEGER NOT NULL, " +
                    "`brightDownloadUrl` TEXT, " +
                    "`firstImagePathForTemplateImage` TEXT, " +
                    "`interactImageResponse` TEXT, " +
                    "`thumbPath` TEXT)"
        )
        // This unique index makes imageId the natural key of double_stream_pic. Inserting a second
        // row with the same imageId is rejected unless the insert uses a conflict strategy such as
        // REPLACE or IGNORE. Removing the index would let duplicates build up silently.
        db.execSql(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_double_stream_pic_imageId` ON `double_stream_pic` (`imageId`)"
        )
        // toSelfScreen is the only nullable INTEGER in the group table, and all other integer
        // flags and counters are NOT NULL. Code that reads it must handle NULL.
        db.execSql(
            "CREATE TABLE IF NOT EXISTS `double_stream_group` (" +
                    "`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`groupId` TEXT NOT NULL, " +
                    "`downType` INTEGER NOT NULL, " +
                    "`_count` INTEGER NOT NULL, " +
                    "`startTime` INTEGER NOT NULL, " +
                    "`endTime` INTEGER NOT NULL, " +
                    "`timeSec` TEXT, " +
                    "`enableOfflineShow` INTEGER NOT NULL, " +
                    "`groupType` INTEGER NOT NULL, " +
                    "`groupDesc` TEXT, " +
                    "`coverImg` TEXT, " +
                    "`enableLightShow` INTEGER NOT NULL, " +
                    "`originGroupId` TEXT, " +
                    "`source` TEXT, " +
                    "`title` TEXT, " +
                    "`category` TEXT, " +
                    "`mediaId` TEXT, " +
                    "`position` INTEGER NOT NULL, " +
                    "`isFavor` INTEGER NOT NULL, " +
                    "`createTime` INTEGER NOT NULL, " +
                    "`isShowed` INTEGER NOT NULL, " +
                    "`isSecondCover` INTEGER NOT NULL, " +
                    "`isSoftAd` INTEGER NOT NULL, " +
                    "`showTime` INTEGER NOT NULL, " +
                    "`showOrder` TEXT, " +
                    "`updateTime` INTEGER NOT NULL, " +
                    "`operationConfig` TEXT, " +
                    "`operation` TEXT, " +
                    "`toSelfScreen` INTEGER, " +
                    "`jsonData` TEXT, " +
                    "`pullScene` INTEGER NOT NULL, " +
                    "`adExtra` TEXT, " +
                    "`subscribeId` INTEGER NOT NULL, " +
                    "`subscribeStatus` INTEGER NOT NULL, " +
                    "`activityDetailInfo` TEXT, " +
                    "`isActivityGroup` INTEGER NOT NULL)"
        )
        // groupId is unique per group table, so a group fetched twice must be updated or replaced,
        // not inserted again.
        db.execSql(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_double_stream_group_groupId` ON `double_stream_group` (`groupId`)"
        )
        // The _id column is AUTOINCREMENT, so SQLite never reuses a rowid from deleted media rows.
        // New rows always get an id larger than any used before.
        db.execSql(
            "CREATE TABLE IF NOT EXISTS `double_stream_media` (" +
                    "`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`mediaId` TEXT NOT NULL, " +
                    "`name` TEXT, " +
                    "`icon` TEXT, " +
                    "`desc` TEXT, " +
                    "`subscribeCnt` INTEGER NOT NULL, " +
                    "`productCnt` INTEGER NOT NULL, " +
                    "`type` INTEGER NOT NULL, " +
                    "`originId` TEXT, " +
                    "`subscribe` INTEGER NOT NULL, " +
                    "`filePath` TEXT, " +
                    "`followTime` INTEGER NOT NULL, " +
                    "`followUserName` TEXT, " +
                    "`source` TEXT, " +
                    "`likeCnt` INTEGER NOT NULL, " +
                    "`isCheckedServer` INTEGER NOT NULL, " +
                    "`_count` INTEGER NOT NULL, " +
                    "`uploadTime` INTEGER NOT NULL, " +
                    "`updateTime` INTEGER NOT NULL, " +
                    "`devId` TEXT)"
        )
        // mediaId is unique in double_stream_media. The same media seen from several groups maps
        // to a single row.
        db.execSql(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_double_stream_media_mediaId` ON `double_stream_media` (`mediaId`)"
        )
    }

    /**
     * festival_wallpaper_pic stops at resourceType and has no pullScene or later columns, while
     * festival_wallpaper_group keeps the same columns as double_stream_group. Entity definitions
     * for these tables must match these exact column lists.
     */
    fun createFestivalWallpaperTablesOnDb(db: InsertableDatabase) {
        // The NOT NULL integer columns have no default values, so inserts must set each of them.
        db.execSql(
            "CREATE TABLE IF NOT EXISTS `festival_wallpaper_pic` (" +
                    "`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`groupId` TEXT NOT NULL, " +
                    "`imageId` TEXT NOT NULL, " +
                    "`downType` INTEGER NOT NULL, " +
                    "`content` TEXT, " +
                    "`webUrl` TEXT, " +
                    "`deepLink` TEXT, " +
                    "`instantAppLink` TEXT, " +
                    "`clickText` TEXT, " +
                    "`textColor` TEXT, " +
                    "`copyrightDesc` TEXT, " +
                    "`downloadUrl` TEXT, " +
                    "`md5` TEXT, " +
                    "`showCount` INTEGER NOT NULL, " +
                    "`location` INTEGER NOT NULL, " +
                    "`category` TEXT, " +
                    "`label` TEXT, " +
                    "`viewCount` INTEGER NOT NULL, " +
                    "`shareCount` INTEGER NOT NULL, " +
                    "`likeCount` INTEGER NOT NULL, " +
                    "`deleteCount` INTEGER NOT NULL, " +
                    "`downloadState` TEXT, " +
                    "`sync2Core` INTEGER NOT NULL, " +
                    "`path` TEXT, " +
                    "`originId` TEXT, " +
                    "`enableSave` INTEGER NOT NULL, " +
                    "`enableLike` INTEGER NOT NULL, " +
                    "`liked` INTEGER NOT NULL, " +
                    "`transparent` TEXT, " +
                    "`imageType` INTEGER NOT NULL, " +
                    "`showedCount` INTEGER NOT NULL, " +
                    "`clickUrls` TEXT, " +
                    "`exposeUrls` TEXT, " +
                    "`likeUrls` TEXT, " +
                    "`favoriteUrls` TEXT, " +
                    "`shareUrls` TEXT, " +
                    "`dislikeUrls` TEXT, " +
                    "`clickEndUrls` TEXT, " +
                    "`exposeEndUrls` TEXT, " +
                    "`createTime` INTEGER NOT NULL, " +
                    "`downloadFinishedTime` INTEGER NOT NULL, " +
                    "`enableLightShow` INTEGER NOT NULL, " +
                    "`commentUrl` TEXT, " +
                    "`extraUrl` TEXT, " +
                    "`enableShareShow` INTEGER NOT NULL, " +
                    "`enableComment` INTEGER NOT NULL, " +
                    "`commentCount` INTEGER NOT NULL, " +
                    "`favoriteTime` INTEGER NOT NULL, " +
                    "`thumbUrl` TEXT, " +
                    "`isRealTimeAd` INTEGER NOT NULL, " +
                    "`uninterestReasonId` TEXT, " +
                    "`uninterestReasonName` TEXT, " +
                    "`contentWebUrl` TEXT, " +
                    "`imageAreaDeepLink` TEXT, " +
                    "`contentInstantAppLink` TEXT, " +
                    "`imageAreaInstantAppLink` TEXT, " +
                    "`contentDeepLink` TEXT, " +
                    "`titleWebUrl` TEXT, " +
                    "`titleDeepLink` TEXT, " +
                    "`titleInstantAppLink` TEXT, " +
                    "`imageAreaWebUrl` TEXT, " +
                    "`isCheckedServer` INTEGER NOT NULL, " +
                    "`requestLikeCountTime` INTEGER NOT NULL, " +
                    "`subjectId` TEXT, " +
                    "`thumbWidth` INTEGER NOT NULL, " +
                    "`thumbHeight` INTEGER NOT NULL, " +
                    "`originThumbHeight` INTEGER NOT NULL, " +
                    "`originThumbWidth` INTEGER NOT NULL, " +
                    "`businessType` INTEGER NOT NULL, " +
                    "`updateTime` INTEGER NOT NULL, " +
                    "`isShowed` INTEGER NOT NULL, " +
                    "`showTime` INTEGER NOT NULL, " +
                    "`markDeleted` INTEGER NOT NULL, " +
                    "`rawBusinessType` INTEGER, " +
                    "`extra` TEXT, " +
                    "`lightAppUrl` TEXT, " +
                    "`lightAppExt` TEXT, " +
                    "`lightAppZipUrl` TEXT, " +
                    "`lightAppZipMd5` TEXT, " +
                    "`watermarkScenes` INTEGER NOT NULL, " +
                    "`watermarkUrl` TEXT, " +
                    "`watermarkThumbUrl` TEXT, " +
                    "`brightPath` TEXT, " +
                    "`detailLinkItems` TEXT, " +
                    "`contentLinkItems` TEXT, " +
                    "`imageAreaLinkItems` TEXT, " +
                    "`titleLinkItems` TEXT, " +
                    "`jsonData` TEXT, " +
                    "`cardType` INTEGER NOT NULL, " +
                    "`songListId` TEXT, " +
                    "`musicCardJson` TEXT, " +
                    "`exposeInterval` INTEGER NOT NULL, " +
                    "`clickInterval` INTEGER NOT NULL, " +
                    "`isAttachToWallpaper` INTEGER NOT NULL, " +
                    "`groupType` INTEGER NOT NULL, " +
                    "`resourceType` TEXT" +
                    ")"
        )
        // This index has the same imageId uniqueness rule as the double stream pic table, applied
        // to festival pics only. Uniqueness does not extend across tables, so one imageId can
        // exist in several tables.
        db.execSql(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_festival_wallpaper_pic_imageId` ON `festival_wallpaper_pic` (`imageId`)"
        )
        // The festival group table has the same column list as double_stream_group, so group rows
        // can share one mapping between the two tables.
        db.execSql(
            "CREATE TABLE IF NOT EXISTS `festival_wallpaper_group` (" +
                    "`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`groupId` TEXT NOT NULL, " +
                    "`downType` INTEGER NOT NULL, " +
                    "`_count` INTEGER NOT NULL, " +
                    "`startTime` INTEGER NOT NULL, " +
                    "`endTime` INTEGER NOT NULL, " +
                    "`timeSec` TEXT, " +
                    "`enableOfflineShow` INTEGER NOT NULL, " +
                    "`groupType` INTEGER NOT NULL, " +
                    "`groupDesc` TEXT, " +
                    "`coverImg` TEXT, " +
                    "`enableLightShow` INTEGER NOT NULL, " +
                    "`originGroupId` TEXT, " +
                    "`source` TEXT, " +
                    "`title` TEXT, " +
                    "`category` TEXT, " +
                    "`mediaId` TEXT, " +
                    "`position` INTEGER NOT NULL, " +
                    "`isFavor` INTEGER NOT NULL, " +
                    "`createTime` INTEGER NOT NULL, " +
                    "`isShowed` INTEGER NOT NULL, " +
                    "`isSecondCover` INTEGER NOT NULL, " +
                    "`isSoftAd` INTEGER NOT NULL, " +
                    "`showTime` INTEGER NOT NULL, " +
                    "`showOrder` TEXT, " +
                    "`updateTime` INTEGER NOT NULL, " +
                    "`operationConfig` TEXT, " +
                    "`operation` TEXT, " +
                    "`toSelfScreen` INTEGER, " +
                    "`jsonData` TEXT, " +
                    "`pullScene` INTEGER NOT NULL, " +
                    "`adExtra` TEXT, " +
                    "`subscribeId` INTEGER NOT NULL, " +
                    "`subscribeStatus` INTEGER NOT NULL, " +
                    "`activityDetailInfo` TEXT, " +
                    "`isActivityGroup` INTEGER NOT NULL" +
                    ")"
        )
        // groupId is unique within festival_wallpaper_group.
        db.execSql(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_festival_wallpaper_group_groupId` ON `festival_wallpaper_group` (`groupId`)"
        )
        // The media table layout is the same for the double_stream, festival and light_tip
        // families.
        db.execSql(
            "CREATE TABLE IF NOT EXISTS `festival_wallpaper_media` (" +
                    "`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`mediaId` TEXT NOT NULL, " +
                    "`name` TEXT, " +
                    "`icon` TEXT, " +
                    "`desc` TEXT, " +
                    "`subscribeCnt` INTEGER NOT NULL, " +
                    "`productCnt` INTEGER NOT NULL, " +
                    "`type` INTEGER NOT NULL, " +
                    "`originId` TEXT, " +
                    "`subscribe` INTEGER NOT NULL, " +
                    "`filePath` TEXT, " +
                    "`followTime` INTEGER NOT NULL, " +
                    "`followUserName` TEXT, " +
                    "`source` TEXT, " +
                    "`likeCnt` INTEGER NOT NULL, " +
                    "`isCheckedServer` INTEGER NOT NULL, " +
                    "`_count` INTEGER NOT NULL, " +
                    "`uploadTime` INTEGER NOT NULL, " +
                    "`updateTime` INTEGER NOT NULL, " +
                    "`devId` TEXT" +
                    ")"
        )
        // mediaId is unique within festival_wallpaper_media.
        db.execSql(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_festival_wallpaper_media_mediaId` ON `festival_wallpaper_media` (`mediaId`)"
        )
    }

    /**
     * The light_tip tables are narrower than the double_stream ones. light_tip_pic ends at
     * clickInterval, and light_tip_group ends at jsonData, with no pullScene, adExtra, subscribe
     * or activity columns. Columns added to the other families do not appear here unless a
     * migration adds them.
     */
    fun createLightTipTablesOnDb(db: InsertableDatabase) {
        // The NOT NULL integer columns have no default values, so inserts must set each of them.
        db.execSql(
            "CREATE TABLE IF NOT EXISTS `light_tip_pic` (" +
                    "`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`groupId` TEXT NOT NULL, " +
                    "`imageId` TEXT NOT NULL, " +
                    "`downType` INTEGER NOT NULL, " +
                    "`content` TEXT, " +
                    "`webUrl` TEXT, " +
                    "`deepLink` TEXT, " +
                    "`instantAppLink` TEXT, " +
                    "`clickText` TEXT, " +
                    "`textColor` TEXT, " +
                    "`copyrightDesc` TEXT, " +
                    "`downloadUrl` TEXT, " +
                    "`md5` TEXT, " +
                    "`showCount` INTEGER NOT NULL, " +
                    "`location` INTEGER NOT NULL, " +
                    "`category` TEXT, " +
                    "`label` TEXT, " +
                    "`viewCount` INTEGER NOT NULL, " +
                    "`shareCount` INTEGER NOT NULL, " +
                    "`likeCount` INTEGER NOT NULL, " +
                    "`deleteCount` INTEGER NOT NULL, " +
                    "`downloadState` TEXT, " +
                    "`sync2Core` INTEGER NOT NULL, " +
                    "`path` TEXT, " +
                    "`originId` TEXT, " +
                    "`enableSave` INTEGER NOT NULL, " +
                    "`enableLike` INTEGER NOT NULL, " +
                    "`liked` INTEGER NOT NULL, " +
                    "`transparent` TEXT, " +
                    "`imageType` INTEGER NOT NULL, " +
                    "`showedCount` INTEGER NOT NULL, " +
                    "`clickUrls` TEXT, " +
                    "`exposeUrls` TEXT, " +
                    "`likeUrls` TEXT, " +
                    "`favoriteUrls` TEXT, " +
                    "`shareUrls` TEXT, " +
                    "`dislikeUrls` TEXT, " +
                    "`clickEndUrls` TEXT, " +
                    "`exposeEndUrls` TEXT, " +
                    "`createTime` INTEGER NOT NULL, " +
                    "`downloadFinishedTime` INTEGER NOT NULL, " +
                    "`enableLightShow` INTEGER NOT NULL, " +
                    "`commentUrl` TEXT, " +
                    "`extraUrl` TEXT, " +
                    "`enableShareShow` INTEGER NOT NULL, " +
                    "`enableComment` INTEGER NOT NULL, " +
                    "`commentCount` INTEGER NOT NULL, " +
                    "`favoriteTime` INTEGER NOT NULL, " +
                    "`thumbUrl` TEXT, " +
                    "`isRealTimeAd` INTEGER NOT NULL, " +
                    "`uninterestReasonId` TEXT, " +
                    "`uninterestReasonName` TEXT, " +
                    "`contentWebUrl` TEXT, " +
                    "`imageAreaDeepLink` TEXT, " +
                    "`contentInstantAppLink` TEXT, " +
                    "`imageAreaInstantAppLink` TEXT, " +
                    "`contentDeepLink` TEXT, " +
                    "`titleWebUrl` TEXT, " +
                    "`titleDeepLink` TEXT, " +
                    "`titleInstantAppLink` TEXT, " +
                    "`imageAreaWebUrl` TEXT, " +
                    "`isCheckedServer` INTEGER NOT NULL, " +
                    "`requestLikeCountTime` INTEGER NOT NULL, " +
                    "`subjectId` TEXT, " +
                    "`thumbWidth` INTEGER NOT NULL, " +
                    "`thumbHeight` INTEGER NOT NULL, " +
                    "`originThumbHeight` INTEGER NOT NULL, " +
                    "`originThumbWidth` INTEGER NOT NULL, " +
                    "`businessType` INTEGER NOT NULL, " +
                    "`updateTime` INTEGER NOT NULL, " +
                    "`isShowed` INTEGER NOT NULL, " +
                    "`showTime` INTEGER NOT NULL, " +
                    "`markDeleted` INTEGER NOT NULL, " +
                    "`rawBusinessType` INTEGER, " +
                    "`extra` TEXT, " +
                    "`lightAppUrl` TEXT, " +
                    "`lightAppExt` TEXT, " +
                    "`lightAppZipUrl` TEXT, " +
                    "`lightAppZipMd5` TEXT, " +
                    "`watermarkScenes` INTEGER NOT NULL, " +
                    "`watermarkUrl` TEXT, " +
                    "`watermarkThumbUrl` TEXT, " +
                    "`brightPath` TEXT, " +
                    "`detailLinkItems` TEXT, " +
                    "`contentLinkItems` TEXT, " +
                    "`imageAreaLinkItems` TEXT, " +
                    "`titleLinkItems` TEXT, " +
                    "`jsonData` TEXT, " +
                    "`cardType` INTEGER NOT NULL, " +
                    "`songListId` TEXT, " +
                    "`musicCardJson` TEXT, " +
                    "`exposeInterval` INTEGER NOT NULL, " +
                    "`clickInterval` INTEGER NOT NULL" +
                    ")"
        )
        // imageId is unique within light_tip_pic only.
        db.execSql(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_light_tip_pic_imageId` ON `light_tip_pic` (`imageId`)"
        )
        // The _count column is a NOT NULL integer, so inserts must always supply it.
        db.execSql(
            "CREATE TABLE IF NOT EXISTS `light_tip_group` (" +
                    "`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`groupId` TEXT NOT NULL, " +
                    "`downType` INTEGER NOT NULL, " +
                    "`_count` INTEGER NOT NULL, " +
                    "`startTime` INTEGER NOT NULL, " +
                    "`endTime` INTEGER NOT NULL, " +
                    "`timeSec` TEXT, " +
                    "`enableOfflineShow` INTEGER NOT NULL, " +
                    "`groupType` INTEGER NOT NULL, " +
                    "`groupDesc` TEXT, " +
                    "`coverImg` TEXT, " +
                    "`enableLightShow` INTEGER NOT NULL, " +
                    "`originGroupId` TEXT, " +
                    "`source` TEXT, " +
                    "`title` TEXT, " +
                    "`category` TEXT, " +
                    "`mediaId` TEXT, " +
                    "`position` INTEGER NOT NULL, " +
                    "`isFavor` INTEGER NOT NULL, " +
                    "`createTime` INTEGER NOT NULL, " +
                    "`isShowed` INTEGER NOT NULL, " +
                    "`isSecondCover` INTEGER NOT NULL, " +
                    "`isSoftAd` INTEGER NOT NULL, " +
                    "`showTime` INTEGER NOT NULL, " +
                    "`showOrder` TEXT, " +
                    "`updateTime` INTEGER NOT NULL, " +
                    "`operationConfig` TEXT, " +
                    "`operation` TEXT, " +
                    "`toSelfScreen` INTEGER, " +
                    "`jsonData` TEXT" +
                    ")"
        )
        // groupId is unique within light_tip_group.
        db.execSql(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_light_tip_group_groupId` ON `light_tip_group` (`groupId`)"
        )
        // The media table layout is the same for all three families.
        db.execSql(
            "CREATE TABLE IF NOT EXISTS `light_tip_media` (" +
                    "`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`mediaId` TEXT NOT NULL, " +
                    "`name` TEXT, " +
                    "`icon` TEXT, " +
                    "`desc` TEXT, " +
                    "`subscribeCnt` INTEGER NOT NULL, " +
                    "`productCnt` INTEGER NOT NULL, " +
                    "`type` INTEGER NOT NULL, " +
                    "`originId` TEXT, " +
                    "`subscribe` INTEGER NOT NULL, " +
                    "`filePath` TEXT, " +
                    "`followTime` INTEGER NOT NULL, " +
                    "`followUserName` TEXT, " +
                    "`source` TEXT, " +
                    "`likeCnt` INTEGER NOT NULL, " +
                    "`isCheckedServer` INTEGER NOT NULL, " +
                    "`_count` INTEGER NOT NULL, " +
                    "`uploadTime` INTEGER NOT NULL, " +
                    "`updateTime` INTEGER NOT NULL, " +
                    "`devId` TEXT" +
                    ")"
        )
        // mediaId is unique within light_tip_media.
        db.execSql(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_light_tip_media_mediaId` ON `light_tip_media` (`mediaId`)"
        )
    }
}
