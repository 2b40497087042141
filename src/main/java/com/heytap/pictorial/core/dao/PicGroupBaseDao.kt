/*
 * Shares group lookups across group tables: each subclass names its table in getGroupTableName,
 * the query builders splice that name into SQL while binding ids and filters as ? arguments, and
 * queryGroups or queryGroup run the result through Room.
 */
package com.heytap.pictorial.core.dao

import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.heytap.pictorial.core.db.entity.PicGroup

abstract class PicGroupBaseDao {

    fun getAllGroups(): List<PicGroup> {
        return queryGroups(SimpleSQLiteQuery("select * from ${getGroupTableName()}"))
    }

    fun getGroupById(groupId: String): PicGroup? {
        // Returns null when no row matches; if several rows share the id, only the first row read
        // comes back.
        return queryGroup(SimpleSQLiteQuery("select * from ${getGroupTableName()} where groupId = ?", arrayOf(groupId)))
    }

    fun getGroupByIdAndType(groupId: String, groupType: Int, pullScene: Int): PicGroup? {
        // All three values must match; the Int arguments are bound alongside the String id in the
        // same array.
        return queryGroup(SimpleSQLiteQuery(
            "select * from ${getGroupTableName()} " +
                "where groupId = ? and groupType = ? and pullScene = ?",
            arrayOf(groupId, groupType, pullScene)))
    }

    @RawQuery
    abstract fun queryGroups(query: SupportSQLiteQuery): List<PicGroup>

    @RawQuery
    abstract fun queryGroup(query: SupportSQLiteQuery): PicGroup?

    abstract fun insertGroups(items: List<PicGroup>): List<Long>

    abstract fun updateGroups(item: List<PicGroup>): Int

    abstract fun countGroups(): Int

    abstract fun deleteByIds(ids: List<String>): Int

    abstract fun updateTime(groupId: String, time: Long)

    abstract fun updateSubscribeState(subscribeId: Long, subscribeState: Int)

    abstract fun getGroupTableName(): String

    /** Same as getGroupByIdAndType, under the name BusinessRepoAdapter calls. */
    fun queryGroupByScene(groupId: String, groupType: Int, pullScene: Int): PicGroup? = getGroupByIdAndType(groupId, groupType, pullScene)
}
