/*
 * Room DAO that points the shared group queries at the activity_group table.
 */
package com.heytap.pictorial.core.dao

import androidx.room.Dao

@Dao
abstract class ActivityGroupDao : PicGroupBaseDao() {
    companion object {

    }

    override fun getGroupTableName(): String = "activity_group"
}
