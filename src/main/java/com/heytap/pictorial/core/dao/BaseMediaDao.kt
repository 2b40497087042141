/*
 * Builds select statements for a media table whose name each subclass returns from getTableName,
 * and runs them through the Room raw-query methods, which map rows to Media. findAll returns every
 * row of that table. findByMediaId binds the id as a query argument instead of pasting it into the
 * SQL text.
 */
package com.heytap.pictorial.core.dao

import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.heytap.pictorial.core.db.entity.Media

abstract class BaseMediaDao {
    abstract fun getVersion(): Int // 获得数据表版本号
    abstract fun getTableName(): String

    @RawQuery
    abstract fun rawQueryOne(query: SupportSQLiteQuery): Media?

    @RawQuery
    abstract fun rawQueryList(query: SupportSQLiteQuery): MutableList<Media>

    fun findAll(): MutableList<Media> {
        val sql = StringBuilder("")
        sql.append("select * from ")

        sql.append(getTableName())

        return rawQueryList(SimpleSQLiteQuery(sql.toString()))
    }

    fun findByMediaId(mediaId: String): Media? {
        val sql = StringBuilder("")
        sql.append("select * from ")
        sql.append(getTableName())
        sql.append(" where mediaId = ?")

        // rawQueryOne yields null when no row has this mediaId.
        return rawQueryOne(SimpleSQLiteQuery(sql.toString(), arrayOf<Any?>(mediaId)))
    }

    abstract fun insertAll(items: List<Media>): List<Long>

    abstract fun updateAll(item: List<Media>): Int
}
