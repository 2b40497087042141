/*
 * Writes and reads Media rows for one table chosen by name, writing only those of the known
 * columns that the table really has. The columns present are read once from the table's schema.
 * That one list shapes the INSERT and UPDATE SQL and also the positions bindAll fills, so the SQL
 * and the bindings always agree. Each batch write runs in a single transaction, and reads map any
 * cursor onto Media while skipping columns the query did not return. AppMediaDao_Impl and
 * DataWeekMediaDao_Impl forward each DAO call to a MediaTable for their own table.
 */
package com.heytap.pictorial.core.dao

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import com.heytap.pictorial.core.db.entity.Media

/**
 * The statements behind BaseMediaDao for one media table, named by table, as PictorialTable is
 * for the picture tables. Only the columns the table has are written (the older media tables
 * have no devId).
 */
class MediaTable(private val db: RoomDatabase, private val table: String) {
    private val columns: List<String> by lazy {
        val present = HashSet<String>()
        db.query(SimpleSQLiteQuery("PRAGMA table_info(`$table`)")).use { c ->
            val name = c.getColumnIndex("name")
            while (c.moveToNext()) present.add(c.getString(name))
        }
        COLUMNS.filter { it in present }
    }

    /** The schema version of the database file. */
    fun version(): Int = db.query(SimpleSQLiteQuery("PRAGMA user_version")).use { if (it.moveToFirst()) it.getInt(0) else 0 }

    /**
     * The nullif wraps the first placeholder, which is `_id` whenever the table has it. An id of 0
     * becomes NULL and SQLite assigns a new row id; any other id is written as given and, through
     * OR REPLACE, replaces a clashing row. With all 20 columns present the VALUES part is
     * nullif(?, 0) followed by 19 more `,?`. One statement is compiled and reused for every item,
     * the ids come back in input order, and an empty list gives an empty result.
     */
    fun insertAll(items: List<Media>): List<Long> {
        val sql = "INSERT OR REPLACE INTO `$table` (" + columns.joinToString(",") { "`$it`" } +
            ") VALUES (nullif(?, 0)" + ",?".repeat(columns.size - 1) + ")"
        return inTransaction {
            db.compileStatement(sql).use { st ->
                items.map { bindAll(st, it); st.executeInsert() }
            }
        }
    }

    /**
     * The WHERE `_id` placeholder follows the SET values at position columns.size + 1, for example
     * 21 when all 20 columns exist, after bindAll has filled 1 to 20. `_id` is also set to the
     * same value it is matched by. The counts are summed, so an item whose `_id` is in no row adds
     * 0.
     */
    fun updateAll(items: List<Media>): Int {
        val sql = "UPDATE OR ABORT `$table` SET " + columns.joinToString(",") { "`$it` = ?" } + " WHERE `_id` = ?"
        return inTransaction {
            db.compileStatement(sql).use { st ->
                items.sumOf { bindAll(st, it); st.bindLong(columns.size + 1, it._id); st.executeUpdateDelete() }
            }
        }
    }

    /**
     * The list is presized to the cursor's row count and is empty, not null, when nothing matches.
     * The cursor is closed by use on every path.
     */
    fun query(query: SupportSQLiteQuery): MutableList<Media> {
        db.query(query).use { c ->
            val list = ArrayList<Media>(c.count)
            while (c.moveToNext()) list.add(read(c))
            return list
        }
    }

    fun queryOne(query: SupportSQLiteQuery): Media? = query(query).firstOrNull()

    /**
     * When block throws, setTransactionSuccessful is skipped, endTransaction rolls back every row
     * written in the call, and the exception reaches the caller.
     */
    private fun <T> inTransaction(block: () -> T): T {
        db.beginTransaction()
        try {
            val result = block()
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
        }
    }

    /**
     * A fresh ValueBinder holds each field under its column name, and then only the present
     * columns are bound, by their 1-based position in columns. Values for absent columns, such as
     * devId in the older tables, are collected but never bound. checkedServer is stored as 1 or 0.
     */
    private fun bindAll(st: SupportSQLiteStatement, p: Media) {
        val all = ValueBinder()
        all.bindLong("_id", p._id)
        all.bindString("mediaId", p.mediaId)
        all.bindString("name", p.name)
        all.bindString("icon", p.icon)
        all.bindString("desc", p.desc)
        all.bindLong("subscribeCnt", p.subscribeCnt.toLong())
        all.bindLong("productCnt", p.productCnt.toLong())
        all.bindLong("type", p.type.toLong())
        all.bindString("originId", p.originId)
        all.bindLong("subscribe", p.subscribe.toLong())
        all.bindString("filePath", p.filePath)
        all.bindLong("followTime", p.followTime)
        all.bindString("followUserName", p.followUserName)
        all.bindString("source", p.source)
        all.bindLong("likeCnt", p.likeCnt)
        all.bindLong("isCheckedServer", if (p.checkedServer) 1L else 0L)
        all.bindLong("_count", p._count.toLong())
        all.bindLong("uploadTime", p.uploadTime)
        all.bindLong("updateTime", p.updateTime)
        all.bindString("devId", p.devId)
        columns.forEachIndexed { i, name -> all.bindTo(st, i + 1, name) }
    }

