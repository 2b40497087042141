/*
 * Supplies pictorial lookups that work against whichever table a subclass names in getTableName,
 * so one set of queries serves several tables of the same shape. Each helper builds an SQL string
 * containing that table name and passes it to a @RawQuery method, which Room implements in the
 * concrete @Dao subclass. Single-value filters are passed as bound ? arguments, while group id
 * lists go through CommonUtils.shared.buildInClause and become part of the SQL text. Write
 * operations are only declared here, as abstract methods for subclasses. The last three methods
 * are other names for existing lookups.
 */
package com.heytap.pictorial.core.dao

import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.heytap.pictorial.core.db.DbColumns
import com.heytap.pictorial.core.db.entity.Pictorial
import com.heytap.pictorial.utils.CommonUtils

abstract class PictorialBaseDao {
    /**
     * Every query below reads from this table, and the name is written straight into the SQL text
     * rather than bound, so it must be a valid table name.
     */
    abstract fun getTableName(): String

    abstract fun insertItems(items: List<Pictorial>): List<Long>

    @RawQuery
    abstract fun queryAllPictorials(query: SupportSQLiteQuery): List<Pictorial>

    @RawQuery
    abstract fun queryPictorialsRaw(query: SupportSQLiteQuery): List<Pictorial>

    /**
     * Returns the relation_groupId of every row whose groupId is in the list; one value comes back
     * per row, so two rows of the same group give that value twice.
     */
    fun findRelationGroupIds(groupIds: List<String>): List<String> {
        val clause = CommonUtils.shared.buildInClause("groupId", groupIds)
        val sql = "select relation_groupId from ${getTableName()} where $clause"
        return queryGroupIds(SimpleSQLiteQuery(sql))
    }

    @RawQuery
    abstract fun queryGroupIds(query: SupportSQLiteQuery): List<String>

    /**
     * Nothing is cached: every read of this property runs a full-table select, so callers should
     * keep the result instead of reading it repeatedly.
     */
    val all: List<Pictorial>
        get() {
            val sql = "select * from ${getTableName()}"
            return queryAllPictorials(SimpleSQLiteQuery(sql))
        }

    @RawQuery
    abstract fun queryPictorialsByGroup(query: SupportSQLiteQuery): List<Pictorial>

    /**
     * Filters on groupId alone, passed as a bound argument; an unknown id yields an empty list.
     */
    fun getByGroupId(groupId: String): List<Pictorial> {
        val sql = "select * from ${getTableName()} where groupId = ?"
        return queryPictorialsByGroup(SimpleSQLiteQuery(sql, arrayOf(groupId)))
    }

    /**
     * All three filters must match, and the Int values are bound through the Object array; for
     * example, ("g1", 3, 0) returns only rows with groupId g1, groupType 3 and pullScene 0.
     */
    fun getByGroupIdAndType(groupId: String, groupType: Int, pullScene: Int): List<Pictorial> {
        val sql = "select * from ${getTableName()} where groupId = ? and groupType = ? and pullScene = ?"
        return queryPictorialsByGroup(SimpleSQLiteQuery(sql, arrayOf(groupId, groupType, pullScene)))
    }

    @RawQuery
    abstract fun queryPictorialsByGroupIds(query: SupportSQLiteQuery): List<Pictorial>

    /**
     * Works like getByGroupId but for many ids at once, using the clause text that
     * CommonUtils.shared.buildInClause builds for groupId.
     */
    fun getByGroupIds(groupIds: List<String>): List<Pictorial> {
        val clause = CommonUtils.shared.buildInClause("groupId", groupIds)
        val sql = "select * from ${getTableName()} where $clause"
        return queryPictorialsByGroupIds(SimpleSQLiteQuery(sql))
    }

    abstract fun deleteByImageIds(imageIds: List<String>): Int

    abstract fun deleteByGroupIds(groupIds: List<String>): Int

    abstract fun updateItem(item: Pictorial): Int

    abstract fun updateStatePath(imageId: String, state: String, path: String): Int

    abstract fun updateItems(item: List<Pictorial>): Int

    abstract fun updateExtra(imageId: String, extra: String): Int

    /**
     * Returns null when no row has this imageId; if several rows match, Room maps only the first
     * one.
     */
    fun findByImageId(imageId: String): Pictorial? {
        val sql = "select * from ${getTableName()} where imageId = ?"
        return queryPictorial(SimpleSQLiteQuery(sql, arrayOf(imageId)))
    }

    @RawQuery
    abstract fun queryPictorial(query: SupportSQLiteQuery): Pictorial?

    @RawQuery
    abstract fun queryPictorialByOrigin(query: SupportSQLiteQuery): Pictorial?

    fun findByImageIdAndType(imageId: String, groupType: Int, pullScene: Int): Pictorial? {
        // Also matches groupType and pullScene, so the same image stored under another type or
        // scene is not returned.
        val sql = "select * from ${getTableName()} where imageId = ? and groupType = ? and pullScene = ?"
        return queryPictorial(SimpleSQLiteQuery(sql, arrayOf(imageId, groupType, pullScene)))
    }

    abstract fun count(): Int

    abstract fun setGroupTime(groupId: String, time: Long)

    fun findByOriginImageId(originImageId: String): Pictorial? {
        // Matches on the column named by DbColumns.originId and runs through
        // queryPictorialByOrigin, which returns a nullable single row just like queryPictorial.
        val sql = "select * from ${getTableName()} where ${DbColumns.originId} = ?"
        return queryPictorialByOrigin(SimpleSQLiteQuery(sql, arrayOf(originImageId)))
    }

    /** Same as getByGroupIdAndType, under the name BusinessRepoAdapter calls. */
    fun queryPictorialsByGroupScene(groupId: String, groupType: Int, pullScene: Int): List<Pictorial> =
        getByGroupIdAndType(groupId, groupType, pullScene)

    /** Same as findByImageIdAndType, under the name BusinessRepoAdapter calls. */
    fun queryPictorialByScene(imageId: String, groupType: Int, pullScene: Int): Pictorial? =
        findByImageIdAndType(imageId, groupType, pullScene)

    /** Same as findByOriginImageId, under the name AdRepo calls. */
    fun getByOriginImageId(originImageId: String): Pictorial? = findByOriginImageId(originImageId)
}
