package com.heytap.pictorial.core.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.heytap.pictorial.core.bean.GroupType

// Room migrations of the pictorial database, from version 1 up to version 27.
object PictorialTableCreator {
    @JvmField
    val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // IF NOT EXISTS makes the statement do nothing when the table is already there.
            db.execSQL("CREATE TABLE IF NOT EXISTS `core_op_group` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT, `endTime` INTEGER)")
        }
    }
    @JvmField
    val MIGRATION_2_3 = object : Migration(2, 3) {
        override fun migrate(db: SupportSQLiteDatabase) {
            upgradeTo3(db)
            // The 2→3 columns are added after upgradeTo3 has run. Both are nullable, so existing
            // rows keep NULL.
            addColumn(db, "operation", "TEXT", null)
            addColumn(db, "toSelfScreen", "INTEGER", null)
        }
    }
    @JvmField
    val MIGRATION_3_4 = object : Migration(3, 4) {
        override fun migrate(db: SupportSQLiteDatabase) {
            val tableList = listOf(
                "core_pic_data",
                "pictorial",
                "pic_push",
                "advertisement",
                "pic_operation"
            )
            for (tableName in tableList) {
                // Every table in the list must have an imageType column. Otherwise execSQL throws
                // and the whole 3→4 migration fails. Rows with imageType 2 or 3 are removed for
                // good; nothing restores them in later migrations.
                db.execSQL("delete from " + tableName + " where imageType = 2 or imageType = 3")
            }
        }
    }

    @JvmField
    val MIGRATION_4_5 = object : Migration(4, 5) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // 为以下表添加jsonData字段
            val tableList = getMigrationTableNames()
            addColumnToTables(db, tableList, "jsonData", "TEXT", null)
        }
    }

    @JvmField
    val MIGRATION_5_6 = object : Migration(5, 6) {
        override fun migrate(db: SupportSQLiteDatabase) {
            upgradeTo6(db)
        }
    }

    @JvmField
    val MIGRATION_6_7 = object : Migration(6, 7) {
        override fun migrate(db: SupportSQLiteDatabase) {
            //添加新表HotSpot
            db.execSQL("CREATE TABLE IF NOT EXISTS `hot_spot` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL)")
        }
    }

    @JvmField
    val MIGRATION_7_8 = object : Migration(7, 8) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // imageId alone is the primary key, so pictorial_state keeps at most one row per
            // image.
            val sqlGroup = "CREATE TABLE IF NOT EXISTS `pictorial_state` (`imageId` TEXT PRIMARY KEY NOT NULL, `groupId` TEXT NOT NULL, `mediaId` TEXT NOT NULL, `likeCnt` INTEGER NOT NULL,`liked` INTEGER NOT NULL,`commentCnt` INTEGER NOT NULL,`requestUpdateTime` INTEGER NOT NULL)"
            db.execSQL(sqlGroup)

            val sqlMedia = "CREATE TABLE IF NOT EXISTS `pictorial_media_state` (`mediaId` TEXT PRIMARY KEY NOT NULL, `followed` INTEGER NOT NULL,`requestUpdateTime` INTEGER NOT NULL)"
            db.execSQL(sqlMedia)
        }
    }

    @JvmField
    val MIGRATION_8_9 = object : Migration(8, 9) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Room compares each table with its entity schema after migrating. Column names,
            // types, NOT NULL flags and key definitions here must match the entity exactly, or
            // opening the database fails.
            db.execSQL("CREATE TABLE IF NOT EXISTS `pic_public` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT NOT NULL, `imageId` TEXT NOT NULL, `downType` INTEGER NOT NULL, `content` TEXT, `webUrl` TEXT, `deepLink` TEXT, `instantAppLink` TEXT, `clickText` TEXT, `textColor` TEXT, `copyrightDesc` TEXT, `downloadUrl` TEXT, `md5` TEXT, `showCount` INTEGER NOT NULL, `location` INTEGER NOT NULL, `category` TEXT, `label` TEXT, `viewCount` INTEGER NOT NULL, `shareCount` INTEGER NOT NULL, `likeCount` INTEGER NOT NULL, `deleteCount` INTEGER NOT NULL, `downloadState` TEXT, `sync2Core` INTEGER NOT NULL, `path` TEXT, `originId` TEXT, `enableSave` INTEGER NOT NULL, `enableLike` INTEGER NOT NULL, `liked` INTEGER NOT NULL, `transparent` TEXT, `imageType` INTEGER NOT NULL, `showedCount` INTEGER NOT NULL, `clickUrls` TEXT, `exposeUrls` TEXT, `likeUrls` TEXT, `favoriteUrls` TEXT, `shareUrls` TEXT, `dislikeUrls` TEXT, `clickEndUrls` TEXT, `exposeEndUrls` TEXT, `createTime` INTEGER NOT NULL, `downloadFinishedTime` INTEGER NOT NULL, `enableLightShow` INTEGER NOT NULL, `commentUrl` TEXT, `extraUrl` TEXT, `enableShareShow` INTEGER NOT NULL, `enableComment` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `favoriteTime` INTEGER NOT NULL, `thumbUrl` TEXT, `isRealTimeAd` INTEGER NOT NULL, `uninterestReasonId` TEXT, `uninterestReasonName` TEXT, `contentWebUrl` TEXT, `imageAreaDeepLink` TEXT, `contentInstantAppLink` TEXT, `imageAreaInstantAppLink` TEXT, `contentDeepLink` TEXT, `titleWebUrl` TEXT, `titleDeepLink` TEXT, `titleInstantAppLink` TEXT, `imageAreaWebUrl` TEXT, `isCheckedServer` INTEGER NOT NULL, `requestLikeCountTime` INTEGER NOT NULL, `subjectId` TEXT, `thumbWidth` INTEGER NOT NULL, `thumbHeight` INTEGER NOT NULL, `originThumbHeight` INTEGER NOT NULL, `originThumbWidth` INTEGER NOT NULL, `businessType` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `isShowed` INTEGER NOT NULL, `showTime` INTEGER NOT NULL, `markDeleted` INTEGER NOT NULL, `rawBusinessType` INTEGER, `extra` TEXT, `jsonData` TEXT)")
            // The unique index stops pic_public from holding two rows with the same imageId. Its
            // name must match the index name Room expects for the entity.
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_pic_public_imageId` ON `pic_public` (`imageId`)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `public_group` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT NOT NULL, `downType` INTEGER NOT NULL, `_count` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `timeSec` TEXT, `enableOfflineShow` INTEGER NOT NULL, `groupType` INTEGER NOT NULL, `groupDesc` TEXT, `coverImg` TEXT, `enableLightShow` INTEGER NOT NULL, `originGroupId` TEXT, `source` TEXT, `title` TEXT, `category` TEXT, `mediaId` TEXT, `position` INTEGER NOT NULL, `isFavor` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `isShowed` INTEGER NOT NULL, `isSecondCover` INTEGER NOT NULL, `isSoftAd` INTEGER NOT NULL, `showTime` INTEGER NOT NULL, `showOrder` TEXT, `updateTime` INTEGER NOT NULL, `operationConfig` TEXT, `operation` TEXT, `toSelfScreen` INTEGER, `jsonData` TEXT)")
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_public_group_groupId` ON `public_group` (`groupId`)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `public_media` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mediaId` TEXT NOT NULL, `name` TEXT, `icon` TEXT, `desc` TEXT, `subscribeCnt` INTEGER NOT NULL, `productCnt` INTEGER NOT NULL, `type` INTEGER NOT NULL, `originId` TEXT, `subscribe` INTEGER NOT NULL, `filePath` TEXT, `followTime` INTEGER NOT NULL, `followUserName` TEXT, `source` TEXT, `likeCnt` INTEGER NOT NULL, `isCheckedServer` INTEGER NOT NULL, `_count` INTEGER NOT NULL, `uploadTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL)")
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_public_media_mediaId` ON `public_media` (`mediaId`)")
            // The primary key is the pair (id1, name), so one id1 can hold many named values, but
            // each name only once.
            db.execSQL("CREATE TABLE IF NOT EXISTS `general_dp` (`id1` TEXT NOT NULL, `id2` TEXT, `name` TEXT NOT NULL, `dataType` INTEGER, `value` TEXT, PRIMARY KEY(`id1`, `name`))")
        }
    }

    @JvmField
    val MIGRATION_9_10 = object : Migration(9, 10) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // likeType is NOT NULL, and existing pictorial_state rows get -1.
            DbUpgradeHelper.addColumn(
                db,
                "pictorial_state",
                DbColumns.likeType,
                "INTEGER NOT NULL",
                defaultValue = "-1"
            )
        }
    }

    @JvmField
    val MIGRATION_10_11 = object : Migration(10, 11) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The same eight picture tables appear again in 11→12, 12→13 and 13→14. A table left
            // out of one list would lack that column, and the Room schema check would then fail
            // for it.
            val tableNames = listOf(
                "pictorial",
                "advertisement", "pic_push", "pic_operation",
                "core_pic_data",
                "pic_recent",
                "pic_wallpaper",
                "pic_public"
            )
            // lightAppUrl and lightAppExt are added one after the other to every listed table.
            // Both are nullable, so no default is given.
            addColumnToTables(db, tableNames, "lightAppUrl", "TEXT", null)
            addColumnToTables(db, tableNames, "lightAppExt", "TEXT", null)
        }
    }

    @JvmField
    val MIGRATION_11_12 = object : Migration(11, 12) {
        override fun migrate(db: SupportSQLiteDatabase) {
            val tableNames = listOf(
                "pictorial",
                "advertisement", "pic_push", "pic_operation",
                "core_pic_data",
                "pic_recent",
                "pic_wallpaper",
                "pic_public"
            )
            addColumnToTables(db, tableNames, "lightAppZipUrl", "TEXT", null)
            addColumnToTables(db, tableNames, "lightAppZipMd5", "TEXT", null)
        }
    }

    @JvmField
    val MIGRATION_12_13 = object : Migration(12, 13) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // 添加新字段:devId
            val tableNames = listOf(
                "ad_media",
                "operation_media",
                "core_media",
                "public_media",
                "push_media",
                "recent_media",
                "standing_media",
                "wallpaper_media"
            )
            // devId goes to the media tables, not to the picture tables.
            addColumnToTables(db, tableNames, "devId", "TEXT", null)
        }
    }

    @JvmField
    val MIGRATION_13_14 = object : Migration(13, 14) {
        override fun migrate(db: SupportSQLiteDatabase) {
            val tableNames = listOf(
                "pictorial",
                "advertisement", "pic_push", "pic_operation",
                "core_pic_data",
                "pic_recent",
                "pic_wallpaper",
                "pic_public"
            )
            // Inside the Migration object expression, this qualified receiver makes the calls
            // resolve to the helpers of PictorialTableCreator.
            with(this@PictorialTableCreator) {
                // SQLite only accepts ADD COLUMN with NOT NULL when a non-null default is given.
                // The "-1" default also fills watermarkScenes in every existing row.
                addColumnToTables(db, tableNames, "watermarkScenes", "INTEGER NOT NULL", defaultValue = "-1")
                addColumnToTables(db, tableNames, "watermarkUrl", "TEXT", null)
                addColumnToTables(db, tableNames, "watermarkThumbUrl", "TEXT", null)
                addColumnToTables(db, tableNames, "brightPath", "TEXT", null)
            }
        }
    }

    @JvmField
    val MIGRATION_14_15 = object : Migration(14, 15) {
        override fun migrate(db: SupportSQLiteDatabase) {
            val tableNames = listOf(
                "pictorial",
                "advertisement", "pic_push", "pic_operation",
                "core_pic_data",
                "pic_recent",
                "pic_wallpaper",
                "pic_public"
            )
            with(this@PictorialTableCreator) {
                addColumnToTables(db, tableNames, "detailLinkItems", "TEXT", null)
                addColumnToTables(db, tableNames, "contentLinkItems", "TEXT", null)
                addColumnToTables(db, tableNames, "imageAreaLinkItems", "TEXT", null)
                addColumnToTables(db, tableNames, "titleLinkItems", "TEXT", null)
            }
        }
    }

    @JvmField
    val MIGRATION_15_16 = object : Migration(15, 16) {
        override fun migrate(db: SupportSQLiteDatabase) {
            upgradeTo16First(db)
            upgradeTo16Second(db)
            // 添加原创音乐卡片字段
            val tableNames = listOf(
                "pictorial", "advertisement",
                "pic_push", "pic_operation", "core_pic_data",
                "pic_recent", "pic_wallpaper", "pic_public",
                "subscribe_pic", "week_pic"
            )
            // cardType is NOT NULL with default "0", so existing rows read as card type 0. The two
            // TEXT columns stay NULL.
            with(this@PictorialTableCreator) {
                // This list adds subscribe_pic and week_pic to the earlier eight picture tables,
                // so both tables must exist once the two upgrade steps above have run.
                addColumnToTables(db, tableNames, "songListId", "TEXT", null)
                addColumnToTables(db, tableNames, "musicCardJson", "TEXT", null)
                addColumnToTables(db, tableNames, "cardType", "INTEGER NOT NULL", "0")
            }
        }
    }

    @JvmField
    val MIGRATION_16_17 = object : Migration(16, 17) {
        override fun migrate(db: SupportSQLiteDatabase) {
            upgradeTo17(db)
        }
    }

    @JvmField
    val MIGRATION_17_18 = object : Migration(17, 18) {
        override fun migrate(db: SupportSQLiteDatabase) {
            val tableNames = listOf(
                "pictorial", "advertisement",
                "pic_push", "pic_operation", "core_pic_data",
                "pic_recent", "pic_wallpaper", "pic_public",
                "subscribe_pic", "week_pic"
            )
            with(this@PictorialTableCreator) {
                // Both intervals start at 0 for existing rows, because a NOT NULL column needs a
                // default when it is added.
                addColumnToTables(db, tableNames, "exposeInterval", "INTEGER NOT NULL", defaultValue = "0")
                addColumnToTables(db, tableNames, "clickInterval", "INTEGER NOT NULL", defaultValue = "0")
            }
        }
    }

    @JvmField
    val MIGRATION_18_19 = object : Migration(18, 19) {
        override fun migrate(db: SupportSQLiteDatabase) {
            createLightTipTables(db)
        }
    }

    @JvmField
    val MIGRATION_19_20 = object : Migration(19, 20) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // 添加壁纸附着字段
            addColumnToTables(
                db,
                listOf(
                    "pictorial", "advertisement", "pic_push", "pic_operation",
                    "core_pic_data", "pic_recent", "pic_wallpaper", "pic_public", "subscribe_pic", "week_pic",
                    "light_tip_pic"
                ),
                "isAttachToWallpaper",
                "INTEGER NOT NULL",
                defaultValue = "0"
            )
        }
    }

    @JvmField
    val MIGRATION_20_21 = object : Migration(20, 21) {
        override fun migrate(db: SupportSQLiteDatabase) {
            upgradeTo21(db)
        }
    }

    @JvmField
    val MIGRATION_21_22 = object : Migration(21, 22) {
        override fun migrate(db: SupportSQLiteDatabase) {
            migrateTables(db)
        }
    }

    @JvmField
    val MIGRATION_22_23 = object : Migration(22, 23) {
        override fun migrate(db: SupportSQLiteDatabase) {
            val tableNames = listOf(
                "advertisement", "column_pic", "light_tip_pic",
                "pic_operation", "core_pic_data", "pic_public", "pic_push", "pic_recent", "pictorial",
                "subscribe_pic", "pic_wallpaper", "week_pic"
            )
            with(this@PictorialTableCreator) {
                // 通用表添加groupType字段
                addColumnToTables(
                    db,
                    tableNames,
                    "groupType",
                    "INTEGER NOT NULL",
                    defaultValue = GroupType.NORMAL.type.toString()
                )
            }
            // The old index was unique on groupId alone. It is dropped before the new one is
            // created, so that one groupId can appear once per groupType. With both indexes in
            // place, the old one would still reject a second row with the same groupId.
            db.execSQL("DROP INDEX IF EXISTS `index_recent_group_groupId`")
            // This index reads recent_group.groupType. That column must already exist here,
            // because recent_group is not in the tableNames list above.
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_recent_group_groupId_groupType` ON `recent_group` (`groupId`,`groupType`)")
            //pic_recent表的groupType取自recent_group中groupId相同的记录
            val updateRecentGroupType = "UPDATE pic_recent set `groupType` = ( select `groupType` from recent_group where recent_group.groupId = pic_recent.groupId)"
            db.execSQL(updateRecentGroupType)
        }
    }

    @JvmField
    val MIGRATION_23_24 = object : Migration(23, 24) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // This is the full set of picture tables at version 24. resourceType is nullable, so
            // existing rows keep NULL.
            val pictureTables = listOf(
                "advertisement", "column_pic", "core_pic_data",
                "light_tip_pic", "pic_operation", "pic_public", "pic_push", "pic_recent", "pictorial",
                "subscribe_pic", "pic_wallpaper", "week_pic"
            )
            with(this@PictorialTableCreator) {
                // 数据表添加resourceType字段
                addColumnToTables(
                    db,
                    pictureTables,
                    "resourceType",
                    "TEXT",
                    null
                )
                // gruop表添加pullScene字段
                addColumnToTables(
                    db,
                    listOf(
                        "ad_group", "column_group", "core_pic_group", "light_tip_group",
                        "operation_group", "public_group", "push_group", "recent_group", "standing_group",
                        "subscribe_group", "wallpaper_group", "week_group"
                    ),
                    "pullScene",
                    "INTEGER NOT NULL",
                    defaultValue = "0"
                )
            }
        }
    }

    @JvmField
    val MIGRATION_24_25 = object : Migration(24, 25) {
        override fun migrate(db: SupportSQLiteDatabase) {
            upgradeTo25(db)
            // subscribe_column_group is in this list and not in the 23→24 group list. upgradeTo25
            // runs first so the list can include it.
            val tableNames = listOf(
                "ad_group", "column_group", "core_pic_group",
                "light_tip_group", "operation_group", "public_group", "push_group", "recent_group",
                "standing_group", "subscribe_group", "wallpaper_group", "week_group", "subscribe_column_group"
            )
            with(this@PictorialTableCreator) {
                // gruop表添加adExtra字段
                addColumnToTables(
                    db,
                    tableNames,
                    "adExtra",
                    "TEXT",
                    null
                )
                // gruop表添加subscribeId字段
                addColumnToTables(
                    db,
                    tableNames,
                    "subscribeId",
                    "INTEGER NOT NULL",
                    defaultValue = "-1"
                )
                // gruop表添加subscribeStatus字段
                addColumnToTables(
                    db,
                    tableNames,
                    "subscribeStatus",
                    "INTEGER NOT NULL",
                    defaultValue = "0"
                )
            }
        }
    }

    @JvmField
    val MIGRATION_25_26 = object : Migration(25, 26) {
        override fun migrate(db: SupportSQLiteDatabase) {
            updateSchema(db)
            // activity_group appears in this list for the first time, after updateSchema has run.
            val groupTableNames = listOf(
                "ad_group", "column_group", "core_pic_group",
                "light_tip_group", "operation_group", "public_group", "push_group", "recent_group",
                "standing_group", "subscribe_group", "wallpaper_group", "week_group", "subscribe_column_group",
                "activity_group"
            )
            addColumnToTables(
                db,
                groupTableNames,
                "activityDetailInfo",
                "TEXT",
                null
            )
            // isActivityGroup defaults to 0, so every group that existed before version 26 is
            // treated as not an activity group.
            addColumnToTables(
                db,
                groupTableNames,
                "isActivityGroup",
                "INTEGER NOT NULL",
                defaultValue = "0"
            )
        }
    }

    @JvmField
    val MIGRATION_26_27 = object : Migration(26, 27) {
        override fun migrate(db: SupportSQLiteDatabase) {
            createFestivalWallpaperTables(db)
        }
    }

}
