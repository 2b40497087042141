package com.heytap.pictorial.core.db

import com.heytap.pictorial.common.PictorialLog

/**
 * The operation groups kept out of the realtime queue until a time (seconds): a group id with its
 * exclusion end time, in the operation_exclude table of the core database.
 */
fun CoreDatabase.operationExcludeDao(): OperationExcludeDao = OperationExcludeDao(this)

class OperationExcludeDao(private val database: CoreDatabase) {

    private fun db() = database.openHelper.writableDatabase.also {
        it.execSQL("CREATE TABLE IF NOT EXISTS `operation_exclude` (`groupId` TEXT NOT NULL PRIMARY KEY, `endTime` INTEGER NOT NULL)")
    }

    /** The group ids whose exclusion has not ended at [nowSec] (seconds). */
    fun fetch(nowSec: Long): List<String> = runCatching {
        db().query("SELECT groupId FROM `operation_exclude` WHERE endTime > ?", arrayOf<Any?>(nowSec)).use { c ->
            buildList { while (c.moveToNext()) add(c.getString(0)) }
        }
    }.getOrElse {
        PictorialLog.logError(TAG, "[fetch] ${it.message}")
        emptyList()
    }

    private companion object {
        const val TAG = "OperationExcludeDao"
    }
}
