package com.heytap.pictorial.core.db

import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import com.heytap.pictorial.common.PictorialLog

/**
 * The schema of Pictorial_Core.db at version 35, for CoreDatabase_Impl. A new file gets the
 * tables of version 1 and then every migration in order, so it ends with the same tables,
 * columns and indexes as a file that was upgraded step by step.
 */
object CoreSchema {
    private const val TAG = "CoreSchema"

    /** Stored in room_master_table; a file written with another schema fails the identity check. */
    const val IDENTITY_HASH = "pictorial_core_v35"

    // The version-1 tables. They have the columns of the week tables (written at version 16);
    // the migrations add the later columns and rebuild the indexes at 27→28.
    private val PIC_TABLES = listOf("pictorial", "advertisement", "pic_push", "pic_operation", "core_pic_data")
    private val GROUP_TABLES = listOf("standing_group", "push_group", "operation_group", "ad_group", "core_pic_group")
    private val MEDIA_TABLES = listOf("standing_media", "push_media", "operation_media", "ad_media", "core_media")

    private val MIGRATIONS = listOf(
        PictorialTableCreator.MIGRATION_1_2, PictorialTableCreator.MIGRATION_2_3,
        PictorialTableCreator.MIGRATION_3_4, PictorialTableCreator.MIGRATION_4_5,
        PictorialTableCreator.MIGRATION_5_6, PictorialTableCreator.MIGRATION_6_7,
        PictorialTableCreator.MIGRATION_7_8, PictorialTableCreator.MIGRATION_8_9,
        PictorialTableCreator.MIGRATION_9_10, PictorialTableCreator.MIGRATION_10_11,
        PictorialTableCreator.MIGRATION_11_12, PictorialTableCreator.MIGRATION_12_13,
        PictorialTableCreator.MIGRATION_13_14, PictorialTableCreator.MIGRATION_14_15,
        PictorialTableCreator.MIGRATION_15_16, PictorialTableCreator.MIGRATION_16_17,
        PictorialTableCreator.MIGRATION_17_18, PictorialTableCreator.MIGRATION_18_19,
        PictorialTableCreator.MIGRATION_19_20, PictorialTableCreator.MIGRATION_20_21,
        PictorialTableCreator.MIGRATION_21_22, PictorialTableCreator.MIGRATION_22_23,
        PictorialTableCreator.MIGRATION_23_24, PictorialTableCreator.MIGRATION_24_25,
        PictorialTableCreator.MIGRATION_25_26, PictorialTableCreator.MIGRATION_26_27,
        PictorialTableCreator.MIGRATION_27_28, PictorialTableCreator.MIGRATION_28_29,
        PictorialTableCreator.MIGRATION_29_30, PictorialTableCreator.MIGRATION_30_31,
        PictorialTableCreator.MIGRATION_31_32, PictorialTableCreator.MIGRATION_32_33,
        PictorialTableCreator.MIGRATION_33_34, PictorialTableCreator.MIGRATION_34_35
    )

    @JvmStatic
    fun createAllTables(db: SupportSQLiteDatabase) {
        PictorialTableCreator.runCreateWeekTables(PictorialTableCreator, db)
        PIC_TABLES.forEach { cloneTable(db, "week_pic", it, "imageId") }
        GROUP_TABLES.forEach { cloneTable(db, "week_group", it, "groupId") }
        MEDIA_TABLES.forEach { cloneTable(db, "week_media", it, "mediaId") }
        db.execSQL("CREATE TABLE IF NOT EXISTS `core_page_info` (`id` INTEGER NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`id`))")
        for (migration in MIGRATIONS) {
            migration.migrate(db)
        }
        PictorialLog.logInfo(TAG, "createAllTables: ${tableNames(db).size} tables")
    }

    @JvmStatic
    fun dropAllTables(db: SupportSQLiteDatabase) {
        for (table in tableNames(db)) {
            db.execSQL("DROP TABLE IF EXISTS `$table`")
        }
    }

    /** Valid when every table of the invalidation tracker's list is in the file. */
    @JvmStatic
    fun validate(db: SupportSQLiteDatabase, expected: Array<String>): RoomOpenHelper.ValidationResult {
        val found = tableNames(db)
        val missing = expected.filterNot { it in found }
        return if (missing.isEmpty()) {
            RoomOpenHelper.ValidationResult(true, null)
        } else {
            RoomOpenHelper.ValidationResult(false, "missing tables: $missing")
        }
    }

    private fun cloneTable(db: SupportSQLiteDatabase, template: String, table: String, key: String) {
        val sql = db.query("SELECT sql FROM sqlite_master WHERE type = 'table' AND name = ?", arrayOf<Any?>(template)).use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: throw IllegalStateException("no template table $template")
        db.execSQL(sql.replaceFirst("CREATE TABLE `$template`", "CREATE TABLE IF NOT EXISTS `$table`"))
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_${table}_$key` ON `$table` (`$key`)")
    }

    private fun tableNames(db: SupportSQLiteDatabase): Set<String> {
        val names = HashSet<String>()
        db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN ('android_metadata', 'sqlite_sequence', 'room_master_table')").use {
            while (it.moveToNext()) names.add(it.getString(0))
        }
        return names
    }
}
