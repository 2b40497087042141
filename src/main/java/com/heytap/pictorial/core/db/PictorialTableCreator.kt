/*
 * Upgrades the pictorial SQLite database one Room schema version at a time, from version 1 through
 * version 35, and creates the picture, group and media tables that the newer schema versions need.
 * Each MIGRATION_x_y object does its step in one of three ways: it runs CREATE TABLE and CREATE
 * INDEX statements directly, it calls one of the table builders further down, or it passes table
 * and column names to addColumnToTables, which calls DatabaseMigrationHelper.addColumn once per
 * table. Order matters within a step: a table is created before any column is added to it, and a
 * column exists before an UPDATE or an index uses it. Tables created partway up the chain already
 * hold the columns the older tables have gained by then; for example, column_pic is created at
 * 20→21 and already ends with isAttachToWallpaper, which 19→20 gave the older picture tables. The
 * @JvmStatic forwarders give Java callers access to the same builders, private ones included, when
 * they pass in this object.
 */
package com.heytap.pictorial.core.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.common.PictorialLog

// Room migrations of the pictorial database, from version 1 up to version 27.
object PictorialTableCreator {
    @JvmField
    val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // core_op_group starts with only an autoincrement key, a nullable groupId and a
            // nullable endTime. IF NOT EXISTS means the statement does nothing, and does not fail,
            // when the file already has this table.
            db.execSQL("CREATE TABLE IF NOT EXISTS `core_op_group` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT, `endTime` INTEGER)")
        }
    }
    @JvmField
    val MIGRATION_2_3 = object : Migration(2, 3) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // This must run before the two column additions that follow. createRecentTables builds
            // recent_group with operation and toSelfScreen already in its CREATE statement, so
            // recent_group is not one of the five tables that addColumnToGroupTables alters.
            upgradeTo3(db)
            // operation is nullable TEXT and gets a null default, so rows already in the five
            // group tables read NULL for it until something writes a value.
            addColumnToGroupTables(db, "operation", "TEXT", null)
            // toSelfScreen is INTEGER without NOT NULL, so a null default is allowed and old rows
            // hold NULL. If the type were declared NOT NULL, a non-null default would have to be
            // passed instead.
            addColumnToGroupTables(db, "toSelfScreen", "INTEGER", null)
        }
    }
    @JvmField
    val MIGRATION_3_4 = object : Migration(3, 4) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Only these five picture tables are purged. pic_recent, which the previous step
            // created, is not in the list and keeps every row.
            val tableList = listOf(
                "core_pic_data",
                "pictorial",
                "pic_push",
                "advertisement",
                "pic_operation"
            )
            // The loop sends one DELETE per table, in list order. A table here that does not exist
            // or has no imageType column makes execSQL throw, and the exception leaves migrate()
            // before the remaining tables are reached.
            for (tableName in tableList) {
                // Deletes every row whose imageType is 2 or 3. Rows with any other imageType, NULL
                // included, stay. The table name is joined into the SQL text because SQLite cannot
                // bind a table name as an argument, and the names come only from the fixed list
                // above.
                db.execSQL("delete from " + tableName + " where imageType = 2 or imageType = 3")
            }
        }
    }

    @JvmField
    val MIGRATION_4_5 = object : Migration(4, 5) {
        // The jsonData column goes to both kinds of table because the name list mixes picture and
        // group tables.
        override fun migrate(db: SupportSQLiteDatabase) {
            // 为以下表添加jsonData字段
            val tableList = getMigrationTableNames()
            // Adds nullable TEXT jsonData to twelve tables, among them pic_recent and
            // recent_group, which 2→3 created without it. Existing rows read NULL.
            addColumnToTables(db, tableList, "jsonData", "TEXT", null)
        }
    }

    @JvmField
    val MIGRATION_5_6 = object : Migration(5, 6) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Creates pic_wallpaper, wallpaper_group and wallpaper_media. The first two already
            // include jsonData because they did not exist when 4→5 added it to the older tables.
            // wallpaper_media has no devId; 12→13 adds it later.
            upgradeTo6(db)
        }
    }

    @JvmField
    val MIGRATION_6_7 = object : Migration(6, 7) {
        // hot_spot requires groupId, startTime and endTime, all NOT NULL with no default, so every
        // insert must supply all three or SQLite rejects it.
        override fun migrate(db: SupportSQLiteDatabase) {
            //添加新表HotSpot
            db.execSQL("CREATE TABLE IF NOT EXISTS `hot_spot` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL)")
        }
    }

    @JvmField
    val MIGRATION_7_8 = object : Migration(7, 8) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // pictorial_state uses imageId itself as its primary key, not an autoincrement id, so
            // each imageId has at most one state row and a second plain insert for the same id
            // conflicts. All of its counters and flags are NOT NULL without defaults.
            val sqlGroup = "CREATE TABLE IF NOT EXISTS `pictorial_state` (`imageId` TEXT PRIMARY KEY NOT NULL, `groupId` TEXT NOT NULL, `mediaId` TEXT NOT NULL, `likeCnt` INTEGER NOT NULL,`liked` INTEGER NOT NULL,`commentCnt` INTEGER NOT NULL,`requestUpdateTime` INTEGER NOT NULL)"
            db.execSQL(sqlGroup)

            // pictorial_media_state is keyed the same way, by mediaId, so each media id holds one
            // followed flag and one requestUpdateTime.
            val sqlMedia = "CREATE TABLE IF NOT EXISTS `pictorial_media_state` (`mediaId` TEXT PRIMARY KEY NOT NULL, `followed` INTEGER NOT NULL,`requestUpdateTime` INTEGER NOT NULL)"
            db.execSQL(sqlMedia)
        }
    }

    @JvmField
    val MIGRATION_8_9 = object : Migration(8, 9) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // pic_public is created with the picture columns of version 9, ending in jsonData.
            // Columns that later migrations add, from lightAppUrl onward, reach it through their
            // table lists, which name pic_public from 10→11 on.
            db.execSQL("CREATE TABLE IF NOT EXISTS `pic_public` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT NOT NULL, `imageId` TEXT NOT NULL, `downType` INTEGER NOT NULL, `content` TEXT, `webUrl` TEXT, `deepLink` TEXT, `instantAppLink` TEXT, `clickText` TEXT, `textColor` TEXT, `copyrightDesc` TEXT, `downloadUrl` TEXT, `md5` TEXT, `showCount` INTEGER NOT NULL, `location` INTEGER NOT NULL, `category` TEXT, `label` TEXT, `viewCount` INTEGER NOT NULL, `shareCount` INTEGER NOT NULL, `likeCount` INTEGER NOT NULL, `deleteCount` INTEGER NOT NULL, `downloadState` TEXT, `sync2Core` INTEGER NOT NULL, `path` TEXT, `originId` TEXT, `enableSave` INTEGER NOT NULL, `enableLike` INTEGER NOT NULL, `liked` INTEGER NOT NULL, `transparent` TEXT, `imageType` INTEGER NOT NULL, `showedCount` INTEGER NOT NULL, `clickUrls` TEXT, `exposeUrls` TEXT, `likeUrls` TEXT, `favoriteUrls` TEXT, `shareUrls` TEXT, `dislikeUrls` TEXT, `clickEndUrls` TEXT, `exposeEndUrls` TEXT, `createTime` INTEGER NOT NULL, `downloadFinishedTime` INTEGER NOT NULL, `enableLightShow` INTEGER NOT NULL, `commentUrl` TEXT, `extraUrl` TEXT, `enableShareShow` INTEGER NOT NULL, `enableComment` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `favoriteTime` INTEGER NOT NULL, `thumbUrl` TEXT, `isRealTimeAd` INTEGER NOT NULL, `uninterestReasonId` TEXT, `uninterestReasonName` TEXT, `contentWebUrl` TEXT, `imageAreaDeepLink` TEXT, `contentInstantAppLink` TEXT, `imageAreaInstantAppLink` TEXT, `contentDeepLink` TEXT, `titleWebUrl` TEXT, `titleDeepLink` TEXT, `titleInstantAppLink` TEXT, `imageAreaWebUrl` TEXT, `isCheckedServer` INTEGER NOT NULL, `requestLikeCountTime` INTEGER NOT NULL, `subjectId` TEXT, `thumbWidth` INTEGER NOT NULL, `thumbHeight` INTEGER NOT NULL, `originThumbHeight` INTEGER NOT NULL, `originThumbWidth` INTEGER NOT NULL, `businessType` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `isShowed` INTEGER NOT NULL, `showTime` INTEGER NOT NULL, `markDeleted` INTEGER NOT NULL, `rawBusinessType` INTEGER, `extra` TEXT, `jsonData` TEXT)")
            // This unique index stops two pic_public rows from sharing an imageId. 27→28 drops it
            // and builds a unique key on (imageId, groupType, pullScene), after which the same
            // imageId may repeat under a different groupType or pullScene.
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_pic_public_imageId` ON `pic_public` (`imageId`)")
            // public_group starts with operation, toSelfScreen and jsonData, which the older group
            // tables got at 2→3 and 4→5, so it appears in no list before 23→24.
            db.execSQL("CREATE TABLE IF NOT EXISTS `public_group` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT NOT NULL, `downType` INTEGER NOT NULL, `_count` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `timeSec` TEXT, `enableOfflineShow` INTEGER NOT NULL, `groupType` INTEGER NOT NULL, `groupDesc` TEXT, `coverImg` TEXT, `enableLightShow` INTEGER NOT NULL, `originGroupId` TEXT, `source` TEXT, `title` TEXT, `category` TEXT, `mediaId` TEXT, `position` INTEGER NOT NULL, `isFavor` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `isShowed` INTEGER NOT NULL, `isSecondCover` INTEGER NOT NULL, `isSoftAd` INTEGER NOT NULL, `showTime` INTEGER NOT NULL, `showOrder` TEXT, `updateTime` INTEGER NOT NULL, `operationConfig` TEXT, `operation` TEXT, `toSelfScreen` INTEGER, `jsonData` TEXT)")
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_public_group_groupId` ON `public_group` (`groupId`)")
            // public_media starts without devId and is one of the eight media tables that 12→13
            // gives that column.
            db.execSQL("CREATE TABLE IF NOT EXISTS `public_media` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mediaId` TEXT NOT NULL, `name` TEXT, `icon` TEXT, `desc` TEXT, `subscribeCnt` INTEGER NOT NULL, `productCnt` INTEGER NOT NULL, `type` INTEGER NOT NULL, `originId` TEXT, `subscribe` INTEGER NOT NULL, `filePath` TEXT, `followTime` INTEGER NOT NULL, `followUserName` TEXT, `source` TEXT, `likeCnt` INTEGER NOT NULL, `isCheckedServer` INTEGER NOT NULL, `_count` INTEGER NOT NULL, `uploadTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL)")
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_public_media_mediaId` ON `public_media` (`mediaId`)")
            // general_dp has no autoincrement id. The pair (id1, name) is its primary key, so a
            // name can occur once per id1, and id2, dataType and value may all be NULL.
            db.execSQL("CREATE TABLE IF NOT EXISTS `general_dp` (`id1` TEXT NOT NULL, `id2` TEXT, `name` TEXT NOT NULL, `dataType` INTEGER, `value` TEXT, PRIMARY KEY(`id1`, `name`))")
        }
    }

    @JvmField
    val MIGRATION_9_10 = object : Migration(9, 10) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // likeType is NOT NULL, so rows already in pictorial_state need a value; -1 is passed
            // as the default, and every existing state row reads -1 after the step. SQLite only
            // lets ALTER TABLE ADD COLUMN add a NOT NULL column that has a non-null default, and
            // each NOT NULL column handed to the helper in this object comes with one.
            DatabaseMigrationHelper.addColumn(
                db,
                "pictorial_state",
                DbColumns.likeType,
                "INTEGER NOT NULL",
                columnDefault = "-1"
            )
        }
    }

    @JvmField
    val MIGRATION_10_11 = object : Migration(10, 11) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Eight picture tables, now including pic_recent, pic_wallpaper and pic_public, which
            // 2→3, 5→6 and 8→9 created.
            val tableNames = listOf(
                "pictorial",
                "advertisement", "pic_push", "pic_operation",
                "core_pic_data",
                "pic_recent",
                "pic_wallpaper",
                "pic_public"
            )
            // Each call goes through the whole list before the next starts, so lightAppUrl reaches
            // all eight tables before lightAppExt is added to any of them. If one table fails, the
            // exception ends migrate() at that point.
            addColumnToTables(db, tableNames, "lightAppUrl", "TEXT", null)
            // Both columns are nullable TEXT with a null default, so no existing row needs a
            // value.
            addColumnToTables(db, tableNames, "lightAppExt", "TEXT", null)
        }
    }

    @JvmField
    val MIGRATION_11_12 = object : Migration(11, 12) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The same eight tables as 10→11. They are listed again here, not shared, so each
            // migration stays fixed to the tables that existed at its version.
            val tableNames = listOf(
                "pictorial",
                "advertisement", "pic_push", "pic_operation",
                "core_pic_data",
                "pic_recent",
                "pic_wallpaper",
                "pic_public"
            )
            // lightAppZipUrl and lightAppZipMd5 follow the pattern of the 10→11 pair: nullable
            // TEXT, NULL in existing rows.
            addColumnToTables(db, tableNames, "lightAppZipUrl", "TEXT", null)
            addColumnToTables(db, tableNames, "lightAppZipMd5", "TEXT", null)
        }
    }

    @JvmField
    val MIGRATION_12_13 = object : Migration(12, 13) {
        // Only media tables get devId here; picture and group tables do not.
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
            // Eight media tables, among them recent_media, wallpaper_media and public_media, which
            // earlier steps created without devId. Media tables created from version 13 on, such
            // as light_tip_media, already have devId in their CREATE statements.
            addColumnToTables(db, tableNames, "devId", "TEXT", null)
        }
    }

    @JvmField
    val MIGRATION_13_14 = object : Migration(13, 14) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The eight picture tables of 10→11 again; the four watermark and bright columns go to
            // each of them.
            val tableNames = listOf(
                "pictorial",
                "advertisement", "pic_push", "pic_operation",
                "core_pic_data",
                "pic_recent",
                "pic_wallpaper",
                "pic_public"
            )
            // The with block only makes the receiver explicit. These calls reach this object's
            // private helpers the same way without it.
            with(this@PictorialTableCreator) {
                // watermarkScenes is the first NOT NULL picture column added by a list, so
                // existing rows read the -1 default. The default is passed by name, which Kotlin
                // allows after the positional arguments.
                addColumnToTables(db, tableNames, "watermarkScenes", "INTEGER NOT NULL", defaultValue = "-1")
                // watermarkUrl, watermarkThumbUrl and brightPath are nullable TEXT and stay NULL
                // in old rows.
                addColumnToTables(db, tableNames, "watermarkUrl", "TEXT", null)
                addColumnToTables(db, tableNames, "watermarkThumbUrl", "TEXT", null)
                addColumnToTables(db, tableNames, "brightPath", "TEXT", null)
            }
        }
    }

    @JvmField
    val MIGRATION_14_15 = object : Migration(14, 15) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The same eight picture tables; subscribe_pic and week_pic only appear in lists after
            // 15→16 creates them.
            val tableNames = listOf(
                "pictorial",
                "advertisement", "pic_push", "pic_operation",
                "core_pic_data",
                "pic_recent",
                "pic_wallpaper",
                "pic_public"
            )
            with(this@PictorialTableCreator) {
                // The four link-item columns are nullable TEXT, so rows stored before this step
                // keep NULL in them until rewritten.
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
            // Creates subscribe_page_info and the subscribe picture, group and media tables. It
            // must run before the column loop in this step, because subscribe_pic is in that list
            // and adding a column to a missing table would throw.
            upgradeTo16First(db)
            // Creates week_pic, week_group and week_media, also before the loop that names
            // week_pic. Both new picture tables end at jsonData, the shape the older ones have at
            // version 15.
            upgradeTo16Second(db)
            // 添加原创音乐卡片字段
            val tableNames = listOf(
                "pictorial", "advertisement",
                "pic_push", "pic_operation", "core_pic_data",
                "pic_recent", "pic_wallpaper", "pic_public",
                "subscribe_pic", "week_pic"
            )
            // Ten picture tables get the music card columns: the eight from earlier steps plus
            // subscribe_pic and week_pic.
            with(this@PictorialTableCreator) {
                addColumnToTables(db, tableNames, "songListId", "TEXT", null)
                addColumnToTables(db, tableNames, "musicCardJson", "TEXT", null)
                // Here the default is positional: the fourth string is the type and "0" is the
                // default, the same argument that other calls name defaultValue. Existing rows
                // read cardType 0.
                addColumnToTables(db, tableNames, "cardType", "INTEGER NOT NULL", "0")
            }
        }
    }

    @JvmField
    val MIGRATION_16_17 = object : Migration(16, 17) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Adds only the privacy_record table; no existing table or row changes at this
            // version.
            upgradeTo17(db)
        }
    }

    @JvmField
    val MIGRATION_17_18 = object : Migration(17, 18) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The ten picture tables of 15→16, in the same order.
            val tableNames = listOf(
                "pictorial", "advertisement",
                "pic_push", "pic_operation", "core_pic_data",
                "pic_recent", "pic_wallpaper", "pic_public",
                "subscribe_pic", "week_pic"
            )
            with(this@PictorialTableCreator) {
                // Both interval columns are NOT NULL with default 0, so every existing row across
                // the ten tables reads 0 for exposeInterval and for clickInterval.
                addColumnToTables(db, tableNames, "exposeInterval", "INTEGER NOT NULL", defaultValue = "0")
                addColumnToTables(db, tableNames, "clickInterval", "INTEGER NOT NULL", defaultValue = "0")
            }
        }
    }

    @JvmField
    val MIGRATION_18_19 = object : Migration(18, 19) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Creates the light tip tables. light_tip_pic already has every picture column up to
            // clickInterval, which 17→18 gave the older tables, and its group and media tables
            // follow the shapes used at this version.
            createLightTipTablesOnDb(db)
        }
    }

    @JvmField
    val MIGRATION_19_20 = object : Migration(19, 20) {
        // light_tip_pic joins this list as the eleventh table, one step after 18→19 created it
        // without isAttachToWallpaper. Old rows in all eleven tables read 0.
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
            // Creates the column tables. column_pic already ends with isAttachToWallpaper,
            // matching what 19→20 gave the older picture tables, so no column list names
            // column_pic before 22→23.
            upgradeTo21(db)
        }
    }

    @JvmField
    val MIGRATION_21_22 = object : Migration(21, 22) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Creates only the ad_track table; no existing table changes in this step.
            migrateTables(db)
        }
    }

    @JvmField
    val MIGRATION_22_23 = object : Migration(22, 23) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Twelve picture tables, now including column_pic and light_tip_pic. The group tables
            // are not listed because their CREATE statements already contain groupType.
            val tableNames = listOf(
                "advertisement", "column_pic", "light_tip_pic",
                "pic_operation", "core_pic_data", "pic_public", "pic_push", "pic_recent", "pictorial",
                "subscribe_pic", "pic_wallpaper", "week_pic"
            )
            // The default is the numeric type of GroupType.NORMAL turned into text, so every
            // picture row already stored is counted as that type until the UPDATE at the end of
            // this step changes pic_recent.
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
            // Dropping the groupId-only unique index lets recent_group hold one row per (groupId,
            // groupType) pair. DROP INDEX IF EXISTS does not fail when the index is already gone.
            db.execSQL("DROP INDEX IF EXISTS `index_recent_group_groupId`")
            // Building a unique index checks the existing rows. They were unique on groupId under
            // the old index, so they are unique on the pair too, and the index builds without a
            // conflict.
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_recent_group_groupId_groupType` ON `recent_group` (`groupId`,`groupType`)")
            //pic_recent表的groupType取自recent_group中groupId相同的记录
            val updateRecentGroupType = "UPDATE pic_recent set `groupType` = ( select `groupType` from recent_group where recent_group.groupId = pic_recent.groupId) WHERE EXISTS ( select 1 from recent_group where recent_group.groupId = pic_recent.groupId)"
            // Copies recent_group.groupType onto each pic_recent row with the same groupId. WHERE
            // EXISTS is needed: for a row without a matching group the subquery yields NULL, which
            // the NOT NULL groupType would reject, so such rows keep the NORMAL default. Example:
            // pic_recent row g1 with recent_group row g1 of groupType 4 becomes 4; a row whose
            // groupId is missing from recent_group is unchanged. The index swap changes no data,
            // so each groupId still matches at most one group row here.
            db.execSQL(updateRecentGroupType)
        }
    }

    @JvmField
    val MIGRATION_23_24 = object : Migration(23, 24) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The same twelve picture tables that got groupType at 22→23 now get resourceType.
            val pictureTables = listOf(
                "advertisement", "column_pic", "core_pic_data",
                "light_tip_pic", "pic_operation", "pic_public", "pic_push", "pic_recent", "pictorial",
                "subscribe_pic", "pic_wallpaper", "week_pic"
            )
            // resourceType is nullable TEXT, so existing picture rows read NULL for it.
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
            // Creates the subscribe column tables before the loop below, because
            // subscribe_column_group is the thirteenth name in that list.
            upgradeTo25(db)
            // Thirteen group tables: the twelve of 23→24 plus subscribe_column_group.
            val tableNames = listOf(
                "ad_group", "column_group", "core_pic_group",
                "light_tip_group", "operation_group", "public_group", "push_group", "recent_group",
                "standing_group", "subscribe_group", "wallpaper_group", "week_group", "subscribe_column_group"
            )
            // For rows already present, adExtra stays NULL, subscribeId reads -1 and
            // subscribeStatus reads 0.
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
            // Creates activity_pic, activity_group and activity_media before the loop, because
            // activity_group is in the list below.
            updateSchema(db)
            // The thirteen group tables of 24→25 plus activity_group, fourteen in all.
            val groupTableNames = listOf(
                "ad_group", "column_group", "core_pic_group",
                "light_tip_group", "operation_group", "public_group", "push_group", "recent_group",
                "standing_group", "subscribe_group", "wallpaper_group", "week_group", "subscribe_column_group",
                "activity_group"
            )
            // activityDetailInfo is nullable TEXT, so existing group rows keep NULL.
            addColumnToTables(
                db,
                groupTableNames,
                "activityDetailInfo",
                "TEXT",
                null
            )
            // isActivityGroup is NOT NULL with default 0, so every group row already stored reads
            // 0.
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
            // Creates the festival wallpaper tables. festival_wallpaper_pic ends with resourceType
            // and festival_wallpaper_group with isActivityGroup, the columns the older tables hold
            // at version 27.
            createFestivalWallpaperTablesOnDb(db)
        }
    }

    @JvmField
    val MIGRATION_27_28 = object : Migration(27, 28) {
        // This step renames its parameter database. It is the same open handle that Room passes to
        // every migrate().
        override fun migrate(database: SupportSQLiteDatabase) {
            // Fifteen picture tables: the twelve of 23→24 plus activity_pic,
            // festival_wallpaper_pic and subscribe_column_pic. These three were created without
            // pullScene, so it reaches them here too.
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

            // Fifteen group tables, used only by the groupType purge at the end of this step.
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

            // pullScene (NOT NULL, default 0) must reach the picture tables first. The UPDATE in
            // prepareTablesFor28 and the composite indexes built next both refer to it.
            addColumnToTables(
                database,
                tableNames,
                "pullScene",
                "INTEGER NOT NULL",
                "0"
            )

            // Sets pullScene on picture rows whose group has groupType 3 or 9. It runs before the
            // unique indexes that include pullScene are built, so each index is built over the
            // final values.
            prepareTablesFor28(database)

            // Each old single-column unique index is dropped before its wider replacement is
            // built. Where the dropped index was unique on imageId or groupId, the rows are also
            // unique on any key that contains that column, so the new unique index meets no
            // duplicates. From here on, two rows may share an imageId if their groupType or
            // pullScene differs.
            database.execSQL("DROP INDEX IF EXISTS `index_ad_group_groupId`")
            // ad_group rows may now repeat a groupId as long as groupType or pullScene differs.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ad_group_groupId_groupType_pullScene` ON `ad_group` (`groupId`,`groupType`,`pullScene`)")
            database.execSQL("DROP INDEX IF EXISTS `index_advertisement_imageId`")
            // The advertisement key has the same three columns as the other picture keys in this
            // block.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_advertisement_imageId_groupType_pullScene` ON `advertisement` (`imageId`,`groupType`,`pullScene`)")
            // column_pic and column_group get a two-column key without pullScene, unlike the other
            // tables rebuilt here.
            database.execSQL("DROP INDEX IF EXISTS `index_column_pic_imageId`")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_column_pic_imageId_groupType` ON `column_pic` (`imageId`,`groupType`)")
            database.execSQL("DROP INDEX IF EXISTS `index_column_group_groupId`")
            // column_group keys on (groupId, groupType), so the same groupId may appear once for
            // each group type.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_column_group_groupId_groupType` ON `column_group` (`groupId`,`groupType`)")
            database.execSQL("DROP INDEX IF EXISTS `index_pic_operation_imageId`")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_pic_operation_imageId_groupType_pullScene` ON `pic_operation` (`imageId`,`groupType`,`pullScene`)")
            database.execSQL("DROP INDEX IF EXISTS `index_operation_group_groupId`")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_operation_group_groupId_groupType_pullScene` ON `operation_group` (`groupId`,`groupType`,`pullScene`)")
            // public_group has had pullScene since 23→24, so its three-column key can be built
            // without any column change in this step.
            database.execSQL("DROP INDEX IF EXISTS `index_public_group_groupId`")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_public_group_groupId_groupType_pullScene` ON `public_group` (`groupId`,`groupType`,`pullScene`)")
            // Replaces the imageId-only index that 8→9 created on pic_public.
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
            // Replaces the imageId-only index that createWeekTables built on week_pic.
            database.execSQL("DROP INDEX IF EXISTS `index_week_pic_imageId`")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_week_pic_imageId_groupType_pullScene` ON `week_pic` (`imageId`,`groupType`,`pullScene`)")
            database.execSQL("DROP INDEX IF EXISTS `index_week_group_groupId`")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_week_group_groupId_groupType_pullScene` ON `week_group` (`groupId`,`groupType`,`pullScene`)")
            // Replaces the imageId-only index that createRecentTables built on pic_recent.
            database.execSQL("DROP INDEX IF EXISTS `index_pic_recent_imageId`")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_pic_recent_imageId_groupType_pullScene` ON `pic_recent` (`imageId`,`groupType`,`pullScene`)")
            // recent_group moves from the (groupId, groupType) key built at 22→23 to a
            // three-column key with pullScene.
            database.execSQL("DROP INDEX IF EXISTS `index_recent_group_groupId_groupType`")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_recent_group_groupId_groupType_pullScene` ON `recent_group` (`groupId`,`groupType`,`pullScene`)")

            // Creates the content link ad tables. content_link_ad_pic already has pullScene,
            // subItemIds and parentId, so it is not in the pullScene list above or in the
            // subItemIds and parentId lists below.
            updateTablesFor28(database)

            // Creates the sub item tables. sub_item_pic is also built with pullScene, subItemIds
            // and parentId, so it stays out of this step's lists.
            finishTablesFor28(database)

            // subItemIds is nullable TEXT, so every row already in the fifteen tables reads NULL
            // for it.
            addColumnToTables(
                database,
                tableNames,
                "subItemIds",
                "TEXT",
                null
            )

            // parentId goes to the same fifteen tables and also starts as NULL in old rows.
            addColumnToTables(
                database,
                tableNames,
                "parentId",
                "TEXT",
                null
            )

            // The purge runs after the index and column work. A table in the list without an
            // imageType column would make execSQL throw and end the step.
            for (name in tableNames) {
                val tableName = name
                // Deletes each row with imageType 3. The name is joined into the SQL text from the
                // fixed list above, because a table name cannot be bound as an argument.
                database.execSQL("delete from $tableName where imageType = 3")
            }

            // Group rows are removed by their own groupType. Picture rows that pointed at those
            // groups are not deleted by this loop.
            for (name in groupTableNames) {
                val tableName = name
                // Deletes each row with groupType 5 from the group table; rows of other group
                // types stay.
                database.execSQL("delete from $tableName where groupType = 5")
            }
        }
    }


    @JvmField
    val MIGRATION_28_29 = object : Migration(28, 29) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Seventeen picture tables: the fifteen of 27→28 plus sub_item_pic and
            // content_link_ad_pic, which that step created.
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

            // The four lightScreen columns are nullable TEXT with no default, so existing rows in
            // all seventeen tables read NULL for each of them.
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
            // The same seventeen picture tables as 28→29.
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

            // lightScreenTransparent is nullable TEXT and stays NULL in old rows.
            addColumnToTables(
                database,
                tableNames,
                "lightScreenTransparent",
                "TEXT",
                null
            )

            // lightScreenDisplayIndex is NOT NULL, so the "0" default is needed and every existing
            // row reads 0.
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
            // The same seventeen picture tables again.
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

            // brightDownloadUrl and firstImagePathForTemplateImage are both nullable TEXT, so
            // stored rows keep NULL until rewritten.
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
            // The same seventeen picture tables again.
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

            // interactImageResponse is nullable TEXT; existing rows read NULL.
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
            // The same seventeen picture tables, which get thumbPath at the end of this step.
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

            // Creates double_stream_pic with every picture column through thumbPath. It is not in
            // the list below because its CREATE statement already has that column.
            createDoubleStreamTablesOnDb(database)
            // Creates the operation slide tables. operation_slide_pic is also built with
            // thumbPath, so together with the loop below all nineteen picture tables have the
            // column after this step.
            updateTablesFor33(database)

            // thumbPath goes only to the seventeen listed tables; the two tables created just
            // above already have it.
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
            // Nineteen picture tables: the seventeen of 32→33 plus double_stream_pic and
            // operation_slide_pic.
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

            // createTables builds the non-immersive tables with relation_groupId, detail_page_info
            // and downloadThumbUrl already present. That is why none of them is in the list that
            // the three calls below use.
            updateTablesFor34(database)

            // relation_groupId is nullable TEXT; existing rows in the nineteen tables read NULL.
            addColumnToTables(
                database,
                tableNames,
                "relation_groupId",
                "TEXT",
                null
            )


            // detail_page_info is also nullable TEXT with a null default.
            addColumnToTables(
                database,
                tableNames,
                "detail_page_info",
                "TEXT",
                null
            )

            // downloadThumbUrl completes the picture column set that the non-immersive tables were
            // created with in this same step.
            addColumnToTables(
                database,
                tableNames,
                "downloadThumbUrl",
                "TEXT",
                null
            )

        }
    }


    /**
     * The property is public, so its type is Migration, and the helper defined inside this
     * anonymous object can only be called from its own migrate().
     */
    @JvmField
    val MIGRATION_34_35 = object : Migration(34, 35) {

        /**
         * 创建非沉浸式 eve slide pit 的图片、分组和媒体表及其唯一索引
         */
        fun createEveSlidePitTables(db: SupportSQLiteDatabase) {
            // The pit picture table has every picture column through downloadThumbUrl, the same
            // set the non-immersive picture tables got at 33→34. GalleryMediaId and the three id
            // columns reach it through the loops in migrate(), which list this table.
            db.execSQL(
                """CREATE TABLE IF NOT EXISTS `non_immersive_eve_slide_pit_pic` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT NOT NULL, `imageId` TEXT NOT NULL, `downType` INTEGER NOT NULL, `content` TEXT, `webUrl` TEXT, `deepLink` TEXT, `instantAppLink` TEXT, `clickText` TEXT, `textColor` TEXT, `copyrightDesc` TEXT, `downloadUrl` TEXT, `md5` TEXT, `showCount` INTEGER NOT NULL, `location` INTEGER NOT NULL, `category` TEXT, `label` TEXT, `viewCount` INTEGER NOT NULL, `shareCount` INTEGER NOT NULL, `likeCount` INTEGER NOT NULL, `deleteCount` INTEGER NOT NULL, `downloadState` TEXT, `sync2Core` INTEGER NOT NULL, `path` TEXT, `originId` TEXT, `enableSave` INTEGER NOT NULL, `enableLike` INTEGER NOT NULL, `liked` INTEGER NOT NULL, `transparent` TEXT, `imageType` INTEGER NOT NULL, `showedCount` INTEGER NOT NULL, `clickUrls` TEXT, `exposeUrls` TEXT, `likeUrls` TEXT, `favoriteUrls` TEXT, `shareUrls` TEXT, `dislikeUrls` TEXT, `clickEndUrls` TEXT, `exposeEndUrls` TEXT, `createTime` INTEGER NOT NULL, `downloadFinishedTime` INTEGER NOT NULL, `enableLightShow` INTEGER NOT NULL, `commentUrl` TEXT, `extraUrl` TEXT, `enableShareShow` INTEGER NOT NULL, `enableComment` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `favoriteTime` INTEGER NOT NULL, `thumbUrl` TEXT, `isRealTimeAd` INTEGER NOT NULL, `uninterestReasonId` TEXT, `uninterestReasonName` TEXT, `contentWebUrl` TEXT, `imageAreaDeepLink` TEXT, `contentInstantAppLink` TEXT, `imageAreaInstantAppLink` TEXT, `contentDeepLink` TEXT, `titleWebUrl` TEXT, `titleDeepLink` TEXT, `titleInstantAppLink` TEXT, `imageAreaWebUrl` TEXT, `isCheckedServer` INTEGER NOT NULL, `requestLikeCountTime` INTEGER NOT NULL, `subjectId` TEXT, `thumbWidth` INTEGER NOT NULL, `thumbHeight` INTEGER NOT NULL, `originThumbHeight` INTEGER NOT NULL, `originThumbWidth` INTEGER NOT NULL, `businessType` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `isShowed` INTEGER NOT NULL, `showTime` INTEGER NOT NULL, `markDeleted` INTEGER NOT NULL, `rawBusinessType` INTEGER, `extra` TEXT, `lightAppUrl` TEXT, `lightAppExt` TEXT, `lightAppZipUrl` TEXT, `lightAppZipMd5` TEXT, `watermarkScenes` INTEGER NOT NULL, `watermarkUrl` TEXT, `watermarkThumbUrl` TEXT, `brightPath` TEXT, `detailLinkItems` TEXT, `contentLinkItems` TEXT, `imageAreaLinkItems` TEXT, `titleLinkItems` TEXT, `jsonData` TEXT, `cardType` INTEGER NOT NULL, `songListId` TEXT, `musicCardJson` TEXT, `exposeInterval` INTEGER NOT NULL, `clickInterval` INTEGER NOT NULL, `isAttachToWallpaper` INTEGER NOT NULL, `groupType` INTEGER NOT NULL, `resourceType` TEXT, `pullScene` INTEGER NOT NULL, `subItemIds` TEXT, `parentId` TEXT, `lightScreenText` TEXT, `lightScreenContent` TEXT, `lightScreenWebUrl` TEXT, `lightScreenTextGroupId` TEXT, `lightScreenTransparent` TEXT, `lightScreenDisplayIndex` INTEGER NOT NULL, `brightDownloadUrl` TEXT, `firstImagePathForTemplateImage` TEXT, `interactImageResponse` TEXT, `thumbPath` TEXT, `relation_groupId` TEXT, `detail_page_info` TEXT, `downloadThumbUrl` TEXT)"""
            )
            // Unique on imageId alone, like the core, operation and subscribe non-immersive
            // picture tables and unlike the slide, public and week ones.
            db.execSQL(
                """CREATE UNIQUE INDEX IF NOT EXISTS `index_non_immersive_eve_slide_pit_pic_imageId` ON `non_immersive_eve_slide_pit_pic` (`imageId`)"""
            )
            // The pit group table has the full group column set of version 34. genericInfo is
            // added afterwards by the group loop, which lists this table.
            db.execSQL(
                """CREATE TABLE IF NOT EXISTS `non_immersive_eve_slide_pit_group` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT NOT NULL, `downType` INTEGER NOT NULL, `_count` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `timeSec` TEXT, `enableOfflineShow` INTEGER NOT NULL, `groupType` INTEGER NOT NULL, `groupDesc` TEXT, `coverImg` TEXT, `enableLightShow` INTEGER NOT NULL, `originGroupId` TEXT, `source` TEXT, `title` TEXT, `category` TEXT, `mediaId` TEXT, `position` INTEGER NOT NULL, `isFavor` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `isShowed` INTEGER NOT NULL, `isSecondCover` INTEGER NOT NULL, `isSoftAd` INTEGER NOT NULL, `showTime` INTEGER NOT NULL, `showOrder` TEXT, `updateTime` INTEGER NOT NULL, `operationConfig` TEXT, `operation` TEXT, `toSelfScreen` INTEGER, `jsonData` TEXT, `pullScene` INTEGER NOT NULL, `adExtra` TEXT, `subscribeId` INTEGER NOT NULL, `subscribeStatus` INTEGER NOT NULL, `activityDetailInfo` TEXT, `isActivityGroup` INTEGER NOT NULL)"""
            )
            // Unique on groupId alone, so one row per group.
            db.execSQL(
                """CREATE UNIQUE INDEX IF NOT EXISTS `index_non_immersive_eve_slide_pit_group_groupId` ON `non_immersive_eve_slide_pit_group` (`groupId`)"""
            )
            // The pit media table already includes devId.
            db.execSQL(
                """CREATE TABLE IF NOT EXISTS `non_immersive_eve_slide_pit_media` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mediaId` TEXT NOT NULL, `name` TEXT, `icon` TEXT, `desc` TEXT, `subscribeCnt` INTEGER NOT NULL, `productCnt` INTEGER NOT NULL, `type` INTEGER NOT NULL, `originId` TEXT, `subscribe` INTEGER NOT NULL, `filePath` TEXT, `followTime` INTEGER NOT NULL, `followUserName` TEXT, `source` TEXT, `likeCnt` INTEGER NOT NULL, `isCheckedServer` INTEGER NOT NULL, `_count` INTEGER NOT NULL, `uploadTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `devId` TEXT)"""
            )
            db.execSQL(
                """CREATE UNIQUE INDEX IF NOT EXISTS `index_non_immersive_eve_slide_pit_media_mediaId` ON `non_immersive_eve_slide_pit_media` (`mediaId`)"""
            )
        }

        override fun migrate(database: SupportSQLiteDatabase) {
            // The pit tables must exist before the column loops below, because both lists name
            // them and adding a column to a missing table throws.
            createEveSlidePitTables(database)

            // Twenty-seven group tables, sorted by name, including
            // non_immersive_eve_slide_pit_group from the step above and the non-immersive groups
            // from 33→34.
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
            // Twenty-seven picture tables, held as an array, so each call below converts it with
            // toList().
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

            // genericInfo goes only to group tables, as nullable TEXT, so every existing group row
            // reads NULL.
            addColumnToTables(
                database,
                groupTables,
                "genericInfo",
                "TEXT",
                null
            )

            // The four picture columns in this step are all nullable TEXT, so each existing row in
            // the twenty-seven tables reads NULL for them until written.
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

    // 以下静态入口把调用转发给对应的实例方法
    @JvmStatic
    fun runCreateColumnTables(creator: PictorialTableCreator, db: SupportSQLiteDatabase) {
        // Each @JvmStatic forwarder takes the creator explicitly. Since PictorialTableCreator is
        // an object, the only value a caller can pass is the object itself, and the call runs that
        // builder on db.
        creator.createColumnTables(db)
    }


    @JvmStatic
    fun runCreateContentLinkAdTables(creator: PictorialTableCreator, db: SupportSQLiteDatabase) {
        // Builds the content link ad tables with their imageId, groupId and mediaId unique
        // indexes, the same work 27→28 does through updateTablesFor28.
        creator.createContentLinkAdTables(db)
    }


    @JvmStatic
    fun createDoubleStreamTables(creator: PictorialTableCreator, db: SupportSQLiteDatabase) {
        // Runs the double stream builder that 32→33 also calls; a second run on a file that
        // already has the tables changes nothing.
        creator.createDoubleStreamTablesOnDb(db)
    }


    @JvmStatic
    fun createFestivalWallpaperTables(
        creator: PictorialTableCreator,
        db: SupportSQLiteDatabase
    ) {
        // Reaches the festival wallpaper builder that 26→27 uses.
        creator.createFestivalWallpaperTablesOnDb(db)
    }


    @JvmStatic
    fun createLightTipTables(
        creator: PictorialTableCreator,
        db: SupportSQLiteDatabase
    ) {
        // Reaches the light tip builder that 18→19 uses.
        creator.createLightTipTablesOnDb(db)
    }


    @JvmStatic
    fun runCreateTables(creator: PictorialTableCreator, db: SupportSQLiteDatabase) {
        // Creates every non-immersive family and the two page_info tables in one call, the same
        // work 33→34 does.
        creator.createTables(db)
    }


    @JvmStatic
    fun runCreateOperationSlideTables(creator: PictorialTableCreator, db: SupportSQLiteDatabase) {
        // Reaches the operation slide builder, which 32→33 runs through updateTablesFor33.
        creator.createOperationSlideTables(db)
    }


    @JvmStatic
    fun runCreatePrivacyRecordTable(creator: PictorialTableCreator, db: SupportSQLiteDatabase) {
        // Creates only privacy_record.
        creator.createPrivacyRecordTable(db)
    }


    @JvmStatic
    fun runCreateRecentTables(creator: PictorialTableCreator, db: SupportSQLiteDatabase) {
        // Creates the recent tables at their version-3 shape. On a newer schema the CREATE
        // statements are skipped, but the tables keep their current columns.
        creator.createRecentTables(db)
    }


    @JvmStatic
    fun runCreateSubItemTables(creator: PictorialTableCreator, db: SupportSQLiteDatabase) {
        // Creates the sub item tables that 27→28 builds through finishTablesFor28.
        creator.createSubItemTables(db)
    }


    @JvmStatic
    fun runCreateSubscribeTables(creator: PictorialTableCreator, db: SupportSQLiteDatabase) {
        // Creates subscribe_page_info and the subscribe picture, group and media tables.
        creator.createSubscribeTables(db)
    }


    @JvmStatic
    fun runCreateSubscribeColumnTables(creator: PictorialTableCreator, db: SupportSQLiteDatabase) {
        // Creates the subscribe column tables that 24→25 builds through upgradeTo25.
        creator.createSubscribeColumnTables(db)
    }


    @JvmStatic
    fun runCreateWallpaperTables(creator: PictorialTableCreator, db: SupportSQLiteDatabase) {
        // Creates the wallpaper tables at their version-6 shape.
        creator.createWallpaperTables(db)
    }


    @JvmStatic
    fun runCreateWeekTables(creator: PictorialTableCreator, db: SupportSQLiteDatabase) {
        // createWeekTables is private, so this forwarder is the way Java code can run it.
        creator.createWeekTables(db)
    }


    /**
     * Overloads the private no-argument getMigrationTableNames; the extra parameter keeps the two
     * signatures apart, and this one returns the same twelve-name list.
     */
    @JvmStatic
    fun getMigrationTableNames(creator: PictorialTableCreator): List<String> = creator.getMigrationTableNames()


    @JvmStatic
    fun runUpdatePullSceneColumnInPicTables(creator: PictorialTableCreator, db: SupportSQLiteDatabase) {
        // Exposes the private pullScene rewrite. Its UPDATE statements fail on any picture table
        // in its map that does not yet have a pullScene column.
        creator.updatePullSceneColumnInPicTables(db)
    }


    /**
     * Builds the double stream picture, group and media tables, each with a unique index on its id
     * column.
     */
    fun createDoubleStreamTablesOnDb(db: SupportSQLiteDatabase) {
        // double_stream_pic holds the picture columns through thumbPath. relation_groupId and the
        // later columns reach it through the 33→34 and 34→35 lists, which name it.
        db.execSQL(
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
        // Unique on imageId alone, like the other tables created with a single-column key.
        db.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_double_stream_pic_imageId` ON `double_stream_pic` (`imageId`)"
        )
        // The group table has the full group column set, through isActivityGroup. genericInfo
        // comes later from the 34→35 group list.
        db.execSQL(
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
        // One row per groupId.
        db.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_double_stream_group_groupId` ON `double_stream_group` (`groupId`)"
        )
        // The media table includes devId from the start.
        db.execSQL(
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
        db.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_double_stream_media_mediaId` ON `double_stream_media` (`mediaId`)"
        )
    }


    /**
     * Builds the festival wallpaper picture, group and media tables with their unique indexes.
     */
    fun createFestivalWallpaperTablesOnDb(db: SupportSQLiteDatabase) {
        // festival_wallpaper_pic stops at resourceType. pullScene and everything after it reach
        // the table through the 27→28 and later lists.
        db.execSQL(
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
        // Unique on imageId alone; the 27→28 index rebuild does not touch this index.
        db.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_festival_wallpaper_pic_imageId` ON `festival_wallpaper_pic` (`imageId`)"
        )
        // festival_wallpaper_group already has pullScene through isActivityGroup, the group
        // columns of version 27.
        db.execSQL(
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
        // One row per groupId.
        db.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_festival_wallpaper_group_groupId` ON `festival_wallpaper_group` (`groupId`)"
        )
        // The media table includes devId.
        db.execSQL(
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
        db.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_festival_wallpaper_media_mediaId` ON `festival_wallpaper_media` (`mediaId`)"
        )
    }


    /**
     * Builds the light tip picture, group and media tables with their unique indexes.
     */
    fun createLightTipTablesOnDb(db: SupportSQLiteDatabase) {
        // light_tip_pic stops at clickInterval. isAttachToWallpaper comes from the 19→20 list,
        // which names this table, and groupType comes from 22→23.
        db.execSQL(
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
        // Unique on imageId alone.
        db.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_light_tip_pic_imageId` ON `light_tip_pic` (`imageId`)"
        )
        // light_tip_group stops at jsonData. pullScene and the later group columns arrive through
        // the 23→24 to 25→26 lists, which all name light_tip_group.
        db.execSQL(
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
        // One row per groupId.
        db.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_light_tip_group_groupId` ON `light_tip_group` (`groupId`)"
        )
        // The media table includes devId.
        db.execSQL(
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
        // One row per mediaId.
        db.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_light_tip_media_mediaId` ON `light_tip_media` (`mediaId`)"
        )
    }

    /**
     * Creates seven non-immersive families (slide, slide small, public, core, operation, subscribe
     * and week), each as a picture, group and media table, plus page_info tables for core and
     * subscribe. The unique keys differ by family, so queries that insert or replace rows must
     * match the key of the table they write.
     */
    fun createTables(db: SupportSQLiteDatabase) {
        // non_immersive_slide_pic
        db.execSQL("CREATE TABLE IF NOT EXISTS `non_immersive_slide_pic` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT NOT NULL, `imageId` TEXT NOT NULL, `downType` INTEGER NOT NULL, `content` TEXT, `webUrl` TEXT, `deepLink` TEXT, `instantAppLink` TEXT, `clickText` TEXT, `textColor` TEXT, `copyrightDesc` TEXT, `downloadUrl` TEXT, `md5` TEXT, `showCount` INTEGER NOT NULL, `location` INTEGER NOT NULL, `category` TEXT, `label` TEXT, `viewCount` INTEGER NOT NULL, `shareCount` INTEGER NOT NULL, `likeCount` INTEGER NOT NULL, `deleteCount` INTEGER NOT NULL, `downloadState` TEXT, `sync2Core` INTEGER NOT NULL, `path` TEXT, `originId` TEXT, `enableSave` INTEGER NOT NULL, `enableLike` INTEGER NOT NULL, `liked` INTEGER NOT NULL, `transparent` TEXT, `imageType` INTEGER NOT NULL, `showedCount` INTEGER NOT NULL, `clickUrls` TEXT, `exposeUrls` TEXT, `likeUrls` TEXT, `favoriteUrls` TEXT, `shareUrls` TEXT, `dislikeUrls` TEXT, `clickEndUrls` TEXT, `exposeEndUrls` TEXT, `createTime` INTEGER NOT NULL, `downloadFinishedTime` INTEGER NOT NULL, `enableLightShow` INTEGER NOT NULL, `commentUrl` TEXT, `extraUrl` TEXT, `enableShareShow` INTEGER NOT NULL, `enableComment` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `favoriteTime` INTEGER NOT NULL, `thumbUrl` TEXT, `isRealTimeAd` INTEGER NOT NULL, `uninterestReasonId` TEXT, `uninterestReasonName` TEXT, `contentWebUrl` TEXT, `imageAreaDeepLink` TEXT, `contentInstantAppLink` TEXT, `imageAreaInstantAppLink` TEXT, `contentDeepLink` TEXT, `titleWebUrl` TEXT, `titleDeepLink` TEXT, `titleInstantAppLink` TEXT, `imageAreaWebUrl` TEXT, `isCheckedServer` INTEGER NOT NULL, `requestLikeCountTime` INTEGER NOT NULL, `subjectId` TEXT, `thumbWidth` INTEGER NOT NULL, `thumbHeight` INTEGER NOT NULL, `originThumbHeight` INTEGER NOT NULL, `originThumbWidth` INTEGER NOT NULL, `businessType` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `isShowed` INTEGER NOT NULL, `showTime` INTEGER NOT NULL, `markDeleted` INTEGER NOT NULL, `rawBusinessType` INTEGER, `extra` TEXT, `lightAppUrl` TEXT, `lightAppExt` TEXT, `lightAppZipUrl` TEXT, `lightAppZipMd5` TEXT, `watermarkScenes` INTEGER NOT NULL, `watermarkUrl` TEXT, `watermarkThumbUrl` TEXT, `brightPath` TEXT, `detailLinkItems` TEXT, `contentLinkItems` TEXT, `imageAreaLinkItems` TEXT, `titleLinkItems` TEXT, `jsonData` TEXT, `cardType` INTEGER NOT NULL, `songListId` TEXT, `musicCardJson` TEXT, `exposeInterval` INTEGER NOT NULL, `clickInterval` INTEGER NOT NULL, `isAttachToWallpaper` INTEGER NOT NULL, `groupType` INTEGER NOT NULL, `resourceType` TEXT, `pullScene` INTEGER NOT NULL, `subItemIds` TEXT, `parentId` TEXT, `lightScreenText` TEXT, `lightScreenContent` TEXT, `lightScreenWebUrl` TEXT, `lightScreenTextGroupId` TEXT, `lightScreenTransparent` TEXT, `lightScreenDisplayIndex` INTEGER NOT NULL, `brightDownloadUrl` TEXT, `firstImagePathForTemplateImage` TEXT, `interactImageResponse` TEXT, `thumbPath` TEXT, `relation_groupId` TEXT, `detail_page_info` TEXT, `downloadThumbUrl` TEXT)")
        // Unique on (imageId, groupType): an image may appear once per group type. The slide small
        // and public picture tables use the same key.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_non_immersive_slide_pic_imageId_groupType` ON `non_immersive_slide_pic` (`imageId`, `groupType`)")

        // non_immersive_slide_group
        db.execSQL("CREATE TABLE IF NOT EXISTS `non_immersive_slide_group` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT NOT NULL, `downType` INTEGER NOT NULL, `_count` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `timeSec` TEXT, `enableOfflineShow` INTEGER NOT NULL, `groupType` INTEGER NOT NULL, `groupDesc` TEXT, `coverImg` TEXT, `enableLightShow` INTEGER NOT NULL, `originGroupId` TEXT, `source` TEXT, `title` TEXT, `category` TEXT, `mediaId` TEXT, `position` INTEGER NOT NULL, `isFavor` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `isShowed` INTEGER NOT NULL, `isSecondCover` INTEGER NOT NULL, `isSoftAd` INTEGER NOT NULL, `showTime` INTEGER NOT NULL, `showOrder` TEXT, `updateTime` INTEGER NOT NULL, `operationConfig` TEXT, `operation` TEXT, `toSelfScreen` INTEGER, `jsonData` TEXT, `pullScene` INTEGER NOT NULL, `adExtra` TEXT, `subscribeId` INTEGER NOT NULL, `subscribeStatus` INTEGER NOT NULL, `activityDetailInfo` TEXT, `isActivityGroup` INTEGER NOT NULL)")
        // The slide group key pairs groupId with groupType, matching the picture key above.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_non_immersive_slide_group_groupId_groupType` ON `non_immersive_slide_group` (`groupId`, `groupType`)")

        // non_immersive_slide_media
        db.execSQL("CREATE TABLE IF NOT EXISTS `non_immersive_slide_media` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mediaId` TEXT NOT NULL, `name` TEXT, `icon` TEXT, `desc` TEXT, `subscribeCnt` INTEGER NOT NULL, `productCnt` INTEGER NOT NULL, `type` INTEGER NOT NULL, `originId` TEXT, `subscribe` INTEGER NOT NULL, `filePath` TEXT, `followTime` INTEGER NOT NULL, `followUserName` TEXT, `source` TEXT, `likeCnt` INTEGER NOT NULL, `isCheckedServer` INTEGER NOT NULL, `_count` INTEGER NOT NULL, `uploadTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `devId` TEXT)")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_non_immersive_slide_media_mediaId` ON `non_immersive_slide_media` (`mediaId`)")

        // non_immersive_slide_small_pic
        db.execSQL("CREATE TABLE IF NOT EXISTS `non_immersive_slide_small_pic` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT NOT NULL, `imageId` TEXT NOT NULL, `downType` INTEGER NOT NULL, `content` TEXT, `webUrl` TEXT, `deepLink` TEXT, `instantAppLink` TEXT, `clickText` TEXT, `textColor` TEXT, `copyrightDesc` TEXT, `downloadUrl` TEXT, `md5` TEXT, `showCount` INTEGER NOT NULL, `location` INTEGER NOT NULL, `category` TEXT, `label` TEXT, `viewCount` INTEGER NOT NULL, `shareCount` INTEGER NOT NULL, `likeCount` INTEGER NOT NULL, `deleteCount` INTEGER NOT NULL, `downloadState` TEXT, `sync2Core` INTEGER NOT NULL, `path` TEXT, `originId` TEXT, `enableSave` INTEGER NOT NULL, `enableLike` INTEGER NOT NULL, `liked` INTEGER NOT NULL, `transparent` TEXT, `imageType` INTEGER NOT NULL, `showedCount` INTEGER NOT NULL, `clickUrls` TEXT, `exposeUrls` TEXT, `likeUrls` TEXT, `favoriteUrls` TEXT, `shareUrls` TEXT, `dislikeUrls` TEXT, `clickEndUrls` TEXT, `exposeEndUrls` TEXT, `createTime` INTEGER NOT NULL, `downloadFinishedTime` INTEGER NOT NULL, `enableLightShow` INTEGER NOT NULL, `commentUrl` TEXT, `extraUrl` TEXT, `enableShareShow` INTEGER NOT NULL, `enableComment` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `favoriteTime` INTEGER NOT NULL, `thumbUrl` TEXT, `isRealTimeAd` INTEGER NOT NULL, `uninterestReasonId` TEXT, `uninterestReasonName` TEXT, `contentWebUrl` TEXT, `imageAreaDeepLink` TEXT, `contentInstantAppLink` TEXT, `imageAreaInstantAppLink` TEXT, `contentDeepLink` TEXT, `titleWebUrl` TEXT, `titleDeepLink` TEXT, `titleInstantAppLink` TEXT, `imageAreaWebUrl` TEXT, `isCheckedServer` INTEGER NOT NULL, `requestLikeCountTime` INTEGER NOT NULL, `subjectId` TEXT, `thumbWidth` INTEGER NOT NULL, `thumbHeight` INTEGER NOT NULL, `originThumbHeight` INTEGER NOT NULL, `originThumbWidth` INTEGER NOT NULL, `businessType` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `isShowed` INTEGER NOT NULL, `showTime` INTEGER NOT NULL, `markDeleted` INTEGER NOT NULL, `rawBusinessType` INTEGER, `extra` TEXT, `lightAppUrl` TEXT, `lightAppExt` TEXT, `lightAppZipUrl` TEXT, `lightAppZipMd5` TEXT, `watermarkScenes` INTEGER NOT NULL, `watermarkUrl` TEXT, `watermarkThumbUrl` TEXT, `brightPath` TEXT, `detailLinkItems` TEXT, `contentLinkItems` TEXT, `imageAreaLinkItems` TEXT, `titleLinkItems` TEXT, `jsonData` TEXT, `cardType` INTEGER NOT NULL, `songListId` TEXT, `musicCardJson` TEXT, `exposeInterval` INTEGER NOT NULL, `clickInterval` INTEGER NOT NULL, `isAttachToWallpaper` INTEGER NOT NULL, `groupType` INTEGER NOT NULL, `resourceType` TEXT, `pullScene` INTEGER NOT NULL, `subItemIds` TEXT, `parentId` TEXT, `lightScreenText` TEXT, `lightScreenContent` TEXT, `lightScreenWebUrl` TEXT, `lightScreenTextGroupId` TEXT, `lightScreenTransparent` TEXT, `lightScreenDisplayIndex` INTEGER NOT NULL, `brightDownloadUrl` TEXT, `firstImagePathForTemplateImage` TEXT, `interactImageResponse` TEXT, `thumbPath` TEXT, `relation_groupId` TEXT, `detail_page_info` TEXT, `downloadThumbUrl` TEXT)")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_non_immersive_slide_small_pic_imageId_groupType` ON `non_immersive_slide_small_pic` (`imageId`, `groupType`)")

        // non_immersive_slide_small_group
        db.execSQL("CREATE TABLE IF NOT EXISTS `non_immersive_slide_small_group` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT NOT NULL, `downType` INTEGER NOT NULL, `_count` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `timeSec` TEXT, `enableOfflineShow` INTEGER NOT NULL, `groupType` INTEGER NOT NULL, `groupDesc` TEXT, `coverImg` TEXT, `enableLightShow` INTEGER NOT NULL, `originGroupId` TEXT, `source` TEXT, `title` TEXT, `category` TEXT, `mediaId` TEXT, `position` INTEGER NOT NULL, `isFavor` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `isShowed` INTEGER NOT NULL, `isSecondCover` INTEGER NOT NULL, `isSoftAd` INTEGER NOT NULL, `showTime` INTEGER NOT NULL, `showOrder` TEXT, `updateTime` INTEGER NOT NULL, `operationConfig` TEXT, `operation` TEXT, `toSelfScreen` INTEGER, `jsonData` TEXT, `pullScene` INTEGER NOT NULL, `adExtra` TEXT, `subscribeId` INTEGER NOT NULL, `subscribeStatus` INTEGER NOT NULL, `activityDetailInfo` TEXT, `isActivityGroup` INTEGER NOT NULL)")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_non_immersive_slide_small_group_groupId_groupType` ON `non_immersive_slide_small_group` (`groupId`, `groupType`)")

        // non_immersive_slide_small_media
        db.execSQL("CREATE TABLE IF NOT EXISTS `non_immersive_slide_small_media` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mediaId` TEXT NOT NULL, `name` TEXT, `icon` TEXT, `desc` TEXT, `subscribeCnt` INTEGER NOT NULL, `productCnt` INTEGER NOT NULL, `type` INTEGER NOT NULL, `originId` TEXT, `subscribe` INTEGER NOT NULL, `filePath` TEXT, `followTime` INTEGER NOT NULL, `followUserName` TEXT, `source` TEXT, `likeCnt` INTEGER NOT NULL, `isCheckedServer` INTEGER NOT NULL, `_count` INTEGER NOT NULL, `uploadTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `devId` TEXT)")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_non_immersive_slide_small_media_mediaId` ON `non_immersive_slide_small_media` (`mediaId`)")

        // non_immersive_public_pic
        db.execSQL("CREATE TABLE IF NOT EXISTS `non_immersive_public_pic` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT NOT NULL, `imageId` TEXT NOT NULL, `downType` INTEGER NOT NULL, `content` TEXT, `webUrl` TEXT, `deepLink` TEXT, `instantAppLink` TEXT, `clickText` TEXT, `textColor` TEXT, `copyrightDesc` TEXT, `downloadUrl` TEXT, `md5` TEXT, `showCount` INTEGER NOT NULL, `location` INTEGER NOT NULL, `category` TEXT, `label` TEXT, `viewCount` INTEGER NOT NULL, `shareCount` INTEGER NOT NULL, `likeCount` INTEGER NOT NULL, `deleteCount` INTEGER NOT NULL, `downloadState` TEXT, `sync2Core` INTEGER NOT NULL, `path` TEXT, `originId` TEXT, `enableSave` INTEGER NOT NULL, `enableLike` INTEGER NOT NULL, `liked` INTEGER NOT NULL, `transparent` TEXT, `imageType` INTEGER NOT NULL, `showedCount` INTEGER NOT NULL, `clickUrls` TEXT, `exposeUrls` TEXT, `likeUrls` TEXT, `favoriteUrls` TEXT, `shareUrls` TEXT, `dislikeUrls` TEXT, `clickEndUrls` TEXT, `exposeEndUrls` TEXT, `createTime` INTEGER NOT NULL, `downloadFinishedTime` INTEGER NOT NULL, `enableLightShow` INTEGER NOT NULL, `commentUrl` TEXT, `extraUrl` TEXT, `enableShareShow` INTEGER NOT NULL, `enableComment` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `favoriteTime` INTEGER NOT NULL, `thumbUrl` TEXT, `isRealTimeAd` INTEGER NOT NULL, `uninterestReasonId` TEXT, `uninterestReasonName` TEXT, `contentWebUrl` TEXT, `imageAreaDeepLink` TEXT, `contentInstantAppLink` TEXT, `imageAreaInstantAppLink` TEXT, `contentDeepLink` TEXT, `titleWebUrl` TEXT, `titleDeepLink` TEXT, `titleInstantAppLink` TEXT, `imageAreaWebUrl` TEXT, `isCheckedServer` INTEGER NOT NULL, `requestLikeCountTime` INTEGER NOT NULL, `subjectId` TEXT, `thumbWidth` INTEGER NOT NULL, `thumbHeight` INTEGER NOT NULL, `originThumbHeight` INTEGER NOT NULL, `originThumbWidth` INTEGER NOT NULL, `businessType` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `isShowed` INTEGER NOT NULL, `showTime` INTEGER NOT NULL, `markDeleted` INTEGER NOT NULL, `rawBusinessType` INTEGER, `extra` TEXT, `lightAppUrl` TEXT, `lightAppExt` TEXT, `lightAppZipUrl` TEXT, `lightAppZipMd5` TEXT, `watermarkScenes` INTEGER NOT NULL, `watermarkUrl` TEXT, `watermarkThumbUrl` TEXT, `brightPath` TEXT, `detailLinkItems` TEXT, `contentLinkItems` TEXT, `imageAreaLinkItems` TEXT, `titleLinkItems` TEXT, `jsonData` TEXT, `cardType` INTEGER NOT NULL, `songListId` TEXT, `musicCardJson` TEXT, `exposeInterval` INTEGER NOT NULL, `clickInterval` INTEGER NOT NULL, `isAttachToWallpaper` INTEGER NOT NULL, `groupType` INTEGER NOT NULL, `resourceType` TEXT, `pullScene` INTEGER NOT NULL, `subItemIds` TEXT, `parentId` TEXT, `lightScreenText` TEXT, `lightScreenContent` TEXT, `lightScreenWebUrl` TEXT, `lightScreenTextGroupId` TEXT, `lightScreenTransparent` TEXT, `lightScreenDisplayIndex` INTEGER NOT NULL, `brightDownloadUrl` TEXT, `firstImagePathForTemplateImage` TEXT, `interactImageResponse` TEXT, `thumbPath` TEXT, `relation_groupId` TEXT, `detail_page_info` TEXT, `downloadThumbUrl` TEXT)")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_non_immersive_public_pic_imageId_groupType` ON `non_immersive_public_pic` (`imageId`, `groupType`)")

        // non_immersive_public_group
        db.execSQL("CREATE TABLE IF NOT EXISTS `non_immersive_public_group` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT NOT NULL, `downType` INTEGER NOT NULL, `_count` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `timeSec` TEXT, `enableOfflineShow` INTEGER NOT NULL, `groupType` INTEGER NOT NULL, `groupDesc` TEXT, `coverImg` TEXT, `enableLightShow` INTEGER NOT NULL, `originGroupId` TEXT, `source` TEXT, `title` TEXT, `category` TEXT, `mediaId` TEXT, `position` INTEGER NOT NULL, `isFavor` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `isShowed` INTEGER NOT NULL, `isSecondCover` INTEGER NOT NULL, `isSoftAd` INTEGER NOT NULL, `showTime` INTEGER NOT NULL, `showOrder` TEXT, `updateTime` INTEGER NOT NULL, `operationConfig` TEXT, `operation` TEXT, `toSelfScreen` INTEGER, `jsonData` TEXT, `pullScene` INTEGER NOT NULL, `adExtra` TEXT, `subscribeId` INTEGER NOT NULL, `subscribeStatus` INTEGER NOT NULL, `activityDetailInfo` TEXT, `isActivityGroup` INTEGER NOT NULL)")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_non_immersive_public_group_groupId_groupType` ON `non_immersive_public_group` (`groupId`, `groupType`)")

        // non_immersive_public_media
        db.execSQL("CREATE TABLE IF NOT EXISTS `non_immersive_public_media` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mediaId` TEXT NOT NULL, `name` TEXT, `icon` TEXT, `desc` TEXT, `subscribeCnt` INTEGER NOT NULL, `productCnt` INTEGER NOT NULL, `type` INTEGER NOT NULL, `originId` TEXT, `subscribe` INTEGER NOT NULL, `filePath` TEXT, `followTime` INTEGER NOT NULL, `followUserName` TEXT, `source` TEXT, `likeCnt` INTEGER NOT NULL, `isCheckedServer` INTEGER NOT NULL, `_count` INTEGER NOT NULL, `uploadTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `devId` TEXT)")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_non_immersive_public_media_mediaId` ON `non_immersive_public_media` (`mediaId`)")

        // non_immersive_core_pic
        db.execSQL("CREATE TABLE IF NOT EXISTS `non_immersive_core_pic` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT NOT NULL, `imageId` TEXT NOT NULL, `downType` INTEGER NOT NULL, `content` TEXT, `webUrl` TEXT, `deepLink` TEXT, `instantAppLink` TEXT, `clickText` TEXT, `textColor` TEXT, `copyrightDesc` TEXT, `downloadUrl` TEXT, `md5` TEXT, `showCount` INTEGER NOT NULL, `location` INTEGER NOT NULL, `category` TEXT, `label` TEXT, `viewCount` INTEGER NOT NULL, `shareCount` INTEGER NOT NULL, `likeCount` INTEGER NOT NULL, `deleteCount` INTEGER NOT NULL, `downloadState` TEXT, `sync2Core` INTEGER NOT NULL, `path` TEXT, `originId` TEXT, `enableSave` INTEGER NOT NULL, `enableLike` INTEGER NOT NULL, `liked` INTEGER NOT NULL, `transparent` TEXT, `imageType` INTEGER NOT NULL, `showedCount` INTEGER NOT NULL, `clickUrls` TEXT, `exposeUrls` TEXT, `likeUrls` TEXT, `favoriteUrls` TEXT, `shareUrls` TEXT, `dislikeUrls` TEXT, `clickEndUrls` TEXT, `exposeEndUrls` TEXT, `createTime` INTEGER NOT NULL, `downloadFinishedTime` INTEGER NOT NULL, `enableLightShow` INTEGER NOT NULL, `commentUrl` TEXT, `extraUrl` TEXT, `enableShareShow` INTEGER NOT NULL, `enableComment` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `favoriteTime` INTEGER NOT NULL, `thumbUrl` TEXT, `isRealTimeAd` INTEGER NOT NULL, `uninterestReasonId` TEXT, `uninterestReasonName` TEXT, `contentWebUrl` TEXT, `imageAreaDeepLink` TEXT, `contentInstantAppLink` TEXT, `imageAreaInstantAppLink` TEXT, `contentDeepLink` TEXT, `titleWebUrl` TEXT, `titleDeepLink` TEXT, `titleInstantAppLink` TEXT, `imageAreaWebUrl` TEXT, `isCheckedServer` INTEGER NOT NULL, `requestLikeCountTime` INTEGER NOT NULL, `subjectId` TEXT, `thumbWidth` INTEGER NOT NULL, `thumbHeight` INTEGER NOT NULL, `originThumbHeight` INTEGER NOT NULL, `originThumbWidth` INTEGER NOT NULL, `businessType` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `isShowed` INTEGER NOT NULL, `showTime` INTEGER NOT NULL, `markDeleted` INTEGER NOT NULL, `rawBusinessType` INTEGER, `extra` TEXT, `lightAppUrl` TEXT, `lightAppExt` TEXT, `lightAppZipUrl` TEXT, `lightAppZipMd5` TEXT, `watermarkScenes` INTEGER NOT NULL, `watermarkUrl` TEXT, `watermarkThumbUrl` TEXT, `brightPath` TEXT, `detailLinkItems` TEXT, `contentLinkItems` TEXT, `imageAreaLinkItems` TEXT, `titleLinkItems` TEXT, `jsonData` TEXT, `cardType` INTEGER NOT NULL, `songListId` TEXT, `musicCardJson` TEXT, `exposeInterval` INTEGER NOT NULL, `clickInterval` INTEGER NOT NULL, `isAttachToWallpaper` INTEGER NOT NULL, `groupType` INTEGER NOT NULL, `resourceType` TEXT, `pullScene` INTEGER NOT NULL, `subItemIds` TEXT, `parentId` TEXT, `lightScreenText` TEXT, `lightScreenContent` TEXT, `lightScreenWebUrl` TEXT, `lightScreenTextGroupId` TEXT, `lightScreenTransparent` TEXT, `lightScreenDisplayIndex` INTEGER NOT NULL, `brightDownloadUrl` TEXT, `firstImagePathForTemplateImage` TEXT, `interactImageResponse` TEXT, `thumbPath` TEXT, `relation_groupId` TEXT, `detail_page_info` TEXT, `downloadThumbUrl` TEXT)")
        // The core picture table is unique on imageId alone, so one image id has one row whatever
        // its groupType.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_non_immersive_core_pic_imageId` ON `non_immersive_core_pic` (`imageId`)")

        // non_immersive_core_group
        db.execSQL("CREATE TABLE IF NOT EXISTS `non_immersive_core_group` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT NOT NULL, `downType` INTEGER NOT NULL, `_count` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `timeSec` TEXT, `enableOfflineShow` INTEGER NOT NULL, `groupType` INTEGER NOT NULL, `groupDesc` TEXT, `coverImg` TEXT, `enableLightShow` INTEGER NOT NULL, `originGroupId` TEXT, `source` TEXT, `title` TEXT, `category` TEXT, `mediaId` TEXT, `position` INTEGER NOT NULL, `isFavor` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `isShowed` INTEGER NOT NULL, `isSecondCover` INTEGER NOT NULL, `isSoftAd` INTEGER NOT NULL, `showTime` INTEGER NOT NULL, `showOrder` TEXT, `updateTime` INTEGER NOT NULL, `operationConfig` TEXT, `operation` TEXT, `toSelfScreen` INTEGER, `jsonData` TEXT, `pullScene` INTEGER NOT NULL, `adExtra` TEXT, `subscribeId` INTEGER NOT NULL, `subscribeStatus` INTEGER NOT NULL, `activityDetailInfo` TEXT, `isActivityGroup` INTEGER NOT NULL)")
        // The core group table is unique on groupId alone.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_non_immersive_core_group_groupId` ON `non_immersive_core_group` (`groupId`)")

        // non_immersive_core_media
        db.execSQL("CREATE TABLE IF NOT EXISTS `non_immersive_core_media` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mediaId` TEXT NOT NULL, `name` TEXT, `icon` TEXT, `desc` TEXT, `subscribeCnt` INTEGER NOT NULL, `productCnt` INTEGER NOT NULL, `type` INTEGER NOT NULL, `originId` TEXT, `subscribe` INTEGER NOT NULL, `filePath` TEXT, `followTime` INTEGER NOT NULL, `followUserName` TEXT, `source` TEXT, `likeCnt` INTEGER NOT NULL, `isCheckedServer` INTEGER NOT NULL, `_count` INTEGER NOT NULL, `uploadTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `devId` TEXT)")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_non_immersive_core_media_mediaId` ON `non_immersive_core_media` (`mediaId`)")

        // non_immersive_core_page_info
        db.execSQL("CREATE TABLE IF NOT EXISTS `non_immersive_core_page_info` (`id` INTEGER NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`id`))")

        // non_immersive_operation_pic
        db.execSQL("CREATE TABLE IF NOT EXISTS `non_immersive_operation_pic` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT NOT NULL, `imageId` TEXT NOT NULL, `downType` INTEGER NOT NULL, `content` TEXT, `webUrl` TEXT, `deepLink` TEXT, `instantAppLink` TEXT, `clickText` TEXT, `textColor` TEXT, `copyrightDesc` TEXT, `downloadUrl` TEXT, `md5` TEXT, `showCount` INTEGER NOT NULL, `location` INTEGER NOT NULL, `category` TEXT, `label` TEXT, `viewCount` INTEGER NOT NULL, `shareCount` INTEGER NOT NULL, `likeCount` INTEGER NOT NULL, `deleteCount` INTEGER NOT NULL, `downloadState` TEXT, `sync2Core` INTEGER NOT NULL, `path` TEXT, `originId` TEXT, `enableSave` INTEGER NOT NULL, `enableLike` INTEGER NOT NULL, `liked` INTEGER NOT NULL, `transparent` TEXT, `imageType` INTEGER NOT NULL, `showedCount` INTEGER NOT NULL, `clickUrls` TEXT, `exposeUrls` TEXT, `likeUrls` TEXT, `favoriteUrls` TEXT, `shareUrls` TEXT, `dislikeUrls` TEXT, `clickEndUrls` TEXT, `exposeEndUrls` TEXT, `createTime` INTEGER NOT NULL, `downloadFinishedTime` INTEGER NOT NULL, `enableLightShow` INTEGER NOT NULL, `commentUrl` TEXT, `extraUrl` TEXT, `enableShareShow` INTEGER NOT NULL, `enableComment` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `favoriteTime` INTEGER NOT NULL, `thumbUrl` TEXT, `isRealTimeAd` INTEGER NOT NULL, `uninterestReasonId` TEXT, `uninterestReasonName` TEXT, `contentWebUrl` TEXT, `imageAreaDeepLink` TEXT, `contentInstantAppLink` TEXT, `imageAreaInstantAppLink` TEXT, `contentDeepLink` TEXT, `titleWebUrl` TEXT, `titleDeepLink` TEXT, `titleInstantAppLink` TEXT, `imageAreaWebUrl` TEXT, `isCheckedServer` INTEGER NOT NULL, `requestLikeCountTime` INTEGER NOT NULL, `subjectId` TEXT, `thumbWidth` INTEGER NOT NULL, `thumbHeight` INTEGER NOT NULL, `originThumbHeight` INTEGER NOT NULL, `originThumbWidth` INTEGER NOT NULL, `businessType` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `isShowed` INTEGER NOT NULL, `showTime` INTEGER NOT NULL, `markDeleted` INTEGER NOT NULL, `rawBusinessType` INTEGER, `extra` TEXT, `lightAppUrl` TEXT, `lightAppExt` TEXT, `lightAppZipUrl` TEXT, `lightAppZipMd5` TEXT, `watermarkScenes` INTEGER NOT NULL, `watermarkUrl` TEXT, `watermarkThumbUrl` TEXT, `brightPath` TEXT, `detailLinkItems` TEXT, `contentLinkItems` TEXT, `imageAreaLinkItems` TEXT, `titleLinkItems` TEXT, `jsonData` TEXT, `cardType` INTEGER NOT NULL, `songListId` TEXT, `musicCardJson` TEXT, `exposeInterval` INTEGER NOT NULL, `clickInterval` INTEGER NOT NULL, `isAttachToWallpaper` INTEGER NOT NULL, `groupType` INTEGER NOT NULL, `resourceType` TEXT, `pullScene` INTEGER NOT NULL, `subItemIds` TEXT, `parentId` TEXT, `lightScreenText` TEXT, `lightScreenContent` TEXT, `lightScreenWebUrl` TEXT, `lightScreenTextGroupId` TEXT, `lightScreenTransparent` TEXT, `lightScreenDisplayIndex` INTEGER NOT NULL, `brightDownloadUrl` TEXT, `firstImagePathForTemplateImage` TEXT, `interactImageResponse` TEXT, `thumbPath` TEXT, `relation_groupId` TEXT, `detail_page_info` TEXT, `downloadThumbUrl` TEXT)")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_non_immersive_operation_pic_imageId` ON `non_immersive_operation_pic` (`imageId`)")

        // non_immersive_operation_group
        db.execSQL("CREATE TABLE IF NOT EXISTS `non_immersive_operation_group` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT NOT NULL, `downType` INTEGER NOT NULL, `_count` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `timeSec` TEXT, `enableOfflineShow` INTEGER NOT NULL, `groupType` INTEGER NOT NULL, `groupDesc` TEXT, `coverImg` TEXT, `enableLightShow` INTEGER NOT NULL, `originGroupId` TEXT, `source` TEXT, `title` TEXT, `category` TEXT, `mediaId` TEXT, `position` INTEGER NOT NULL, `isFavor` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `isShowed` INTEGER NOT NULL, `isSecondCover` INTEGER NOT NULL, `isSoftAd` INTEGER NOT NULL, `showTime` INTEGER NOT NULL, `showOrder` TEXT, `updateTime` INTEGER NOT NULL, `operationConfig` TEXT, `operation` TEXT, `toSelfScreen` INTEGER, `jsonData` TEXT, `pullScene` INTEGER NOT NULL, `adExtra` TEXT, `subscribeId` INTEGER NOT NULL, `subscribeStatus` INTEGER NOT NULL, `activityDetailInfo` TEXT, `isActivityGroup` INTEGER NOT NULL)")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_non_immersive_operation_group_groupId` ON `non_immersive_operation_group` (`groupId`)")

        // non_immersive_operation_media
        db.execSQL("CREATE TABLE IF NOT EXISTS `non_immersive_operation_media` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mediaId` TEXT NOT NULL, `name` TEXT, `icon` TEXT, `desc` TEXT, `subscribeCnt` INTEGER NOT NULL, `productCnt` INTEGER NOT NULL, `type` INTEGER NOT NULL, `originId` TEXT, `subscribe` INTEGER NOT NULL, `filePath` TEXT, `followTime` INTEGER NOT NULL, `followUserName` TEXT, `source` TEXT, `likeCnt` INTEGER NOT NULL, `isCheckedServer` INTEGER NOT NULL, `_count` INTEGER NOT NULL, `uploadTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `devId` TEXT)")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_non_immersive_operation_media_mediaId` ON `non_immersive_operation_media` (`mediaId`)")

        // non_immersive_subscribe_pic
        db.execSQL("CREATE TABLE IF NOT EXISTS `non_immersive_subscribe_pic` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT NOT NULL, `imageId` TEXT NOT NULL, `downType` INTEGER NOT NULL, `content` TEXT, `webUrl` TEXT, `deepLink` TEXT, `instantAppLink` TEXT, `clickText` TEXT, `textColor` TEXT, `copyrightDesc` TEXT, `downloadUrl` TEXT, `md5` TEXT, `showCount` INTEGER NOT NULL, `location` INTEGER NOT NULL, `category` TEXT, `label` TEXT, `viewCount` INTEGER NOT NULL, `shareCount` INTEGER NOT NULL, `likeCount` INTEGER NOT NULL, `deleteCount` INTEGER NOT NULL, `downloadState` TEXT, `sync2Core` INTEGER NOT NULL, `path` TEXT, `originId` TEXT, `enableSave` INTEGER NOT NULL, `enableLike` INTEGER NOT NULL, `liked` INTEGER NOT NULL, `transparent` TEXT, `imageType` INTEGER NOT NULL, `showedCount` INTEGER NOT NULL, `clickUrls` TEXT, `exposeUrls` TEXT, `likeUrls` TEXT, `favoriteUrls` TEXT, `shareUrls` TEXT, `dislikeUrls` TEXT, `clickEndUrls` TEXT, `exposeEndUrls` TEXT, `createTime` INTEGER NOT NULL, `downloadFinishedTime` INTEGER NOT NULL, `enableLightShow` INTEGER NOT NULL, `commentUrl` TEXT, `extraUrl` TEXT, `enableShareShow` INTEGER NOT NULL, `enableComment` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `favoriteTime` INTEGER NOT NULL, `thumbUrl` TEXT, `isRealTimeAd` INTEGER NOT NULL, `uninterestReasonId` TEXT, `uninterestReasonName` TEXT, `contentWebUrl` TEXT, `imageAreaDeepLink` TEXT, `contentInstantAppLink` TEXT, `imageAreaInstantAppLink` TEXT, `contentDeepLink` TEXT, `titleWebUrl` TEXT, `titleDeepLink` TEXT, `titleInstantAppLink` TEXT, `imageAreaWebUrl` TEXT, `isCheckedServer` INTEGER NOT NULL, `requestLikeCountTime` INTEGER NOT NULL, `subjectId` TEXT, `thumbWidth` INTEGER NOT NULL, `thumbHeight` INTEGER NOT NULL, `originThumbHeight` INTEGER NOT NULL, `originThumbWidth` INTEGER NOT NULL, `businessType` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `isShowed` INTEGER NOT NULL, `showTime` INTEGER NOT NULL, `markDeleted` INTEGER NOT NULL, `rawBusinessType` INTEGER, `extra` TEXT, `lightAppUrl` TEXT, `lightAppExt` TEXT, `lightAppZipUrl` TEXT, `lightAppZipMd5` TEXT, `watermarkScenes` INTEGER NOT NULL, `watermarkUrl` TEXT, `watermarkThumbUrl` TEXT, `brightPath` TEXT, `detailLinkItems` TEXT, `contentLinkItems` TEXT, `imageAreaLinkItems` TEXT, `titleLinkItems` TEXT, `jsonData` TEXT, `cardType` INTEGER NOT NULL, `songListId` TEXT, `musicCardJson` TEXT, `exposeInterval` INTEGER NOT NULL, `clickInterval` INTEGER NOT NULL, `isAttachToWallpaper` INTEGER NOT NULL, `groupType` INTEGER NOT NULL, `resourceType` TEXT, `pullScene` INTEGER NOT NULL, `subItemIds` TEXT, `parentId` TEXT, `lightScreenText` TEXT, `lightScreenContent` TEXT, `lightScreenWebUrl` TEXT, `lightScreenTextGroupId` TEXT, `lightScreenTransparent` TEXT, `lightScreenDisplayIndex` INTEGER NOT NULL, `brightDownloadUrl` TEXT, `firstImagePathForTemplateImage` TEXT, `interactImageResponse` TEXT, `thumbPath` TEXT, `relation_groupId` TEXT, `detail_page_info` TEXT, `downloadThumbUrl` TEXT)")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_non_immersive_subscribe_pic_imageId` ON `non_immersive_subscribe_pic` (`imageId`)")

        // non_immersive_subscribe_group
        db.execSQL("CREATE TABLE IF NOT EXISTS `non_immersive_subscribe_group` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT NOT NULL, `downType` INTEGER NOT NULL, `_count` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `timeSec` TEXT, `enableOfflineShow` INTEGER NOT NULL, `groupType` INTEGER NOT NULL, `groupDesc` TEXT, `coverImg` TEXT, `enableLightShow` INTEGER NOT NULL, `originGroupId` TEXT, `source` TEXT, `title` TEXT, `category` TEXT, `mediaId` TEXT, `position` INTEGER NOT NULL, `isFavor` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `isShowed` INTEGER NOT NULL, `isSecondCover` INTEGER NOT NULL, `isSoftAd` INTEGER NOT NULL, `showTime` INTEGER NOT NULL, `showOrder` TEXT, `updateTime` INTEGER NOT NULL, `operationConfig` TEXT, `operation` TEXT, `toSelfScreen` INTEGER, `jsonData` TEXT, `pullScene` INTEGER NOT NULL, `adExtra` TEXT, `subscribeId` INTEGER NOT NULL, `subscribeStatus` INTEGER NOT NULL, `activityDetailInfo` TEXT, `isActivityGroup` INTEGER NOT NULL)")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_non_immersive_subscribe_group_groupId` ON `non_immersive_subscribe_group` (`groupId`)")

        // non_immersive_subscribe_media
        db.execSQL("CREATE TABLE IF NOT EXISTS `non_immersive_subscribe_media` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mediaId` TEXT NOT NULL, `name` TEXT, `icon` TEXT, `desc` TEXT, `subscribeCnt` INTEGER NOT NULL, `productCnt` INTEGER NOT NULL, `type` INTEGER NOT NULL, `originId` TEXT, `subscribe` INTEGER NOT NULL, `filePath` TEXT, `followTime` INTEGER NOT NULL, `followUserName` TEXT, `source` TEXT, `likeCnt` INTEGER NOT NULL, `isCheckedServer` INTEGER NOT NULL, `_count` INTEGER NOT NULL, `uploadTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `devId` TEXT)")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_non_immersive_subscribe_media_mediaId` ON `non_immersive_subscribe_media` (`mediaId`)")

        // non_immersive_subscribe_page_info
        db.execSQL("CREATE TABLE IF NOT EXISTS `non_immersive_subscribe_page_info` (`id` INTEGER NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`id`))")

        // non_immersive_week_pic
        db.execSQL("CREATE TABLE IF NOT EXISTS `non_immersive_week_pic` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT NOT NULL, `imageId` TEXT NOT NULL, `downType` INTEGER NOT NULL, `content` TEXT, `webUrl` TEXT, `deepLink` TEXT, `instantAppLink` TEXT, `clickText` TEXT, `textColor` TEXT, `copyrightDesc` TEXT, `downloadUrl` TEXT, `md5` TEXT, `showCount` INTEGER NOT NULL, `location` INTEGER NOT NULL, `category` TEXT, `label` TEXT, `viewCount` INTEGER NOT NULL, `shareCount` INTEGER NOT NULL, `likeCount` INTEGER NOT NULL, `deleteCount` INTEGER NOT NULL, `downloadState` TEXT, `sync2Core` INTEGER NOT NULL, `path` TEXT, `originId` TEXT, `enableSave` INTEGER NOT NULL, `enableLike` INTEGER NOT NULL, `liked` INTEGER NOT NULL, `transparent` TEXT, `imageType` INTEGER NOT NULL, `showedCount` INTEGER NOT NULL, `clickUrls` TEXT, `exposeUrls` TEXT, `likeUrls` TEXT, `favoriteUrls` TEXT, `shareUrls` TEXT, `dislikeUrls` TEXT, `clickEndUrls` TEXT, `exposeEndUrls` TEXT, `createTime` INTEGER NOT NULL, `downloadFinishedTime` INTEGER NOT NULL, `enableLightShow` INTEGER NOT NULL, `commentUrl` TEXT, `extraUrl` TEXT, `enableShareShow` INTEGER NOT NULL, `enableComment` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `favoriteTime` INTEGER NOT NULL, `thumbUrl` TEXT, `isRealTimeAd` INTEGER NOT NULL, `uninterestReasonId` TEXT, `uninterestReasonName` TEXT, `contentWebUrl` TEXT, `imageAreaDeepLink` TEXT, `contentInstantAppLink` TEXT, `imageAreaInstantAppLink` TEXT, `contentDeepLink` TEXT, `titleWebUrl` TEXT, `titleDeepLink` TEXT, `titleInstantAppLink` TEXT, `imageAreaWebUrl` TEXT, `isCheckedServer` INTEGER NOT NULL, `requestLikeCountTime` INTEGER NOT NULL, `subjectId` TEXT, `thumbWidth` INTEGER NOT NULL, `thumbHeight` INTEGER NOT NULL, `originThumbHeight` INTEGER NOT NULL, `originThumbWidth` INTEGER NOT NULL, `businessType` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `isShowed` INTEGER NOT NULL, `showTime` INTEGER NOT NULL, `markDeleted` INTEGER NOT NULL, `rawBusinessType` INTEGER, `extra` TEXT, `lightAppUrl` TEXT, `lightAppExt` TEXT, `lightAppZipUrl` TEXT, `lightAppZipMd5` TEXT, `watermarkScenes` INTEGER NOT NULL, `watermarkUrl` TEXT, `watermarkThumbUrl` TEXT, `brightPath` TEXT, `detailLinkItems` TEXT, `contentLinkItems` TEXT, `imageAreaLinkItems` TEXT, `titleLinkItems` TEXT, `jsonData` TEXT, `cardType` INTEGER NOT NULL, `songListId` TEXT, `musicCardJson` TEXT, `exposeInterval` INTEGER NOT NULL, `clickInterval` INTEGER NOT NULL, `isAttachToWallpaper` INTEGER NOT NULL, `groupType` INTEGER NOT NULL, `resourceType` TEXT, `pullScene` INTEGER NOT NULL, `subItemIds` TEXT, `parentId` TEXT, `lightScreenText` TEXT, `lightScreenContent` TEXT, `lightScreenWebUrl` TEXT, `lightScreenTextGroupId` TEXT, `lightScreenTransparent` TEXT, `lightScreenDisplayIndex` INTEGER NOT NULL, `brightDownloadUrl` TEXT, `firstImagePathForTemplateImage` TEXT, `interactImageResponse` TEXT, `thumbPath` TEXT, `relation_groupId` TEXT, `detail_page_info` TEXT, `downloadThumbUrl` TEXT)")
        // The week picture table is the only non-immersive table keyed on imageId, groupType and
        // pullScene, like the older picture tables after 27→28.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_non_immersive_week_pic_imageId_groupType_pullScene` ON `non_immersive_week_pic` (`imageId`, `groupType`, `pullScene`)")

        // non_immersive_week_group
        db.execSQL("CREATE TABLE IF NOT EXISTS `non_immersive_week_group` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT NOT NULL, `downType` INTEGER NOT NULL, `_count` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `timeSec` TEXT, `enableOfflineShow` INTEGER NOT NULL, `groupType` INTEGER NOT NULL, `groupDesc` TEXT, `coverImg` TEXT, `enableLightShow` INTEGER NOT NULL, `originGroupId` TEXT, `source` TEXT, `title` TEXT, `category` TEXT, `mediaId` TEXT, `position` INTEGER NOT NULL, `isFavor` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `isShowed` INTEGER NOT NULL, `isSecondCover` INTEGER NOT NULL, `isSoftAd` INTEGER NOT NULL, `showTime` INTEGER NOT NULL, `showOrder` TEXT, `updateTime` INTEGER NOT NULL, `operationConfig` TEXT, `operation` TEXT, `toSelfScreen` INTEGER, `jsonData` TEXT, `pullScene` INTEGER NOT NULL, `adExtra` TEXT, `subscribeId` INTEGER NOT NULL, `subscribeStatus` INTEGER NOT NULL, `activityDetailInfo` TEXT, `isActivityGroup` INTEGER NOT NULL)")
        // The week group table uses the matching three-column key.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_non_immersive_week_group_groupId_groupType_pullScene` ON `non_immersive_week_group` (`groupId`, `groupType`, `pullScene`)")

        // non_immersive_week_media
        db.execSQL("CREATE TABLE IF NOT EXISTS `non_immersive_week_media` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mediaId` TEXT NOT NULL, `name` TEXT, `icon` TEXT, `desc` TEXT, `subscribeCnt` INTEGER NOT NULL, `productCnt` INTEGER NOT NULL, `type` INTEGER NOT NULL, `originId` TEXT, `subscribe` INTEGER NOT NULL, `filePath` TEXT, `followTime` INTEGER NOT NULL, `followUserName` TEXT, `source` TEXT, `likeCnt` INTEGER NOT NULL, `isCheckedServer` INTEGER NOT NULL, `_count` INTEGER NOT NULL, `uploadTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `devId` TEXT)")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_non_immersive_week_media_mediaId` ON `non_immersive_week_media` (`mediaId`)")

    }

    /**
     * Builds the recent tables at their version-3 shape: pic_recent stops at extra, recent_group
     * already has operation and toSelfScreen, and recent_media lacks devId.
     */
    public fun createRecentTables(db: SupportSQLiteDatabase) {
        // Columns from jsonData onward reach pic_recent through later lists, which name it from
        // 4→5 on.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pic_recent` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT NOT NULL, `imageId` TEXT NOT NULL, `downType` INTEGER NOT NULL, `content` TEXT, `webUrl` TEXT, `deepLink` TEXT, `instantAppLink` TEXT, `clickText` TEXT, `textColor` TEXT, `copyrightDesc` TEXT, `downloadUrl` TEXT, `md5` TEXT, `showCount` INTEGER NOT NULL, `location` INTEGER NOT NULL, `category` TEXT, `label` TEXT, `viewCount` INTEGER NOT NULL, `shareCount` INTEGER NOT NULL, `likeCount` INTEGER NOT NULL, `deleteCount` INTEGER NOT NULL, `downloadState` TEXT, `sync2Core` INTEGER NOT NULL, `path` TEXT, `originId` TEXT, `enableSave` INTEGER NOT NULL, `enableLike` INTEGER NOT NULL, `liked` INTEGER NOT NULL, `transparent` TEXT, `imageType` INTEGER NOT NULL, `showedCount` INTEGER NOT NULL, `clickUrls` TEXT, `exposeUrls` TEXT, `likeUrls` TEXT, `favoriteUrls` TEXT, `shareUrls` TEXT, `dislikeUrls` TEXT, `clickEndUrls` TEXT, `exposeEndUrls` TEXT, `createTime` INTEGER NOT NULL, `downloadFinishedTime` INTEGER NOT NULL, `enableLightShow` INTEGER NOT NULL, `commentUrl` TEXT, `extraUrl` TEXT, `enableShareShow` INTEGER NOT NULL, `enableComment` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `favoriteTime` INTEGER NOT NULL, `thumbUrl` TEXT, `isRealTimeAd` INTEGER NOT NULL, `uninterestReasonId` TEXT, `uninterestReasonName` TEXT, `contentWebUrl` TEXT, `imageAreaDeepLink` TEXT, `contentInstantAppLink` TEXT, `imageAreaInstantAppLink` TEXT, `contentDeepLink` TEXT, `titleWebUrl` TEXT, `titleDeepLink` TEXT, `titleInstantAppLink` TEXT, `imageAreaWebUrl` TEXT, `isCheckedServer` INTEGER NOT NULL, `requestLikeCountTime` INTEGER NOT NULL, `subjectId` TEXT, `thumbWidth` INTEGER NOT NULL, `thumbHeight` INTEGER NOT NULL, `originThumbHeight` INTEGER NOT NULL, `originThumbWidth` INTEGER NOT NULL, `businessType` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `isShowed` INTEGER NOT NULL, `showTime` INTEGER NOT NULL, `markDeleted` INTEGER NOT NULL, `rawBusinessType` INTEGER, `extra` TEXT)");
        // This imageId-only unique index is replaced at 27→28 by one on (imageId, groupType,
        // pullScene).
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_pic_recent_imageId` ON `pic_recent` (`imageId`)");
        // recent_group is created with operation and toSelfScreen, so addColumnToGroupTables in
        // 2→3 does not list it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recent_group` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT NOT NULL, `downType` INTEGER NOT NULL, `_count` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `timeSec` TEXT, `enableOfflineShow` INTEGER NOT NULL, `groupType` INTEGER NOT NULL, `groupDesc` TEXT, `coverImg` TEXT, `enableLightShow` INTEGER NOT NULL, `originGroupId` TEXT, `source` TEXT, `title` TEXT, `category` TEXT, `mediaId` TEXT, `position` INTEGER NOT NULL, `isFavor` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `isShowed` INTEGER NOT NULL, `isSecondCover` INTEGER NOT NULL, `isSoftAd` INTEGER NOT NULL, `showTime` INTEGER NOT NULL, `showOrder` TEXT, `updateTime` INTEGER NOT NULL, `operationConfig` TEXT, `operation` TEXT, `toSelfScreen` INTEGER)");
        // Replaced at 22→23 by a unique index on (groupId, groupType), and at 27→28 by one that
        // adds pullScene.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_recent_group_groupId` ON `recent_group` (`groupId`)");
        // recent_media lacks devId; 12→13 adds it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recent_media` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mediaId` TEXT NOT NULL, `name` TEXT, `icon` TEXT, `desc` TEXT, `subscribeCnt` INTEGER NOT NULL, `productCnt` INTEGER NOT NULL, `type` INTEGER NOT NULL, `originId` TEXT, `subscribe` INTEGER NOT NULL, `filePath` TEXT, `followTime` INTEGER NOT NULL, `followUserName` TEXT, `source` TEXT, `likeCnt` INTEGER NOT NULL, `isCheckedServer` INTEGER NOT NULL, `_count` INTEGER NOT NULL, `uploadTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_recent_media_mediaId` ON `recent_media` (`mediaId`)");
    }


    /**
     * Creates the privacy record table used by 16→17.
     */
    public fun createPrivacyRecordTable(db: SupportSQLiteDatabase) {
        // Apart from the autoincrement key there is no unique index, so two rows may share
        // event_id and date. event_id, event_name, use_case, time, date and per_day_count are NOT
        // NULL without defaults and must be given on every insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `privacy_record` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event_id` INTEGER NOT NULL, `event_name` TEXT NOT NULL, `purpose` TEXT, `use_case` TEXT NOT NULL, `content` TEXT, `time` INTEGER NOT NULL, `date` TEXT NOT NULL, `per_day_count` INTEGER NOT NULL, `json_extend` TEXT)");
    }


    /**
     * Builds the operation slide picture, group and media tables.
     */
    public fun createOperationSlideTables(db: SupportSQLiteDatabase) {
        // operation_slide_pic holds the picture columns through thumbPath. relation_groupId and
        // later columns come from the 33→34 and 34→35 lists, which name it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `operation_slide_pic` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT NOT NULL, `imageId` TEXT NOT NULL, `downType` INTEGER NOT NULL, `content` TEXT, `webUrl` TEXT, `deepLink` TEXT, `instantAppLink` TEXT, `clickText` TEXT, `textColor` TEXT, `copyrightDesc` TEXT, `downloadUrl` TEXT, `md5` TEXT, `showCount` INTEGER NOT NULL, `location` INTEGER NOT NULL, `category` TEXT, `label` TEXT, `viewCount` INTEGER NOT NULL, `shareCount` INTEGER NOT NULL, `likeCount` INTEGER NOT NULL, `deleteCount` INTEGER NOT NULL, `downloadState` TEXT, `sync2Core` INTEGER NOT NULL, `path` TEXT, `originId` TEXT, `enableSave` INTEGER NOT NULL, `enableLike` INTEGER NOT NULL, `liked` INTEGER NOT NULL, `transparent` TEXT, `imageType` INTEGER NOT NULL, `showedCount` INTEGER NOT NULL, `clickUrls` TEXT, `exposeUrls` TEXT, `likeUrls` TEXT, `favoriteUrls` TEXT, `shareUrls` TEXT, `dislikeUrls` TEXT, `clickEndUrls` TEXT, `exposeEndUrls` TEXT, `createTime` INTEGER NOT NULL, `downloadFinishedTime` INTEGER NOT NULL, `enableLightShow` INTEGER NOT NULL, `commentUrl` TEXT, `extraUrl` TEXT, `enableShareShow` INTEGER NOT NULL, `enableComment` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `favoriteTime` INTEGER NOT NULL, `thumbUrl` TEXT, `isRealTimeAd` INTEGER NOT NULL, `uninterestReasonId` TEXT, `uninterestReasonName` TEXT, `contentWebUrl` TEXT, `imageAreaDeepLink` TEXT, `contentInstantAppLink` TEXT, `imageAreaInstantAppLink` TEXT, `contentDeepLink` TEXT, `titleWebUrl` TEXT, `titleDeepLink` TEXT, `titleInstantAppLink` TEXT, `imageAreaWebUrl` TEXT, `isCheckedServer` INTEGER NOT NULL, `requestLikeCountTime` INTEGER NOT NULL, `subjectId` TEXT, `thumbWidth` INTEGER NOT NULL, `thumbHeight` INTEGER NOT NULL, `originThumbHeight` INTEGER NOT NULL, `originThumbWidth` INTEGER NOT NULL, `businessType` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `isShowed` INTEGER NOT NULL, `showTime` INTEGER NOT NULL, `markDeleted` INTEGER NOT NULL, `rawBusinessType` INTEGER, `extra` TEXT, `lightAppUrl` TEXT, `lightAppExt` TEXT, `lightAppZipUrl` TEXT, `lightAppZipMd5` TEXT, `watermarkScenes` INTEGER NOT NULL, `watermarkUrl` TEXT, `watermarkThumbUrl` TEXT, `brightPath` TEXT, `detailLinkItems` TEXT, `contentLinkItems` TEXT, `imageAreaLinkItems` TEXT, `titleLinkItems` TEXT, `jsonData` TEXT, `cardType` INTEGER NOT NULL, `songListId` TEXT, `musicCardJson` TEXT, `exposeInterval` INTEGER NOT NULL, `clickInterval` INTEGER NOT NULL, `isAttachToWallpaper` INTEGER NOT NULL, `groupType` INTEGER NOT NULL, `resourceType` TEXT, `pullScene` INTEGER NOT NULL, `subItemIds` TEXT, `parentId` TEXT, `lightScreenText` TEXT, `lightScreenContent` TEXT, `lightScreenWebUrl` TEXT, `lightScreenTextGroupId` TEXT, `lightScreenTransparent` TEXT, `lightScreenDisplayIndex` INTEGER NOT NULL, `brightDownloadUrl` TEXT, `firstImagePathForTemplateImage` TEXT, `interactImageResponse` TEXT, `thumbPath` TEXT)");
        // Unique on imageId alone.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_operation_slide_pic_imageId` ON `operation_slide_pic` (`imageId`)");
        // The group table has the full group column set through isActivityGroup.
        db.execSQL("CREATE TABLE IF NOT EXISTS `operation_slide_group` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT NOT NULL, `downType` INTEGER NOT NULL, `_count` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `timeSec` TEXT, `enableOfflineShow` INTEGER NOT NULL, `groupType` INTEGER NOT NULL, `groupDesc` TEXT, `coverImg` TEXT, `enableLightShow` INTEGER NOT NULL, `originGroupId` TEXT, `source` TEXT, `title` TEXT, `category` TEXT, `mediaId` TEXT, `position` INTEGER NOT NULL, `isFavor` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `isShowed` INTEGER NOT NULL, `isSecondCover` INTEGER NOT NULL, `isSoftAd` INTEGER NOT NULL, `showTime` INTEGER NOT NULL, `showOrder` TEXT, `updateTime` INTEGER NOT NULL, `operationConfig` TEXT, `operation` TEXT, `toSelfScreen` INTEGER, `jsonData` TEXT, `pullScene` INTEGER NOT NULL, `adExtra` TEXT, `subscribeId` INTEGER NOT NULL, `subscribeStatus` INTEGER NOT NULL, `activityDetailInfo` TEXT, `isActivityGroup` INTEGER NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_operation_slide_group_groupId` ON `operation_slide_group` (`groupId`)");
        // The media table includes devId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `operation_slide_media` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mediaId` TEXT NOT NULL, `name` TEXT, `icon` TEXT, `desc` TEXT, `subscribeCnt` INTEGER NOT NULL, `productCnt` INTEGER NOT NULL, `type` INTEGER NOT NULL, `originId` TEXT, `subscribe` INTEGER NOT NULL, `filePath` TEXT, `followTime` INTEGER NOT NULL, `followUserName` TEXT, `source` TEXT, `likeCnt` INTEGER NOT NULL, `isCheckedServer` INTEGER NOT NULL, `_count` INTEGER NOT NULL, `uploadTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `devId` TEXT)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_operation_slide_media_mediaId` ON `operation_slide_media` (`mediaId`)");
    }


    /**
     * Builds the sub item picture, group and media tables.
     */
    public fun createSubItemTables(db: SupportSQLiteDatabase) {
        // sub_item_pic holds the picture columns through parentId. The lightScreen columns and the
        // ones after them come from lists that name sub_item_pic from 28→29 on.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sub_item_pic` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT NOT NULL, `imageId` TEXT NOT NULL, `downType` INTEGER NOT NULL, `content` TEXT, `webUrl` TEXT, `deepLink` TEXT, `instantAppLink` TEXT, `clickText` TEXT, `textColor` TEXT, `copyrightDesc` TEXT, `downloadUrl` TEXT, `md5` TEXT, `showCount` INTEGER NOT NULL, `location` INTEGER NOT NULL, `category` TEXT, `label` TEXT, `viewCount` INTEGER NOT NULL, `shareCount` INTEGER NOT NULL, `likeCount` INTEGER NOT NULL, `deleteCount` INTEGER NOT NULL, `downloadState` TEXT, `sync2Core` INTEGER NOT NULL, `path` TEXT, `originId` TEXT, `enableSave` INTEGER NOT NULL, `enableLike` INTEGER NOT NULL, `liked` INTEGER NOT NULL, `transparent` TEXT, `imageType` INTEGER NOT NULL, `showedCount` INTEGER NOT NULL, `clickUrls` TEXT, `exposeUrls` TEXT, `likeUrls` TEXT, `favoriteUrls` TEXT, `shareUrls` TEXT, `dislikeUrls` TEXT, `clickEndUrls` TEXT, `exposeEndUrls` TEXT, `createTime` INTEGER NOT NULL, `downloadFinishedTime` INTEGER NOT NULL, `enableLightShow` INTEGER NOT NULL, `commentUrl` TEXT, `extraUrl` TEXT, `enableShareShow` INTEGER NOT NULL, `enableComment` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `favoriteTime` INTEGER NOT NULL, `thumbUrl` TEXT, `isRealTimeAd` INTEGER NOT NULL, `uninterestReasonId` TEXT, `uninterestReasonName` TEXT, `contentWebUrl` TEXT, `imageAreaDeepLink` TEXT, `contentInstantAppLink` TEXT, `imageAreaInstantAppLink` TEXT, `contentDeepLink` TEXT, `titleWebUrl` TEXT, `titleDeepLink` TEXT, `titleInstantAppLink` TEXT, `imageAreaWebUrl` TEXT, `isCheckedServer` INTEGER NOT NULL, `requestLikeCountTime` INTEGER NOT NULL, `subjectId` TEXT, `thumbWidth` INTEGER NOT NULL, `thumbHeight` INTEGER NOT NULL, `originThumbHeight` INTEGER NOT NULL, `originThumbWidth` INTEGER NOT NULL, `businessType` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `isShowed` INTEGER NOT NULL, `showTime` INTEGER NOT NULL, `markDeleted` INTEGER NOT NULL, `rawBusinessType` INTEGER, `extra` TEXT, `lightAppUrl` TEXT, `lightAppExt` TEXT, `lightAppZipUrl` TEXT, `lightAppZipMd5` TEXT, `watermarkScenes` INTEGER NOT NULL, `watermarkUrl` TEXT, `watermarkThumbUrl` TEXT, `brightPath` TEXT, `detailLinkItems` TEXT, `contentLinkItems` TEXT, `imageAreaLinkItems` TEXT, `titleLinkItems` TEXT, `jsonData` TEXT, `cardType` INTEGER NOT NULL, `songListId` TEXT, `musicCardJson` TEXT, `exposeInterval` INTEGER NOT NULL, `clickInterval` INTEGER NOT NULL, `isAttachToWallpaper` INTEGER NOT NULL, `groupType` INTEGER NOT NULL, `resourceType` TEXT, `pullScene` INTEGER NOT NULL, `subItemIds` TEXT, `parentId` TEXT)");
        // Unique on imageId alone; the index is not widened later in this object.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_sub_item_pic_imageId` ON `sub_item_pic` (`imageId`)");
        // The group table has the full group column set through isActivityGroup.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sub_item_group` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT NOT NULL, `downType` INTEGER NOT NULL, `_count` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `timeSec` TEXT, `enableOfflineShow` INTEGER NOT NULL, `groupType` INTEGER NOT NULL, `groupDesc` TEXT, `coverImg` TEXT, `enableLightShow` INTEGER NOT NULL, `originGroupId` TEXT, `source` TEXT, `title` TEXT, `category` TEXT, `mediaId` TEXT, `position` INTEGER NOT NULL, `isFavor` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `isShowed` INTEGER NOT NULL, `isSecondCover` INTEGER NOT NULL, `isSoftAd` INTEGER NOT NULL, `showTime` INTEGER NOT NULL, `showOrder` TEXT, `updateTime` INTEGER NOT NULL, `operationConfig` TEXT, `operation` TEXT, `toSelfScreen` INTEGER, `jsonData` TEXT, `pullScene` INTEGER NOT NULL, `adExtra` TEXT, `subscribeId` INTEGER NOT NULL, `subscribeStatus` INTEGER NOT NULL, `activityDetailInfo` TEXT, `isActivityGroup` INTEGER NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_sub_item_group_groupId` ON `sub_item_group` (`groupId`)");
        // The media table includes devId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sub_item_media` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mediaId` TEXT NOT NULL, `name` TEXT, `icon` TEXT, `desc` TEXT, `subscribeCnt` INTEGER NOT NULL, `productCnt` INTEGER NOT NULL, `type` INTEGER NOT NULL, `originId` TEXT, `subscribe` INTEGER NOT NULL, `filePath` TEXT, `followTime` INTEGER NOT NULL, `followUserName` TEXT, `source` TEXT, `likeCnt` INTEGER NOT NULL, `isCheckedServer` INTEGER NOT NULL, `_count` INTEGER NOT NULL, `uploadTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `devId` TEXT)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_sub_item_media_mediaId` ON `sub_item_media` (`mediaId`)");
    }

    /**
     * Builds subscribe_page_info and the subscribe picture, group and media tables.
     */
    fun createSubscribeTables(db: SupportSQLiteDatabase) {
        // subscribe_page_info has no AUTOINCREMENT: the caller supplies the integer id, and each
        // id holds one JSON text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `subscribe_page_info` (`id` INTEGER NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // subscribe_pic stops at jsonData. cardType and the music columns are added by the loop
        // that runs right after this builder in 15→16.
        db.execSQL("CREATE TABLE IF NOT EXISTS `subscribe_pic` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT NOT NULL, `imageId` TEXT NOT NULL, `downType` INTEGER NOT NULL, `content` TEXT, `webUrl` TEXT, `deepLink` TEXT, `instantAppLink` TEXT, `clickText` TEXT, `textColor` TEXT, `copyrightDesc` TEXT, `downloadUrl` TEXT, `md5` TEXT, `showCount` INTEGER NOT NULL, `location` INTEGER NOT NULL, `category` TEXT, `label` TEXT, `viewCount` INTEGER NOT NULL, `shareCount` INTEGER NOT NULL, `likeCount` INTEGER NOT NULL, `deleteCount` INTEGER NOT NULL, `downloadState` TEXT, `sync2Core` INTEGER NOT NULL, `path` TEXT, `originId` TEXT, `enableSave` INTEGER NOT NULL, `enableLike` INTEGER NOT NULL, `liked` INTEGER NOT NULL, `transparent` TEXT, `imageType` INTEGER NOT NULL, `showedCount` INTEGER NOT NULL, `clickUrls` TEXT, `exposeUrls` TEXT, `likeUrls` TEXT, `favoriteUrls` TEXT, `shareUrls` TEXT, `dislikeUrls` TEXT, `clickEndUrls` TEXT, `exposeEndUrls` TEXT, `createTime` INTEGER NOT NULL, `downloadFinishedTime` INTEGER NOT NULL, `enableLightShow` INTEGER NOT NULL, `commentUrl` TEXT, `extraUrl` TEXT, `enableShareShow` INTEGER NOT NULL, `enableComment` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `favoriteTime` INTEGER NOT NULL, `thumbUrl` TEXT, `isRealTimeAd` INTEGER NOT NULL, `uninterestReasonId` TEXT, `uninterestReasonName` TEXT, `contentWebUrl` TEXT, `imageAreaDeepLink` TEXT, `contentInstantAppLink` TEXT, `imageAreaInstantAppLink` TEXT, `contentDeepLink` TEXT, `titleWebUrl` TEXT, `titleDeepLink` TEXT, `titleInstantAppLink` TEXT, `imageAreaWebUrl` TEXT, `isCheckedServer` INTEGER NOT NULL, `requestLikeCountTime` INTEGER NOT NULL, `subjectId` TEXT, `thumbWidth` INTEGER NOT NULL, `thumbHeight` INTEGER NOT NULL, `originThumbHeight` INTEGER NOT NULL, `originThumbWidth` INTEGER NOT NULL, `businessType` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `isShowed` INTEGER NOT NULL, `showTime` INTEGER NOT NULL, `markDeleted` INTEGER NOT NULL, `rawBusinessType` INTEGER, `extra` TEXT, `lightAppUrl` TEXT, `lightAppExt` TEXT, `lightAppZipUrl` TEXT, `lightAppZipMd5` TEXT, `watermarkScenes` INTEGER NOT NULL, `watermarkUrl` TEXT, `watermarkThumbUrl` TEXT, `brightPath` TEXT, `detailLinkItems` TEXT, `contentLinkItems` TEXT, `imageAreaLinkItems` TEXT, `titleLinkItems` TEXT, `jsonData` TEXT)")
        // Unique on imageId alone.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_subscribe_pic_imageId` ON `subscribe_pic` (`imageId`)")
        // subscribe_group stops at jsonData. pullScene and the later group columns come from the
        // 23→24 and later lists.
        db.execSQL("CREATE TABLE IF NOT EXISTS `subscribe_group` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT NOT NULL, `downType` INTEGER NOT NULL, `_count` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `timeSec` TEXT, `enableOfflineShow` INTEGER NOT NULL, `groupType` INTEGER NOT NULL, `groupDesc` TEXT, `coverImg` TEXT, `enableLightShow` INTEGER NOT NULL, `originGroupId` TEXT, `source` TEXT, `title` TEXT, `category` TEXT, `mediaId` TEXT, `position` INTEGER NOT NULL, `isFavor` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `isShowed` INTEGER NOT NULL, `isSecondCover` INTEGER NOT NULL, `isSoftAd` INTEGER NOT NULL, `showTime` INTEGER NOT NULL, `showOrder` TEXT, `updateTime` INTEGER NOT NULL, `operationConfig` TEXT, `operation` TEXT, `toSelfScreen` INTEGER, `jsonData` TEXT)")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_subscribe_group_groupId` ON `subscribe_group` (`groupId`)")
        // subscribe_media includes devId because it is created after 12→13.
        db.execSQL("CREATE TABLE IF NOT EXISTS `subscribe_media` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mediaId` TEXT NOT NULL, `name` TEXT, `icon` TEXT, `desc` TEXT, `subscribeCnt` INTEGER NOT NULL, `productCnt` INTEGER NOT NULL, `type` INTEGER NOT NULL, `originId` TEXT, `subscribe` INTEGER NOT NULL, `filePath` TEXT, `followTime` INTEGER NOT NULL, `followUserName` TEXT, `source` TEXT, `likeCnt` INTEGER NOT NULL, `isCheckedServer` INTEGER NOT NULL, `_count` INTEGER NOT NULL, `uploadTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `devId` TEXT)")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_subscribe_media_mediaId` ON `subscribe_media` (`mediaId`)")
    }


    /**
     * Builds the subscribe column picture, group and media tables.
     */
    fun createSubscribeColumnTables(db: SupportSQLiteDatabase) {
        // subscribe_column_pic holds the picture columns through resourceType, the shape at
        // version 25. pullScene comes from the 27→28 list.
        db.execSQL("CREATE TABLE IF NOT EXISTS `subscribe_column_pic` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT NOT NULL, `imageId` TEXT NOT NULL, `downType` INTEGER NOT NULL, `content` TEXT, `webUrl` TEXT, `deepLink` TEXT, `instantAppLink` TEXT, `clickText` TEXT, `textColor` TEXT, `copyrightDesc` TEXT, `downloadUrl` TEXT, `md5` TEXT, `showCount` INTEGER NOT NULL, `location` INTEGER NOT NULL, `category` TEXT, `label` TEXT, `viewCount` INTEGER NOT NULL, `shareCount` INTEGER NOT NULL, `likeCount` INTEGER NOT NULL, `deleteCount` INTEGER NOT NULL, `downloadState` TEXT, `sync2Core` INTEGER NOT NULL, `path` TEXT, `originId` TEXT, `enableSave` INTEGER NOT NULL, `enableLike` INTEGER NOT NULL, `liked` INTEGER NOT NULL, `transparent` TEXT, `imageType` INTEGER NOT NULL, `showedCount` INTEGER NOT NULL, `clickUrls` TEXT, `exposeUrls` TEXT, `likeUrls` TEXT, `favoriteUrls` TEXT, `shareUrls` TEXT, `dislikeUrls` TEXT, `clickEndUrls` TEXT, `exposeEndUrls` TEXT, `createTime` INTEGER NOT NULL, `downloadFinishedTime` INTEGER NOT NULL, `enableLightShow` INTEGER NOT NULL, `commentUrl` TEXT, `extraUrl` TEXT, `enableShareShow` INTEGER NOT NULL, `enableComment` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `favoriteTime` INTEGER NOT NULL, `thumbUrl` TEXT, `isRealTimeAd` INTEGER NOT NULL, `uninterestReasonId` TEXT, `uninterestReasonName` TEXT, `contentWebUrl` TEXT, `imageAreaDeepLink` TEXT, `contentInstantAppLink` TEXT, `imageAreaInstantAppLink` TEXT, `contentDeepLink` TEXT, `titleWebUrl` TEXT, `titleDeepLink` TEXT, `titleInstantAppLink` TEXT, `imageAreaWebUrl` TEXT, `isCheckedServer` INTEGER NOT NULL, `requestLikeCountTime` INTEGER NOT NULL, `subjectId` TEXT, `thumbWidth` INTEGER NOT NULL, `thumbHeight` INTEGER NOT NULL, `originThumbHeight` INTEGER NOT NULL, `originThumbWidth` INTEGER NOT NULL, `businessType` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `isShowed` INTEGER NOT NULL, `showTime` INTEGER NOT NULL, `markDeleted` INTEGER NOT NULL, `rawBusinessType` INTEGER, `extra` TEXT, `lightAppUrl` TEXT, `lightAppExt` TEXT, `lightAppZipUrl` TEXT, `lightAppZipMd5` TEXT, `watermarkScenes` INTEGER NOT NULL, `watermarkUrl` TEXT, `watermarkThumbUrl` TEXT, `brightPath` TEXT, `detailLinkItems` TEXT, `contentLinkItems` TEXT, `imageAreaLinkItems` TEXT, `titleLinkItems` TEXT, `jsonData` TEXT, `cardType` INTEGER NOT NULL, `songListId` TEXT, `musicCardJson` TEXT, `exposeInterval` INTEGER NOT NULL, `clickInterval` INTEGER NOT NULL, `isAttachToWallpaper` INTEGER NOT NULL, `groupType` INTEGER NOT NULL, `resourceType` TEXT)")
        // Unique on imageId alone.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_subscribe_column_pic_imageId` ON `subscribe_column_pic` (`imageId`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `subscribe_column_group` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT NOT NULL, `downType` INTEGER NOT NULL, `_count` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `timeSec` TEXT, `enableOfflineShow` INTEGER NOT NULL, `groupType` INTEGER NOT NULL, `groupDesc` TEXT, `coverImg` TEXT, `enableLightShow` INTEGER NOT NULL, `originGroupId` TEXT, `source` TEXT, `title` TEXT, `category` TEXT, `mediaId` TEXT, `position` INTEGER NOT NULL, `isFavor` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `isShowed` INTEGER NOT NULL, `isSecondCover` INTEGER NOT NULL, `isSoftAd` INTEGER NOT NULL, `showTime` INTEGER NOT NULL, `showOrder` TEXT, `updateTime` INTEGER NOT NULL, `operationConfig` TEXT, `operation` TEXT, `toSelfScreen` INTEGER, `jsonData` TEXT, `pullScene` INTEGER NOT NULL, `adExtra` TEXT, `subscribeId` INTEGER NOT NULL, `subscribeStatus` INTEGER NOT NULL)")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_subscribe_column_group_groupId` ON `subscribe_column_group` (`groupId`)")
        // The media table includes devId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `subscribe_column_media` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mediaId` TEXT NOT NULL, `name` TEXT, `icon` TEXT, `desc` TEXT, `subscribeCnt` INTEGER NOT NULL, `productCnt` INTEGER NOT NULL, `type` INTEGER NOT NULL, `originId` TEXT, `subscribe` INTEGER NOT NULL, `filePath` TEXT, `followTime` INTEGER NOT NULL, `followUserName` TEXT, `source` TEXT, `likeCnt` INTEGER NOT NULL, `isCheckedServer` INTEGER NOT NULL, `_count` INTEGER NOT NULL, `uploadTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `devId` TEXT)")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_subscribe_column_media_mediaId` ON `subscribe_column_media` (`mediaId`)")
    }


    /**
     * Builds the wallpaper tables at their version-6 shape.
     */
    fun createWallpaperTables(db: SupportSQLiteDatabase) {
        // pic_wallpaper ends at jsonData. The lightApp columns and later ones reach it through
        // lists that name it from 10→11 on.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pic_wallpaper` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT NOT NULL, `imageId` TEXT NOT NULL, `downType` INTEGER NOT NULL, `content` TEXT, `webUrl` TEXT, `deepLink` TEXT, `instantAppLink` TEXT, `clickText` TEXT, `textColor` TEXT, `copyrightDesc` TEXT, `downloadUrl` TEXT, `md5` TEXT, `showCount` INTEGER NOT NULL, `location` INTEGER NOT NULL, `category` TEXT, `label` TEXT, `viewCount` INTEGER NOT NULL, `shareCount` INTEGER NOT NULL, `likeCount` INTEGER NOT NULL, `deleteCount` INTEGER NOT NULL, `downloadState` TEXT, `sync2Core` INTEGER NOT NULL, `path` TEXT, `originId` TEXT, `enableSave` INTEGER NOT NULL, `enableLike` INTEGER NOT NULL, `liked` INTEGER NOT NULL, `transparent` TEXT, `imageType` INTEGER NOT NULL, `showedCount` INTEGER NOT NULL, `clickUrls` TEXT, `exposeUrls` TEXT, `likeUrls` TEXT, `favoriteUrls` TEXT, `shareUrls` TEXT, `dislikeUrls` TEXT, `clickEndUrls` TEXT, `exposeEndUrls` TEXT, `createTime` INTEGER NOT NULL, `downloadFinishedTime` INTEGER NOT NULL, `enableLightShow` INTEGER NOT NULL, `commentUrl` TEXT, `extraUrl` TEXT, `enableShareShow` INTEGER NOT NULL, `enableComment` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `favoriteTime` INTEGER NOT NULL, `thumbUrl` TEXT, `isRealTimeAd` INTEGER NOT NULL, `uninterestReasonId` TEXT, `uninterestReasonName` TEXT, `contentWebUrl` TEXT, `imageAreaDeepLink` TEXT, `contentInstantAppLink` TEXT, `imageAreaInstantAppLink` TEXT, `contentDeepLink` TEXT, `titleWebUrl` TEXT, `titleDeepLink` TEXT, `titleInstantAppLink` TEXT, `imageAreaWebUrl` TEXT, `isCheckedServer` INTEGER NOT NULL, `requestLikeCountTime` INTEGER NOT NULL, `subjectId` TEXT, `thumbWidth` INTEGER NOT NULL, `thumbHeight` INTEGER NOT NULL, `originThumbHeight` INTEGER NOT NULL, `originThumbWidth` INTEGER NOT NULL, `businessType` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `isShowed` INTEGER NOT NULL, `showTime` INTEGER NOT NULL, `markDeleted` INTEGER NOT NULL, `rawBusinessType` INTEGER, `extra` TEXT,`jsonData` TEXT)")
        // Unique on imageId alone.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_pic_wallpaper_imageId` ON `pic_wallpaper` (`imageId`)")
        // wallpaper_group ends at jsonData and gets pullScene at 23→24.
        db.execSQL("CREATE TABLE IF NOT EXISTS `wallpaper_group` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT NOT NULL, `downType` INTEGER NOT NULL, `_count` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `timeSec` TEXT, `enableOfflineShow` INTEGER NOT NULL, `groupType` INTEGER NOT NULL, `groupDesc` TEXT, `coverImg` TEXT, `enableLightShow` INTEGER NOT NULL, `originGroupId` TEXT, `source` TEXT, `title` TEXT, `category` TEXT, `mediaId` TEXT, `position` INTEGER NOT NULL, `isFavor` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `isShowed` INTEGER NOT NULL, `isSecondCover` INTEGER NOT NULL, `isSoftAd` INTEGER NOT NULL, `showTime` INTEGER NOT NULL, `showOrder` TEXT, `updateTime` INTEGER NOT NULL, `operationConfig` TEXT, `operation` TEXT, `toSelfScreen` INTEGER,`jsonData` TEXT)")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_wallpaper_group_groupId` ON `wallpaper_group` (`groupId`)")
        // wallpaper_media lacks devId; 12→13 adds it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `wallpaper_media` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mediaId` TEXT NOT NULL, `name` TEXT, `icon` TEXT, `desc` TEXT, `subscribeCnt` INTEGER NOT NULL, `productCnt` INTEGER NOT NULL, `type` INTEGER NOT NULL, `originId` TEXT, `subscribe` INTEGER NOT NULL, `filePath` TEXT, `followTime` INTEGER NOT NULL, `followUserName` TEXT, `source` TEXT, `likeCnt` INTEGER NOT NULL, `isCheckedServer` INTEGER NOT NULL, `_count` INTEGER NOT NULL, `uploadTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL)")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_wallpaper_media_mediaId` ON `wallpaper_media` (`mediaId`)")
    }


    /**
     * Does the same 4→5 work as MIGRATION_4_5. It is a plain Kotlin property, so Java reads it
     * through a getter, not a field.
     */
    val addJsonDataMigration: Migration = object : Migration(4, 5) {
        override fun migrate(_db: SupportSQLiteDatabase) {
            // Adds nullable TEXT jsonData to the twelve tables from getMigrationTableNames.
            addColumnToTables(_db, getMigrationTableNames(), "jsonData", "TEXT", null)
        }
    }


    /**
     * Does the same 5→6 work as MIGRATION_5_6, through migrateFrom5To6, which calls upgradeTo6.
     */
    val migration5To6: Migration = object : Migration(5, 6) {
        override fun migrate(_db: SupportSQLiteDatabase) {
            migrateFrom5To6(_db)
        }
    }


    /**
     * Does the same 9→10 work as MIGRATION_9_10.
     */
    val pictorialStateMigration: Migration = object : Migration(9, 10) {
        override fun migrate(_db: SupportSQLiteDatabase) {
            // Here the -1 default is the fifth positional argument instead of the named
            // columnDefault.
            DatabaseMigrationHelper.addColumn(_db, "pictorial_state", DbColumns.likeType, "INTEGER NOT NULL", "-1")
        }
    }


    /**
     * Does the same 16→17 work as MIGRATION_16_17, through migrateFrom16To17.
     */
    val migration16To17: Migration = object : Migration(16, 17) {
        override fun migrate(_db: SupportSQLiteDatabase) {
            migrateFrom16To17(_db)
        }
    }


    /**
     * Does the same 18→19 work as MIGRATION_18_19.
     */
    val migration18To19: Migration = object : Migration(18, 19) {
        override fun migrate(_db: SupportSQLiteDatabase) {
            createLightTipTablesOnDb(_db)
        }
    }


    /**
     * Does the same 20→21 work as MIGRATION_20_21, through migrateFrom20To21.
     */
    val migration20To21: Migration = object : Migration(20, 21) {
        override fun migrate(_db: SupportSQLiteDatabase) {
            migrateFrom20To21(_db)
        }
    }


    /**
     * Does the same 21→22 work as MIGRATION_21_22.
     */
    val migration21To22: Migration = object : Migration(21, 22) {
        override fun migrate(_db: SupportSQLiteDatabase) {
            migrateTables(_db)
        }
    }


    /**
     * Does the same 26→27 work as MIGRATION_26_27.
     */
    val migration26To27: Migration = object : Migration(26, 27) {
        override fun migrate(database: SupportSQLiteDatabase) {
            createFestivalWallpaperTablesOnDb(database)
        }
    }


    /**
     * Adds one column to a fixed list of five group tables, one helper call per table in list
     * order. Only 2→3 calls it, and recent_group and the group tables created later are not in the
     * list.
     */
    private fun addColumnToGroupTables(db: SupportSQLiteDatabase, columnName: String, columnType: String, columnDefault: String?) {
        listOf(
            "core_pic_group", "standing_group", "push_group",
            "ad_group", "operation_group"
        ).forEach { tableName ->
            DatabaseMigrationHelper.addColumn(db, tableName, columnName, columnType, columnDefault)
        }
    }


    /**
     * Adds one column to each named table. This is the path every list-driven migration here goes
     * through.
     */
    private fun addColumnToTables(
        db: SupportSQLiteDatabase, tableList: List<String>, columnName: String, columnType: String, defaultValue: String?
    ) {
        // Calls the helper once per name, in list order, with the same column, type and default.
        // An empty list does nothing, and a name repeated in the list is passed to the helper
        // twice.
        tableList.forEach { tableName ->
            DatabaseMigrationHelper.addColumn(db, tableName, columnName, columnType, defaultValue)
        }
    }


    // Copies the group type of push (3) and light tip (9) groups into pullScene of each picture table
    private fun updatePullSceneColumnInPicTables(db: SupportSQLiteDatabase) {
        // Pairs each picture table with the group table that its rows point to by groupId; note
        // pictorial pairs with standing_group. sub_item_pic and content_link_ad_pic are not in the
        // map because 27→28 creates them after this runs.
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

        // For each pair, pullScene takes the group's groupType only when that type is 3 or 9.
        // WHERE EXISTS repeats the condition so other rows keep their pullScene (0 just after
        // 27→28 adds it) instead of getting NULL, which the NOT NULL column would reject. Example:
        // a row in group g7 whose group has groupType 9 gets pullScene 9; if g7's groupType is 2,
        // the row keeps 0. If several matching group rows exist, the scalar subquery uses the
        // first one SQLite returns.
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

            // Each statement is logged in full before it runs, so a failing table can be matched
            // to the last logged SQL.
            PictorialLog.logInfo("CoreDbMigrations", "updatePullSceneColumnInPicTables sql=$sql")
            // A failure on one pair throws, and the pairs after it in the map are not updated.
            db.execSQL(sql)
        }
    }


    /**
     * Twelve names, six picture tables and six group tables. Used by 4→5, by its property twin and
     * by the static forwarder.
     */
    private fun getMigrationTableNames(): List<String> = listOf(
        "pictorial", "advertisement", "pic_push", "pic_operation",
        "standing_group", "push_group", "operation_group", "ad_group",
        "core_pic_data", "core_pic_group",
        "pic_recent", "recent_group"
    )


    /**
     * Builds the week picture, group and media tables; 15→16 runs it through upgradeTo16Second.
     */
    private fun createWeekTables(_db: SupportSQLiteDatabase) {
        // week_pic ends at jsonData, and the music card columns are added by the loop that runs
        // right after it in 15→16.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `week_pic` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT NOT NULL, `imageId` TEXT NOT NULL, `downType` INTEGER NOT NULL, `content` TEXT, `webUrl` TEXT, `deepLink` TEXT, `instantAppLink` TEXT, `clickText` TEXT, `textColor` TEXT, `copyrightDesc` TEXT, `downloadUrl` TEXT, `md5` TEXT, `showCount` INTEGER NOT NULL, `location` INTEGER NOT NULL, `category` TEXT, `label` TEXT, `viewCount` INTEGER NOT NULL, `shareCount` INTEGER NOT NULL, `likeCount` INTEGER NOT NULL, `deleteCount` INTEGER NOT NULL, `downloadState` TEXT, `sync2Core` INTEGER NOT NULL, `path` TEXT, `originId` TEXT, `enableSave` INTEGER NOT NULL, `enableLike` INTEGER NOT NULL, `liked` INTEGER NOT NULL, `transparent` TEXT, `imageType` INTEGER NOT NULL, `showedCount` INTEGER NOT NULL, `clickUrls` TEXT, `exposeUrls` TEXT, `likeUrls` TEXT, `favoriteUrls` TEXT, `shareUrls` TEXT, `dislikeUrls` TEXT, `clickEndUrls` TEXT, `exposeEndUrls` TEXT, `createTime` INTEGER NOT NULL, `downloadFinishedTime` INTEGER NOT NULL, `enableLightShow` INTEGER NOT NULL, `commentUrl` TEXT, `extraUrl` TEXT, `enableShareShow` INTEGER NOT NULL, `enableComment` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `favoriteTime` INTEGER NOT NULL, `thumbUrl` TEXT, `isRealTimeAd` INTEGER NOT NULL, `uninterestReasonId` TEXT, `uninterestReasonName` TEXT, `contentWebUrl` TEXT, `imageAreaDeepLink` TEXT, `contentInstantAppLink` TEXT, `imageAreaInstantAppLink` TEXT, `contentDeepLink` TEXT, `titleWebUrl` TEXT, `titleDeepLink` TEXT, `titleInstantAppLink` TEXT, `imageAreaWebUrl` TEXT, `isCheckedServer` INTEGER NOT NULL, `requestLikeCountTime` INTEGER NOT NULL, `subjectId` TEXT, `thumbWidth` INTEGER NOT NULL, `thumbHeight` INTEGER NOT NULL, `originThumbHeight` INTEGER NOT NULL, `originThumbWidth` INTEGER NOT NULL, `businessType` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `isShowed` INTEGER NOT NULL, `showTime` INTEGER NOT NULL, `markDeleted` INTEGER NOT NULL, `rawBusinessType` INTEGER, `extra` TEXT, `lightAppUrl` TEXT, `lightAppExt` TEXT, `lightAppZipUrl` TEXT, `lightAppZipMd5` TEXT, `watermarkScenes` INTEGER NOT NULL, `watermarkUrl` TEXT, `watermarkThumbUrl` TEXT, `brightPath` TEXT, `detailLinkItems` TEXT, `contentLinkItems` TEXT, `imageAreaLinkItems` TEXT, `titleLinkItems` TEXT, `jsonData` TEXT)")
        // This imageId-only unique index is replaced at 27→28 by the three-column key.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_week_pic_imageId` ON `week_pic` (`imageId`)")
        // week_group ends at jsonData and gets pullScene at 23→24.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `week_group` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT NOT NULL, `downType` INTEGER NOT NULL, `_count` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `timeSec` TEXT, `enableOfflineShow` INTEGER NOT NULL, `groupType` INTEGER NOT NULL, `groupDesc` TEXT, `coverImg` TEXT, `enableLightShow` INTEGER NOT NULL, `originGroupId` TEXT, `source` TEXT, `title` TEXT, `category` TEXT, `mediaId` TEXT, `position` INTEGER NOT NULL, `isFavor` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `isShowed` INTEGER NOT NULL, `isSecondCover` INTEGER NOT NULL, `isSoftAd` INTEGER NOT NULL, `showTime` INTEGER NOT NULL, `showOrder` TEXT, `updateTime` INTEGER NOT NULL, `operationConfig` TEXT, `operation` TEXT, `toSelfScreen` INTEGER, `jsonData` TEXT)")
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_week_group_groupId` ON `week_group` (`groupId`)")
        // week_media includes devId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `week_media` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mediaId` TEXT NOT NULL, `name` TEXT, `icon` TEXT, `desc` TEXT, `subscribeCnt` INTEGER NOT NULL, `productCnt` INTEGER NOT NULL, `type` INTEGER NOT NULL, `originId` TEXT, `subscribe` INTEGER NOT NULL, `filePath` TEXT, `followTime` INTEGER NOT NULL, `followUserName` TEXT, `source` TEXT, `likeCnt` INTEGER NOT NULL, `isCheckedServer` INTEGER NOT NULL, `_count` INTEGER NOT NULL, `uploadTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `devId` TEXT)")
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_week_media_mediaId` ON `week_media` (`mediaId`)")
    }


    /**
     * Builds the table used by 21→22 through migrateTables.
     */
    private fun createAdTrackTable(_db: SupportSQLiteDatabase) {
        // Each ad_track row has a url, a retryExpiredTime, a nextRetryTime and a retryCount, all
        // NOT NULL with no defaults, so inserts must set all four. No unique index exists, so the
        // same url may appear in several rows.
        _db.execSQL(
            "CREATE TABLE IF NOT EXISTS `ad_track` (" +
                    "`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`url` TEXT NOT NULL, " +
                    "`retryExpiredTime` INTEGER NOT NULL, " +
                    "`nextRetryTime` INTEGER NOT NULL, " +
                    "`retryCount` INTEGER NOT NULL)"
        )
    }


    /**
     * Builds the activity picture, group and media tables; 25→26 runs it through updateSchema.
     */
    private fun createActivityTables(db: SupportSQLiteDatabase) {
        // activity_pic holds the picture columns through resourceType, and pullScene reaches it
        // from the 27→28 list.
        db.execSQL("CREATE TABLE IF NOT EXISTS `activity_pic` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT NOT NULL, `imageId` TEXT NOT NULL, `downType` INTEGER NOT NULL, `content` TEXT, `webUrl` TEXT, `deepLink` TEXT, `instantAppLink` TEXT, `clickText` TEXT, `textColor` TEXT, `copyrightDesc` TEXT, `downloadUrl` TEXT, `md5` TEXT, `showCount` INTEGER NOT NULL, `location` INTEGER NOT NULL, `category` TEXT, `label` TEXT, `viewCount` INTEGER NOT NULL, `shareCount` INTEGER NOT NULL, `likeCount` INTEGER NOT NULL, `deleteCount` INTEGER NOT NULL, `downloadState` TEXT, `sync2Core` INTEGER NOT NULL, `path` TEXT, `originId` TEXT, `enableSave` INTEGER NOT NULL, `enableLike` INTEGER NOT NULL, `liked` INTEGER NOT NULL, `transparent` TEXT, `imageType` INTEGER NOT NULL, `showedCount` INTEGER NOT NULL, `clickUrls` TEXT, `exposeUrls` TEXT, `likeUrls` TEXT, `favoriteUrls` TEXT, `shareUrls` TEXT, `dislikeUrls` TEXT, `clickEndUrls` TEXT, `exposeEndUrls` TEXT, `createTime` INTEGER NOT NULL, `downloadFinishedTime` INTEGER NOT NULL, `enableLightShow` INTEGER NOT NULL, `commentUrl` TEXT, `extraUrl` TEXT, `enableShareShow` INTEGER NOT NULL, `enableComment` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `favoriteTime` INTEGER NOT NULL, `thumbUrl` TEXT, `isRealTimeAd` INTEGER NOT NULL, `uninterestReasonId` TEXT, `uninterestReasonName` TEXT, `contentWebUrl` TEXT, `imageAreaDeepLink` TEXT, `contentInstantAppLink` TEXT, `imageAreaInstantAppLink` TEXT, `contentDeepLink` TEXT, `titleWebUrl` TEXT, `titleDeepLink` TEXT, `titleInstantAppLink` TEXT, `imageAreaWebUrl` TEXT, `isCheckedServer` INTEGER NOT NULL, `requestLikeCountTime` INTEGER NOT NULL, `subjectId` TEXT, `thumbWidth` INTEGER NOT NULL, `thumbHeight` INTEGER NOT NULL, `originThumbHeight` INTEGER NOT NULL, `originThumbWidth` INTEGER NOT NULL, `businessType` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `isShowed` INTEGER NOT NULL, `showTime` INTEGER NOT NULL, `markDeleted` INTEGER NOT NULL, `rawBusinessType` INTEGER, `extra` TEXT, `lightAppUrl` TEXT, `lightAppExt` TEXT, `lightAppZipUrl` TEXT, `lightAppZipMd5` TEXT, `watermarkScenes` INTEGER NOT NULL, `watermarkUrl` TEXT, `watermarkThumbUrl` TEXT, `brightPath` TEXT, `detailLinkItems` TEXT, `contentLinkItems` TEXT, `imageAreaLinkItems` TEXT, `titleLinkItems` TEXT, `jsonData` TEXT, `cardType` INTEGER NOT NULL, `songListId` TEXT, `musicCardJson` TEXT, `exposeInterval` INTEGER NOT NULL, `clickInterval` INTEGER NOT NULL, `isAttachToWallpaper` INTEGER NOT NULL, `groupType` INTEGER NOT NULL, `resourceType` TEXT)")
        // Unique on imageId alone.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_activity_pic_imageId` ON `activity_pic` (`imageId`)")
        // The activity group table has the full group column set through isActivityGroup.
        db.execSQL("CREATE TABLE IF NOT EXISTS `activity_group` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT NOT NULL, `downType` INTEGER NOT NULL, `_count` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `timeSec` TEXT, `enableOfflineShow` INTEGER NOT NULL, `groupType` INTEGER NOT NULL, `groupDesc` TEXT, `coverImg` TEXT, `enableLightShow` INTEGER NOT NULL, `originGroupId` TEXT, `source` TEXT, `title` TEXT, `category` TEXT, `mediaId` TEXT, `position` INTEGER NOT NULL, `isFavor` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `isShowed` INTEGER NOT NULL, `isSecondCover` INTEGER NOT NULL, `isSoftAd` INTEGER NOT NULL, `showTime` INTEGER NOT NULL, `showOrder` TEXT, `updateTime` INTEGER NOT NULL, `operationConfig` TEXT, `operation` TEXT, `toSelfScreen` INTEGER, `jsonData` TEXT, `pullScene` INTEGER NOT NULL, `adExtra` TEXT, `subscribeId` INTEGER NOT NULL, `subscribeStatus` INTEGER NOT NULL, `activityDetailInfo` TEXT, `isActivityGroup` INTEGER NOT NULL)")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_activity_group_groupId` ON `activity_group` (`groupId`)")
        // The media table includes devId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `activity_media` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mediaId` TEXT NOT NULL, `name` TEXT, `icon` TEXT, `desc` TEXT, `subscribeCnt` INTEGER NOT NULL, `productCnt` INTEGER NOT NULL, `type` INTEGER NOT NULL, `originId` TEXT, `subscribe` INTEGER NOT NULL, `filePath` TEXT, `followTime` INTEGER NOT NULL, `followUserName` TEXT, `source` TEXT, `likeCnt` INTEGER NOT NULL, `isCheckedServer` INTEGER NOT NULL, `_count` INTEGER NOT NULL, `uploadTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `devId` TEXT)")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_activity_media_mediaId` ON `activity_media` (`mediaId`)")
    }

    /**
     * Create column_pic & column_group & column_media table
     */
    fun createColumnTables(db: SupportSQLiteDatabase) {
        // column_pic ends at isAttachToWallpaper. groupType arrives from 22→23 and resourceType
        // from 23→24, both lists naming column_pic.
        db.execSQL("CREATE TABLE IF NOT EXISTS `column_pic` " +
                "(`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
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
                "`isAttachToWallpaper` INTEGER NOT NULL)")

        // Replaced at 27→28 by a unique index on (imageId, groupType).
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_column_pic_imageId` ON `column_pic` (`imageId`)")

        // column_group ends at jsonData. pullScene and the later group columns arrive through the
        // 23→24 to 25→26 lists.
        db.execSQL("CREATE TABLE IF NOT EXISTS `column_group` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT NOT NULL, `downType` INTEGER NOT NULL, `_count` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `timeSec` TEXT, `enableOfflineShow` INTEGER NOT NULL, `groupType` INTEGER NOT NULL, `groupDesc` TEXT, `coverImg` TEXT, `enableLightShow` INTEGER NOT NULL, `originGroupId` TEXT, `source` TEXT, `title` TEXT, `category` TEXT, `mediaId` TEXT, `position` INTEGER NOT NULL, `isFavor` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `isShowed` INTEGER NOT NULL, `isSecondCover` INTEGER NOT NULL, `isSoftAd` INTEGER NOT NULL, `showTime` INTEGER NOT NULL, `showOrder` TEXT, `updateTime` INTEGER NOT NULL, `operationConfig` TEXT, `operation` TEXT, `toSelfScreen` INTEGER, `jsonData` TEXT)")

        // Replaced at 27→28 by a unique index on (groupId, groupType).
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_column_group_groupId` ON `column_group` (`groupId`)")

        // column_media includes devId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `column_media` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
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
                "`devId` TEXT)")

        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_column_media_mediaId` ON `column_media` (`mediaId`)")
    }


    /**
     * Create content_link_ad_pic & content_link_ad_group & content_link_ad_media table
     */
    fun createContentLinkAdTables(db: SupportSQLiteDatabase) {
        // content_link_ad_pic holds the picture columns through parentId. The lightScreen columns
        // and later ones come from lists that name it from 28→29 on.
        db.execSQL("CREATE TABLE IF NOT EXISTS `content_link_ad_pic` " +
                "(`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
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
                "`parentId` TEXT)")

        // Unique on imageId alone; the 27→28 index rebuild does not cover this table.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_content_link_ad_pic_imageId` ON `content_link_ad_pic` (`imageId`)")

        // content_link_ad_group has the full group column set through isActivityGroup. genericInfo
        // comes from the 34→35 group list.
        db.execSQL("CREATE TABLE IF NOT EXISTS `content_link_ad_group` " +
                "(`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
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
                ")")

        // One row per groupId.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_content_link_ad_group_groupId` ON `content_link_ad_group` (`groupId`)")

        // content_link_ad_media includes devId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `content_link_ad_media` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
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
                "`devId` TEXT)")

        // One row per mediaId.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_content_link_ad_media_mediaId` ON `content_link_ad_media` (`mediaId`)")
    }

    // The migration steps below are named by the migrations above but are not in the first
    // commit. Each one creates the tables that first show up in the table lists of the
    // following migrations (or that the comments and forwarders above tie to that version);
    // every statement they run is CREATE ... IF NOT EXISTS, so a step run on a file that
    // already has its tables changes nothing.

    /** 2→3: the recent tables (pic_recent is in the 4→5 list). */
    private fun upgradeTo3(db: SupportSQLiteDatabase) = createRecentTables(db)

    /** 5→6: the wallpaper tables (runCreateWallpaperTables is the 5→6 step). */
    private fun upgradeTo6(db: SupportSQLiteDatabase) = createWallpaperTables(db)

    /**
     * Backs migration5To6, so that property and MIGRATION_5_6 run the same wallpaper-table
     * creation.
     */
    private fun migrateFrom5To6(db: SupportSQLiteDatabase) = upgradeTo6(db)

    /** 15→16, first step: the subscribe tables (subscribe_pic is in the 15→16 list). */
    private fun upgradeTo16First(db: SupportSQLiteDatabase) = createSubscribeTables(db)

    /** 15→16, second step: the week tables (week_pic is in the 15→16 list). */
    private fun upgradeTo16Second(db: SupportSQLiteDatabase) = createWeekTables(db)

    /** 16→17: the privacy record table (runCreatePrivacyRecordTable is the 16→17 step). */
    private fun upgradeTo17(db: SupportSQLiteDatabase) = createPrivacyRecordTable(db)

    /**
     * Backs migration16To17, so it and MIGRATION_16_17 both create only privacy_record.
     */
    private fun migrateFrom16To17(db: SupportSQLiteDatabase) = upgradeTo17(db)

    /** 20→21: the column tables (column_pic is in the 22→23 list). */
    private fun upgradeTo21(db: SupportSQLiteDatabase) = createColumnTables(db)

    /**
     * Backs migration20To21, so it and MIGRATION_20_21 both build the column tables.
     */
    private fun migrateFrom20To21(db: SupportSQLiteDatabase) = upgradeTo21(db)

    /** 21→22: the ad track table, the entity that follows the column ones in CoreDatabase. */
    private fun migrateTables(db: SupportSQLiteDatabase) = createAdTrackTable(db)

    /** 24→25: the subscribe column tables (subscribe_column_group is in the 24→25 list). */
    private fun upgradeTo25(db: SupportSQLiteDatabase) = createSubscribeColumnTables(db)

    /** 25→26: the activity tables (activity_group is in the 25→26 list). */
    private fun updateSchema(db: SupportSQLiteDatabase) = createActivityTables(db)

    /** 27→28, before the index rebuild: copies push and light tip group types into pullScene. */
    private fun prepareTablesFor28(db: SupportSQLiteDatabase) = updatePullSceneColumnInPicTables(db)

    /** 27→28: the content link ad tables (content_link_ad_pic must exist at 28). */
    private fun updateTablesFor28(db: SupportSQLiteDatabase) = createContentLinkAdTables(db)

    /** 27→28: the sub item tables (sub_item_pic must exist at 28). */
    private fun finishTablesFor28(db: SupportSQLiteDatabase) = createSubItemTables(db)

    /** 32→33: the operation slide tables (operation_slide_pic is in the 33→34 list). */
    private fun updateTablesFor33(db: SupportSQLiteDatabase) = createOperationSlideTables(db)

    /** 33→34: the non-immersive tables that the 34→35 evening slide pit tables sit beside. */
    private fun updateTablesFor34(db: SupportSQLiteDatabase) = createTables(db)
}
