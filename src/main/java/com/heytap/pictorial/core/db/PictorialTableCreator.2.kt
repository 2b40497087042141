package com.heytap.pictorial.core.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object PictorialTableCreator {

    @JvmField
    val MIGRATION_5_6 = object : Migration(5, 6) {
        // Room runs each Migration only when the stored version equals its start version. It
        // chains them in order, so 5 to 6 must leave the schema exactly as 6 expects.
        override fun migrate(_db: SupportSQLiteDatabase) {
            updateTablesFor6(_db)
        }
    }



    @JvmField
    val MIGRATION_9_10 = object : Migration(9, 10) {
        override fun migrate(_db: SupportSQLiteDatabase) {
            // likeType is NOT NULL, so existing rows need a default. They take -1, not 0.
            DatabaseMigrationHelper.addColumn(
                _db,
                "pictorial_state",
                DbColumns.likeType,
                "INTEGER NOT NULL", "-1"
            )
        }
    }





    /**
     * This delegates entirely to updateTablesFor21. Any change to the version-21 schema belongs
     * there.
     */
    @JvmField
    val MIGRATION_20_21 = object : Migration(20, 21) {
        override fun migrate(_db: SupportSQLiteDatabase) {
            updateTablesFor21(_db)
        }
    }

    /**
     * This only creates the ad-track table. Versions 22 to 27 have no migration in this object.
     */
    @JvmField
    val MIGRATION_21_22 = object : Migration(21, 22) {
        override fun migrate(_db: SupportSQLiteDatabase) {
            createAdTrackTable(_db)
        }
    }



    /**
     * Order matters here. pullScene is added first because the composite unique indexes below
     * reference it. The deletes run last, after every table has reached its version-28 shape.
     */
    @JvmField
    val MIGRATION_27_28 = object : Migration(27, 28) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val tableNames = mutableListOf(
                "advertisement",
                "column_pic",
                "light_tip_pic",
                "pic_operation",
                "core_pic_data",
                "pic_public",
                "pic_push",
                "pic_recent",
                "pictorial",
                "subscribe_pic",
                "pic_wallpaper",
                "week_pic",
                "activity_pic",
                "festival_wallpaper_pic",
                "subscribe_column_pic"
            )

            val groupTableNames = listOf(
                "ad_group",
                "column_group",
                "light_tip_group",
                "operation_group",
                "core_pic_group",
                "public_group",
                "push_group",
                "recent_group",
                "standing_group",
                "subscribe_group",
                "wallpaper_group",
                "week_group",
                "activity_group",
                "festival_wallpaper_group",
                "subscribe_column_group",
            )

            // SQLite cannot add a NOT NULL column without a default. The "0" fills every existing
            // row, so current rows all start with pullScene 0 and take part in the new unique
            // indexes with that value.
            addColumnToTables(
                database,
                tableNames,
                "pullScene",
                "INTEGER NOT NULL",
                "0"
            )

            // This runs after pullScene exists and before the index rebuild. Work it does on the
            // tables therefore sees the new column while the old single-key indexes are still in
            // place.
            prepareTablesFor28(database)

            // Each old single-column unique index is dropped before its wider replacement is
            // created. If it stayed, rows sharing an id but differing in groupType or pullScene
            // would still collide on the old index.
            database.execSQL("DROP INDEX IF EXISTS `index_ad_group_groupId`")
            // The new key is (groupId, groupType, pullScene), so the same groupId may now appear
            // once per groupType and pullScene pair.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ad_group_groupId_groupType_pullScene` ON `ad_group` (`groupId`,`groupType`,`pullScene`)")
            database.execSQL("DROP INDEX IF EXISTS `index_advertisement_imageId`")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_advertisement_imageId_groupType_pullScene` ON `advertisement` (`imageId`,`groupType`,`pullScene`)")
            // column_pic and column_group get only (id, groupType) indexes, without pullScene,
            // unlike the other tables here.
            database.execSQL("DROP INDEX IF EXISTS `index_column_pic_imageId`")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_column_pic_imageId_groupType` ON `column_pic` (`imageId`,`groupType`)")
            // Both the drop and the create use IF EXISTS / IF NOT EXISTS, so a partly applied
            // earlier run does not make this step throw.
            database.execSQL("DROP INDEX IF EXISTS `index_column_group_groupId`")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_column_group_groupId_groupType` ON `column_group` (`groupId`,`groupType`)")
            database.execSQL("DROP INDEX IF EXISTS `index_pic_operation_imageId`")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_pic_operation_imageId_groupType_pullScene` ON `pic_operation` (`imageId`,`groupType`,`pullScene`)")
            database.execSQL("DROP INDEX IF EXISTS `index_operation_group_groupId`")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_operation_group_groupId_groupType_pullScene` ON `operation_group` (`groupId`,`groupType`,`pullScene`)")
            database.execSQL("DROP INDEX IF EXISTS `index_public_group_groupId`")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_public_group_groupId_groupType_pullScene` ON `public_group` (`groupId`,`groupType`,`pullScene`)")
            database.execSQL("DROP INDEX IF EXISTS `index_pic_public_imageId`")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_pic_public_imageId_groupType_pullScene` ON `pic_public` (`imageId`,`groupType`,`pullScene`)")
            database.execSQL("DROP INDEX IF EXISTS `index_pic_push_imageId`")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_pic_push_imageId_groupType_pullScene` ON `pic_push` (`imageId`,`groupType`,`pullScene`)")
            database.execSQL("DROP INDEX IF EXISTS `index_push_group_groupId`")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_push_group_groupId_groupType_pullScene` ON `push_group` (`groupId`,`groupType`,`pullScene`)")
            database.execSQL("DROP INDEX IF EXISTS `index_pictorial_imageId`")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_pictorial_imageId_groupType_pullScene` ON `pictorial` (`imageId`,`groupType`,`pullScene`)")
            database.execSQL("DROP INDEX IF EXISTS `index_standing_group_groupId`")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_standing_group_groupId_groupType_pullScene` ON `standing_group` (`groupId`,`groupType`,`pullScene`)")
            database.execSQL("DROP INDEX IF EXISTS `index_week_pic_imageId`")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_week_pic_imageId_groupType_pullScene` ON `week_pic` (`imageId`,`groupType`,`pullScene`)")
            database.execSQL("DROP INDEX IF EXISTS `index_week_group_groupId`")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_week_group_groupId_groupType_pullScene` ON `week_group` (`groupId`,`groupType`,`pullScene`)")
            database.execSQL("DROP INDEX IF EXISTS `index_pic_recent_imageId`")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_pic_recent_imageId_groupType_pullScene` ON `pic_recent` (`imageId`,`groupType`,`pullScene`)")
            // The old index dropped here is already named groupId_groupType, not groupId alone
            // like the others. The name has to match exactly, or the old index survives next to
            // the new one.
            database.execSQL("DROP INDEX IF EXISTS `index_recent_group_groupId_groupType`")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_recent_group_groupId_groupType_pullScene` ON `recent_group` (`groupId`,`groupType`,`pullScene`)")

            // This runs only after all indexes are rebuilt, so writes made here are checked
            // against the composite keys, not the old single-column ones.
            updateTablesFor28(database)

            finishTablesFor28(database)

            // subItemIds and parentId are nullable TEXT with a null default. Existing rows read as
            // NULL and need no backfill.
            addColumnToTables(
                database,
                tableNames,
                "subItemIds",
                "TEXT",
                null
            )

            addColumnToTables(
                database,
                tableNames,
                "parentId",
                "TEXT",
                null
            )

            // This removes every row with imageType 3 from each picture table in the list. It runs
            // after the column changes, so the tables already have their version-28 columns when
            // the rows are deleted.
            for (name in tableNames) {
                val tableName = name
                database.execSQL("delete from $tableName where imageType = 3")
            }

            // This removes rows with groupType 5 from each group table. groupTableNames lines up
            // one-to-one with tableNames in order, but the two loops do not depend on each other.
            for (name in groupTableNames) {
                val tableName = name
                database.execSQL("delete from $tableName where groupType = 5")
            }
        }
    }

    /**
     * This list adds sub_item_pic and content_link_ad_pic compared with the 27 to 28 list. Both
     * tables must exist at version 28 for the ALTER steps to succeed on them.
     */
    @JvmField
    val MIGRATION_28_29 = object : Migration(28, 29) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val tableNames = mutableListOf(
                "advertisement",
                "column_pic",
                "light_tip_pic",
                "pic_operation",
                "core_pic_data",
                "pic_public",
                "pic_push",
                "pic_recent",
                "pictorial",
                "sub_item_pic",
                "subscribe_pic",
                "pic_wallpaper",
                "week_pic",
                "activity_pic",
                "festival_wallpaper_pic",
                "subscribe_column_pic",
                "content_link_ad_pic"
            )

            // All four lightScreen columns are nullable TEXT, so existing rows simply read NULL.
            addColumnToTables(
                database,
                tableNames,
                "lightScreenText",
                "TEXT",
                null
            )

            addColumnToTables(
                database,
                tableNames,
                "lightScreenContent",
                "TEXT",
                null
            )

            addColumnToTables(
                database,
                tableNames,
                "lightScreenWebUrl",
                "TEXT",
                null
            )

            addColumnToTables(
                database,
                tableNames,
                "lightScreenTextGroupId",
                "TEXT",
                null
            )

        }
    }

    @JvmField
    val MIGRATION_29_30 = object : Migration(29, 30) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val tableNames = mutableListOf(
                "advertisement",
                "column_pic",
                "light_tip_pic",
                "pic_operation",
                "core_pic_data",
                "pic_public",
                "pic_push",
                "pic_recent",
                "pictorial",
                "sub_item_pic",
                "subscribe_pic",
                "pic_wallpaper",
                "week_pic",
                "activity_pic",
                "festival_wallpaper_pic",
                "subscribe_column_pic",
                "content_link_ad_pic"
            )

            addColumnToTables(
                database,
                tableNames,
                "lightScreenTransparent",
                "TEXT",
                null
            )

            // lightScreenDisplayIndex is NOT NULL and so needs the "0" default. Every existing row
            // starts at display index 0.
            addColumnToTables(
                database,
                tableNames,
                "lightScreenDisplayIndex",
                "INTEGER NOT NULL",
                "0"
            )

        }
    }

    @JvmField
    val MIGRATION_30_31 = object : Migration(30, 31) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val tableNames = mutableListOf(
                "advertisement",
                "column_pic",
                "light_tip_pic",
                "pic_operation",
                "core_pic_data",
                "pic_public",
                "pic_push",
                "pic_recent",
                "pictorial",
                "sub_item_pic",
                "subscribe_pic",
                "pic_wallpaper",
                "week_pic",
                "activity_pic",
                "festival_wallpaper_pic",
                "subscribe_column_pic",
                "content_link_ad_pic"
            )

            addColumnToTables(
                database,
                tableNames,
                "brightDownloadUrl",
                "TEXT",
                null
            )

            addColumnToTables(
                database,
                tableNames,
                "firstImagePathForTemplateImage",
                "TEXT",
                null
            )

        }
    }


    @JvmField
    val MIGRATION_31_32 = object : Migration(31, 32) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val tableNames = mutableListOf(
                "advertisement",
                "column_pic",
                "light_tip_pic",
                "pic_operation",
                "core_pic_data",
                "pic_public",
                "pic_push",
                "pic_recent",
                "pictorial",
                "sub_item_pic",
                "subscribe_pic",
                "pic_wallpaper",
                "week_pic",
                "activity_pic",
                "festival_wallpaper_pic",
                "subscribe_column_pic",
                "content_link_ad_pic"
            )

            addColumnToTables(
                database,
                tableNames,
                "interactImageResponse",
                "TEXT",
                null
            )

        }
    }

    @JvmField
    val MIGRATION_32_33 = object : Migration(32, 33) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val tableNames = mutableListOf(
                "advertisement",
                "column_pic",
                "light_tip_pic",
                "pic_operation",
                "core_pic_data",
                "pic_public",
                "pic_push",
                "pic_recent",
                "pictorial",
                "sub_item_pic",
                "subscribe_pic",
                "pic_wallpaper",
                "week_pic",
                "activity_pic",
                "festival_wallpaper_pic",
                "subscribe_column_pic",
                "content_link_ad_pic"
            )

            // The double-stream tables are created before updateTablesFor33 and the thumbPath
            // loop, so later steps can rely on them being present.
            createDoubleStreamTables(database)
            updateTablesFor33(database)

            // thumbPath is added only to the 17 tables listed here, not to the tables just created
            // by createDoubleStreamTables.
            addColumnToTables(
                database,
                tableNames,
                "thumbPath",
                "TEXT",
                null
            )

        }
    }

    @JvmField
    val MIGRATION_33_34 = object : Migration(33, 34) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // This list grows to include double_stream_pic and operation_slide_pic. From this
            // version on, both take the same column additions as the older picture tables.
            val tableNames = mutableListOf(
                "advertisement",
                "column_pic",
                "light_tip_pic",
                "pic_operation",
                "core_pic_data",
                "pic_public",
                "pic_push",
                "pic_recent",
                "pictorial",
                "sub_item_pic",
                "subscribe_pic",
                "pic_wallpaper",
                "week_pic",
                "activity_pic",
                "festival_wallpaper_pic",
                "subscribe_column_pic",
                "content_link_ad_pic",
                "double_stream_pic",
                "operation_slide_pic"
            )

            // updateTablesFor34 runs before the three new columns are added, so it sees the tables
            // without relation_groupId, detail_page_info or downloadThumbUrl.
            updateTablesFor34(database)

            addColumnToTables(
                database,
                tableNames,
                "relation_groupId",
                "TEXT",
                null
            )


            addColumnToTables(
                database,
                tableNames,
                "detail_page_info",
                "TEXT",
                null
            )

            addColumnToTables(
                database,
                tableNames,
                "downloadThumbUrl",
                "TEXT",
                null
            )

        }
    }

    @JvmField
    val MIGRATION_34_35 = object : Migration(34, 35) {

        /**
         * 创建非沉浸式 eve slide pit 的图片、分组和媒体表及其唯一索引
         */
        fun createEveSlidePitTables(db: SupportSQLiteDatabase) {
            // The column list already includes everything up to downloadThumbUrl, matching what
            // the earlier migrations added to the other picture tables. The new table therefore
            // starts level with them at version 34. The version-35 columns come from the
            // addColumnToTables calls below.
            db.execSQL(
                """CREATE TABLE IF NOT EXISTS `non_immersive_eve_slide_pit_pic` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT NOT NULL, `imageId` TEXT NOT NULL, `downType` INTEGER NOT NULL, `content` TEXT, `webUrl` TEXT, `deepLink` TEXT, `instantAppLink` TEXT, `clickText` TEXT, `textColor` TEXT, `copyrightDesc` TEXT, `downloadUrl` TEXT, `md5` TEXT, `showCount` INTEGER NOT NULL, `location` INTEGER NOT NULL, `category` TEXT, `label` TEXT, `viewCount` INTEGER NOT NULL, `shareCount` INTEGER NOT NULL, `likeCount` INTEGER NOT NULL, `deleteCount` INTEGER NOT NULL, `downloadState` TEXT, `sync2Core` INTEGER NOT NULL, `path` TEXT, `originId` TEXT, `enableSave` INTEGER NOT NULL, `enableLike` INTEGER NOT NULL, `liked` INTEGER NOT NULL, `transparent` TEXT, `imageType` INTEGER NOT NULL, `showedCount` INTEGER NOT NULL, `clickUrls` TEXT, `exposeUrls` TEXT, `likeUrls` TEXT, `favoriteUrls` TEXT, `shareUrls` TEXT, `dislikeUrls` TEXT, `clickEndUrls` TEXT, `exposeEndUrls` TEXT, `createTime` INTEGER NOT NULL, `downloadFinishedTime` INTEGER NOT NULL, `enableLightShow` INTEGER NOT NULL, `commentUrl` TEXT, `extraUrl` TEXT, `enableShareShow` INTEGER NOT NULL, `enableComment` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `favoriteTime` INTEGER NOT NULL, `thumbUrl` TEXT, `isRealTimeAd` INTEGER NOT NULL, `uninterestReasonId` TEXT, `uninterestReasonName` TEXT, `contentWebUrl` TEXT, `imageAreaDeepLink` TEXT, `contentInstantAppLink` TEXT, `imageAreaInstantAppLink` TEXT, `contentDeepLink` TEXT, `titleWebUrl` TEXT, `titleDeepLink` TEXT, `titleInstantAppLink` TEXT, `imageAreaWebUrl` TEXT, `isCheckedServer` INTEGER NOT NULL, `requestLikeCountTime` INTEGER NOT NULL, `subjectId` TEXT, `thumbWidth` INTEGER NOT NULL, `thumbHeight` INTEGER NOT NULL, `originThumbHeight` INTEGER NOT NULL, `originThumbWidth` INTEGER NOT NULL, `businessType` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `isShowed` INTEGER NOT NULL, `showTime` INTEGER NOT NULL, `markDeleted` INTEGER NOT NULL, `rawBusinessType` INTEGER, `extra` TEXT, `lightAppUrl` TEXT, `lightAppExt` TEXT, `lightAppZipUrl` TEXT, `lightAppZipMd5` TEXT, `watermarkScenes` INTEGER NOT NULL, `watermarkUrl` TEXT, `watermarkThumbUrl` TEXT, `brightPath` TEXT, `detailLinkItems` TEXT, `contentLinkItems` TEXT, `imageAreaLinkItems` TEXT, `titleLinkItems` TEXT, `jsonData` TEXT, `cardType` INTEGER NOT NULL, `songListId` TEXT, `musicCardJson` TEXT, `exposeInterval` INTEGER NOT NULL, `clickInterval` INTEGER NOT NULL, `isAttachToWallpaper` INTEGER NOT NULL, `groupType` INTEGER NOT NULL, `resourceType` TEXT, `pullScene` INTEGER NOT NULL, `subItemIds` TEXT, `parentId` TEXT, `lightScreenText` TEXT, `lightScreenContent` TEXT, `lightScreenWebUrl` TEXT, `lightScreenTextGroupId` TEXT, `lightScreenTransparent` TEXT, `lightScreenDisplayIndex` INTEGER NOT NULL, `brightDownloadUrl` TEXT, `firstImagePathForTemplateImage` TEXT, `interactImageResponse` TEXT, `thumbPath` TEXT, `relation_groupId` TEXT, `detail_page_info` TEXT, `downloadThumbUrl` TEXT)"""
            )
            // Unlike the composite indexes from 27 to 28, this table is unique on imageId alone.
            // One image id may appear only once, whatever its groupType or pullScene.
            db.execSQL(
                """CREATE UNIQUE INDEX IF NOT EXISTS `index_non_immersive_eve_slide_pit_pic_imageId` ON `non_immersive_eve_slide_pit_pic` (`imageId`)"""
            )
            db.execSQL(
                """CREATE TABLE IF NOT EXISTS `non_immersive_eve_slide_pit_group` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT NOT NULL, `downType` INTEGER NOT NULL, `_count` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `timeSec` TEXT, `enableOfflineShow` INTEGER NOT NULL, `groupType` INTEGER NOT NULL, `groupDesc` TEXT, `coverImg` TEXT, `enableLightShow` INTEGER NOT NULL, `originGroupId` TEXT, `source` TEXT, `title` TEXT, `category` TEXT, `mediaId` TEXT, `position` INTEGER NOT NULL, `isFavor` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `isShowed` INTEGER NOT NULL, `isSecondCover` INTEGER NOT NULL, `isSoftAd` INTEGER NOT NULL, `showTime` INTEGER NOT NULL, `showOrder` TEXT, `updateTime` INTEGER NOT NULL, `operationConfig` TEXT, `operation` TEXT, `toSelfScreen` INTEGER, `jsonData` TEXT, `pullScene` INTEGER NOT NULL, `adExtra` TEXT, `subscribeId` INTEGER NOT NULL, `subscribeStatus` INTEGER NOT NULL, `activityDetailInfo` TEXT, `isActivityGroup` INTEGER NOT NULL)"""
            )
            // The group table is likewise unique on groupId alone.
            db.execSQL(
                """CREATE UNIQUE INDEX IF NOT EXISTS `index_non_immersive_eve_slide_pit_group_groupId` ON `non_immersive_eve_slide_pit_group` (`groupId`)"""
            )
            // The media table is unique on mediaId, which is NOT NULL, so every row must carry
            // one.
            db.execSQL(
                """CREATE TABLE IF NOT EXISTS `non_immersive_eve_slide_pit_media` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mediaId` TEXT NOT NULL, `name` TEXT, `icon` TEXT, `desc` TEXT, `subscribeCnt` INTEGER NOT NULL, `productCnt` INTEGER NOT NULL, `type` INTEGER NOT NULL, `originId` TEXT, `subscribe` INTEGER NOT NULL, `filePath` TEXT, `followTime` INTEGER NOT NULL, `followUserName` TEXT, `source` TEXT, `likeCnt` INTEGER NOT NULL, `isCheckedServer` INTEGER NOT NULL, `_count` INTEGER NOT NULL, `uploadTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `devId` TEXT)"""
            )
            db.execSQL(
                """CREATE UNIQUE INDEX IF NOT EXISTS `index_non_immersive_eve_slide_pit_media_mediaId` ON `non_immersive_eve_slide_pit_media` (`mediaId`)"""
            )
        }

        override fun migrate(database: SupportSQLiteDatabase) {
            // The eve slide pit tables must exist before the column loops, because groupTables and
            // picTables both name them.
            createEveSlidePitTables(database)

            // genericInfo goes only to group tables. The four other new columns go only to picture
            // tables.
            val groupTables = listOf(
                "activity_group",
                "ad_group",
                "column_group",
                "content_link_ad_group",
                "core_pic_group",
                "double_stream_group",
                "festival_wallpaper_group",
                "light_tip_group",
                "non_immersive_core_group",
                "non_immersive_operation_group",
                "non_immersive_eve_slide_pit_group",
                "non_immersive_public_group",
                "non_immersive_slide_group",
                "non_immersive_slide_small_group",
                "non_immersive_subscribe_group",
                "non_immersive_week_group",
                "operation_group",
                "operation_slide_group",
                "public_group",
                "push_group",
                "recent_group",
                "standing_group",
                "sub_item_group",
                "subscribe_column_group",
                "subscribe_group",
                "wallpaper_group",
                "week_group"
            )
            // This is an array, unlike the other lists, so each addColumnToTables call below
            // converts it with toList.
            val picTables = arrayOf(
                "advertisement",
                "column_pic",
                "light_tip_pic",
                "pic_operation",
                "core_pic_data",
                "pic_public",
                "pic_push",
                "pic_recent",
                "pictorial",
                "sub_item_pic",
                "subscribe_pic",
                "pic_wallpaper",
                "week_pic",
                "activity_pic",
                "festival_wallpaper_pic",
                "subscribe_column_pic",
                "content_link_ad_pic",
                "double_stream_pic",
                "operation_slide_pic",
                "non_immersive_slide_pic",
                "non_immersive_slide_small_pic",
                "non_immersive_public_pic",
                "non_immersive_core_pic",
                "non_immersive_operation_pic",
                "non_immersive_eve_slide_pit_pic",
                "non_immersive_subscribe_pic",
                "non_immersive_week_pic"
            )

            addColumnToTables(
                database,
                groupTables,
                "genericInfo",
                "TEXT",
                null
            )

            // The four picture-table columns are all nullable TEXT, so existing rows get NULL and
            // no backfill is needed. Adding a name twice to a table would fail, so each column
            // appears in exactly one call.
            addColumnToTables(
                database,
                picTables.toList(),
                "GalleryMediaId",
                "TEXT",
                null
            )

            addColumnToTables(
                database,
                picTables.toList(),
                "oldGroupId",
                "TEXT",
                null
            )

            addColumnToTables(
                database,
                picTables.toList(),
                "newImageId",
                "TEXT",
                null
            )

            addColumnToTables(
                database,
                picTables.toList(),
                "newGroupId",
                "TEXT",
                null
            )
        }
    }
}