    /** Collects the value of each column by name, then binds the ones the table has. */
    private class ValueBinder {
        private val values = HashMap<String, Any?>()
        fun bindLong(col: String, v: Long) { values[col] = v }
        fun bindString(col: String, v: String?) { values[col] = v }
        /**
         * A missing or null value binds NULL, a Long binds as an integer, and any other value
         * binds as its text.
         */
        fun bindTo(st: SupportSQLiteStatement, index: Int, col: String) {
            when (val v = values[col]) {
                null -> st.bindNull(index)
                is Long -> st.bindLong(index, v)
                else -> st.bindString(index, v.toString())
            }
        }
    }

    /**
     * Each field is set only when the cursor has its column, so a query that selects a subset
     * leaves the rest at the values a new Media starts with.
     */
    private fun read(c: Cursor): Media {
        val p = Media()
        c.getColumnIndex("_id").let { i -> if (i >= 0) p._id = c.getLong(i) }
        // mediaId keeps that starting value when the column is NULL, while the other string fields
        // become null.
        c.getColumnIndex("mediaId").let { i -> if (i >= 0) p.mediaId = c.getString(i) ?: p.mediaId }
        c.getColumnIndex("name").let { i -> if (i >= 0) p.name = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("icon").let { i -> if (i >= 0) p.icon = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("desc").let { i -> if (i >= 0) p.desc = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("subscribeCnt").let { i -> if (i >= 0) p.subscribeCnt = c.getInt(i) }
        c.getColumnIndex("productCnt").let { i -> if (i >= 0) p.productCnt = c.getInt(i) }
        c.getColumnIndex("type").let { i -> if (i >= 0) p.type = c.getInt(i) }
        c.getColumnIndex("originId").let { i -> if (i >= 0) p.originId = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("subscribe").let { i -> if (i >= 0) p.subscribe = c.getInt(i) }
        c.getColumnIndex("filePath").let { i -> if (i >= 0) p.filePath = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("followTime").let { i -> if (i >= 0) p.followTime = c.getLong(i) }
        c.getColumnIndex("followUserName").let { i -> if (i >= 0) p.followUserName = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("source").let { i -> if (i >= 0) p.source = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("likeCnt").let { i -> if (i >= 0) p.likeCnt = c.getLong(i) }
        c.getColumnIndex("isCheckedServer").let { i -> if (i >= 0) p.checkedServer = c.getInt(i) != 0 }
        c.getColumnIndex("_count").let { i -> if (i >= 0) p._count = c.getInt(i) }
        c.getColumnIndex("uploadTime").let { i -> if (i >= 0) p.uploadTime = c.getLong(i) }
        c.getColumnIndex("updateTime").let { i -> if (i >= 0) p.updateTime = c.getLong(i) }
        c.getColumnIndex("devId").let { i -> if (i >= 0) p.devId = if (c.isNull(i)) null else c.getString(i) }
        return p
    }

    /**
     * The canonical column order for every statement. `_id` has to stay first for the nullif in
     * insertAll, and each name needs a matching bind in bindAll, or it is written as NULL.
     */
    companion object {
        val COLUMNS = listOf(
            "_id",
            "mediaId",
            "name",
            "icon",
            "desc",
            "subscribeCnt",
            "productCnt",
            "type",
            "originId",
            "subscribe",
            "filePath",
            "followTime",
            "followUserName",
            "source",
            "likeCnt",
            "isCheckedServer",
            "_count",
            "uploadTime",
            "updateTime",
            "devId"
        )
    }
}

// The media-table DAOs of CoreDatabase that have no generated implementation in the first commit.

class AppMediaDao_Impl(db: RoomDatabase) : app.media.dao.MediaDao() {
    /**
     * Each DAO call is passed straight through to this helper, which is built on the table that
     * getTableName() names when the DAO is constructed.
     */
    private val m = MediaTable(db, getTableName())

    override fun getVersion(): Int = m.version()
    override fun rawQueryOne(query: SupportSQLiteQuery): Media? = m.queryOne(query)
    override fun rawQueryList(query: SupportSQLiteQuery): MutableList<Media> = m.query(query)
    override fun insertAll(items: List<Media>): List<Long> = m.insertAll(items)
    override fun updateAll(item: List<Media>): Int = m.updateAll(item)
}

class DataWeekMediaDao_Impl(db: RoomDatabase) : data.media.WeekMediaDao() {
    private val m = MediaTable(db, getTableName())

    override fun getVersion(): Int = m.version()
    override fun rawQueryOne(query: SupportSQLiteQuery): Media? = m.queryOne(query)
    override fun rawQueryList(query: SupportSQLiteQuery): MutableList<Media> = m.query(query)
    override fun insertAll(items: List<Media>): List<Long> = m.insertAll(items)
    override fun updateAll(item: List<Media>): Int = m.updateAll(item)
}

