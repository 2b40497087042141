/*
 * Binds the raw group queries to the standing_group table.
 */
package com.heytap.pictorial.core.dao

import androidx.room.Dao
import androidx.room.Query

@Dao
abstract class StandingGroupDao: PicGroupBaseDao() {

    override fun getGroupTableName(): String {
        return "standing_group"
    }

    /**
     * The query has no ordering, so when more than size rows qualify, SQLite decides which ids
     * come back.
     */
    @Query("select groupId from standing_group where createTime < :t limit :size")
    abstract fun getOldestGroupIds(t: Long, size: Int): List<String>

    companion object
}
