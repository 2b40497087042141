/*
 * Runs handwritten SQL against one PicGroup table, whose name is fixed at construction, and the
 * three DAO classes at the end each build one on the table their DAO names and forward to it.
 * Writes bind a PicGroup by position in the order of COLUMNS through bindAll, while reads rebuild
 * one by column name in read. Every write runs inside inTransaction, so a failure partway through
 * a batch leaves the table unchanged. Fields that are enums, lists or objects pass through one
 * shared Converters on the way in and out.
 */
package com.heytap.pictorial.core.dao

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import com.heytap.pictorial.core.db.Converters
import com.heytap.pictorial.core.bean.OperationConfig
import com.heytap.pictorial.core.db.entity.PicGroup

/**
 * The statements behind PicGroupBaseDao for one group table, named by table, as PictorialTable
 * is for the picture tables.
 */
class PicGroupTable(private val db: RoomDatabase, private val table: String) {
    /**
     * One Converters instance shared by bindAll, read and convertConfig, so each field is written
     * and read back with the same conversion.
     */
    private val conv = Converters()

    fun insertGroups(items: List<PicGroup>): List<Long> {
        // nullif(?, 0) turns a bound _id of 0 into NULL, so SQLite assigns a fresh rowid, while a
        // nonzero _id replaces that row. For example, _id 0 inserts as a new row and _id 5
        // overwrites row 5. The placeholders are the nullif one plus COLUMNS.size - 1 more, which
        // makes 37.
        val sql = "INSERT OR REPLACE INTO `$table` (" + COLUMNS.joinToString(",") { "`$it`" } +
            ") VALUES (nullif(?, 0)" + ",?".repeat(COLUMNS.size - 1) + ")"
        // The whole batch shares one transaction and one compiled statement, and the returned
        // rowids are in the order of items. If any insert throws, none of them persist.
        return inTransaction {
            db.compileStatement(sql).use { st ->
                items.map { bindAll(st, it); st.executeInsert() }
            }
        }
    }

    fun updateGroups(items: List<PicGroup>): Int {
        // The SET clause takes indices 1 to 37 in COLUMNS order, and the WHERE _id placeholder is
        // index 38, which is COLUMNS.size + 1.
        val sql = "UPDATE OR ABORT `$table` SET " + COLUMNS.joinToString(",") { "`$it` = ?" } + " WHERE `_id` = ?"
        return inTransaction {
            // bindAll rebinds all 37 indices for each item, so no value carries over from the
            // previous item. The sum counts the rows actually changed, so an item whose _id
            // matches no row adds 0.
            db.compileStatement(sql).use { st ->
                items.sumOf { bindAll(st, it); st.bindLong(COLUMNS.size + 1, it._id); st.executeUpdateDelete() }
            }
        }
    }

    /**
     * Runs the caller's query outside any transaction. Because read looks columns up by name, a
     * query that selects only some columns yields PicGroups with defaults for the rest.
     */
    fun query(query: SupportSQLiteQuery): List<PicGroup> {
        db.query(query).use { c ->
            val list = ArrayList<PicGroup>(c.count)
            while (c.moveToNext()) list.add(read(c))
            return list
        }
    }

    /**
     * Runs the full query and keeps the first row, or returns null when there are no rows.
     */
    fun queryOne(query: SupportSQLiteQuery): PicGroup? = query(query).firstOrNull()

    /**
     * Returns 0 if the cursor has no first row.
     */
    fun count(): Int = db.query(SimpleSQLiteQuery("SELECT count(*) FROM `$table`")).use { if (it.moveToFirst()) it.getInt(0) else 0 }

    fun deleteByIds(ids: List<String>): Int {
        // An empty list returns 0 without touching the database.
        if (ids.isEmpty()) return 0
        // The ids are bound as strings through execute, one placeholder per id, all in one
        // transaction.
        return execute("DELETE FROM `$table` WHERE `groupId` IN (" + ids.joinToString(",") { "?" } + ")", ids.toTypedArray())
    }

    /** As the other group DAOs do: the time goes into createTime of the group's rows. */
    fun updateTime(groupId: String, time: Long) {
        // time binds as a long and groupId as a string, following the type checks in execute.
        execute("UPDATE `$table` SET `createTime` = ? WHERE `groupId` = ?", arrayOf(time, groupId))
    }

    /** groupId of up to size rows of table created before t (table as the DAO's query names it). */
    fun groupIdsCreatedBefore(table: String, t: Long, size: Int): MutableList<String> =
        db.query(SimpleSQLiteQuery("SELECT `groupId` FROM `$table` WHERE `createTime` < ? LIMIT ?", arrayOf<Any?>(t, size))).use { c ->
            val list = ArrayList<String>()
            // Rows whose groupId is NULL are skipped rather than added.
            while (c.moveToNext()) list.add(c.getString(0) ?: continue)
            // The list is the value of use, so the cursor is closed before it returns.
            list
        }

    fun queryByIds(ids: List<String>): MutableList<PicGroup> {
        // An empty list returns a new empty mutable list without running a query.
        if (ids.isEmpty()) return ArrayList()
        // Copies into an ArrayList because query returns a read-only List type while callers get a
        // MutableList.
        return ArrayList(query(SimpleSQLiteQuery("SELECT * FROM `$table` WHERE `groupId` IN (" + ids.joinToString(",") { "?" } + ")", ids.toTypedArray())))
    }

    /**
     * Runs any caller-supplied statement through execute. Long and Int bind as integers, null as
     * NULL, and any other value as its toString, so a Boolean binds as the text "true".
     */
    fun update(sql: String, args: Array<out Any?>): Int = execute(sql, args)

    /**
     * Gives the same string form that bindAll stores for operationConfig, so a value passed to
     * update matches what inserts write.
     */
    fun convertConfig(config: OperationConfig?): String? = conv.operationConfigToString(config)

    fun updateSubscribeState(subscribeId: Long, subscribeState: Int) {
        // subscribeState binds widened to a long, and subscribeId binds as a long.
        execute("UPDATE `$table` SET `subscribeStatus` = ? WHERE `subscribeId` = ?", arrayOf(subscribeState, subscribeId))
    }

    /**
     * Binds args to 1-based indices in array order, then returns the row count from
     * executeUpdateDelete. Each call is its own transaction.
     */
    private fun execute(sql: String, args: Array<out Any?>): Int = inTransaction {
        db.compileStatement(sql).use { st ->
        args.forEachIndexed { i, v ->
            when (v) {
                // null must be tested first, before the type checks, so that it binds as NULL
                // rather than falling to the toString branch.
                null -> st.bindNull(i + 1)
                is Long -> st.bindLong(i + 1, v)
                is Int -> st.bindLong(i + 1, v.toLong())
                else -> st.bindString(i + 1, v.toString())
            }
        }
        // Returns the number of rows changed, so a statement that matches nothing gives 0.
        st.executeUpdateDelete()
        }
    }

    /**
     * The transaction is marked successful only after block returns. If block throws,
     * endTransaction rolls the work back and the exception reaches the caller.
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
     * Writes SQL NULL for a null string instead of calling bindString with it.
     */
    private fun bindText(st: SupportSQLiteStatement, index: Int, value: String?) {
        if (value == null) st.bindNull(index) else st.bindString(index, value)
    }

    /**
     * The indices 1 to 37 must stay in the same order as COLUMNS, because insertGroups and
     * updateGroups build their placeholders from that list. A new column needs a matching entry
     * here, in COLUMNS and in read. Booleans are stored as 1 or 0.
     */
    private fun bindAll(st: SupportSQLiteStatement, p: PicGroup) {
        st.bindLong(1, p._id)
        st.bindString(2, p.groupId)
        st.bindLong(3, conv.imageNodeTypeToInt(p.downType).toLong())
        st.bindLong(4, p._count.toLong())
        st.bindLong(5, p.startTime)
        st.bindLong(6, p.endTime)
        bindText(st, 7, p.timeSec)
        st.bindLong(8, p.enableOfflineShow.toLong())
        st.bindLong(9, conv.groupTypeToInt(p.groupType).toLong())
        bindText(st, 10, p.groupDesc)
        bindText(st, 11, p.coverImg)
        st.bindLong(12, if (p.enableLightShow) 1L else 0L)
        bindText(st, 13, p.originGroupId)
        bindText(st, 14, p.source)
        bindText(st, 15, p.title)
        bindText(st, 16, conv.stringListToString(p.category))
        bindText(st, 17, p.mediaId)
        bindText(st, 18, conv.operationConfigToString(p.operationConfig))
        bindText(st, 19, p.contentOperation)
        st.bindLong(20, p.position.toLong())
        st.bindLong(21, p.favor.toLong())
        st.bindLong(22, p.createTime)
        st.bindLong(23, if (p.showed) 1L else 0L)
        st.bindLong(24, if (p.secondCover) 1L else 0L)
        st.bindLong(25, if (p.softAd) 1L else 0L)
        st.bindLong(26, p.showTime)
        bindText(st, 27, conv.interactionShowOrderToString(p.showOrder))
        st.bindLong(28, p.updateTime)
        bindText(st, 29, conv.groupExtraDataToString(p.jsonData))
        st.bindLong(30, p.pullScene.toLong())
        bindText(st, 31, conv.adExtraOfflineToString(p.adExtra))
        // toSelfScreen is a nullable Boolean, so null is stored as NULL, kept apart from false
        // (0), and read restores that three-way value.
        p.toSelfScreen.let { if (it == null) st.bindNull(32) else st.bindLong(32, if (it) 1L else 0L) }
        st.bindLong(33, p.subscribeId)
        st.bindLong(34, p.subscribeStatus.toLong())
        st.bindLong(35, if (p.isActivityGroup) 1L else 0L)
        bindText(st, 36, conv.activityDetailInfoToString(p.activityDetailInfo))
        bindText(st, 37, conv.genericInfoToString(p.genericInfo))
    }

    /**
     * getColumnIndex returns -1 for a column the cursor lacks, and such fields keep their PicGroup
     * defaults. Some columns differ from their field names: operation fills contentOperation,
     * isFavor fills favor, and isShowed fills showed.
     */
    private fun read(c: Cursor): PicGroup {
        val p = PicGroup()
        c.getColumnIndex("_id").let { i -> if (i >= 0) p._id = c.getLong(i) }
        // A NULL groupId keeps the default value instead of overwriting it.
        c.getColumnIndex("groupId").let { i -> if (i >= 0) p.groupId = c.getString(i) ?: p.groupId }
        c.getColumnIndex("downType").let { i -> if (i >= 0) p.downType = conv.intToImageNodeType(c.getInt(i)) }
        c.getColumnIndex("_count").let { i -> if (i >= 0) p._count = c.getInt(i) }
        c.getColumnIndex("startTime").let { i -> if (i >= 0) p.startTime = c.getLong(i) }
        c.getColumnIndex("endTime").let { i -> if (i >= 0) p.endTime = c.getLong(i) }
        c.getColumnIndex("timeSec").let { i -> if (i >= 0) p.timeSec = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("enableOfflineShow").let { i -> if (i >= 0) p.enableOfflineShow = c.getInt(i) }
        c.getColumnIndex("groupType").let { i -> if (i >= 0) p.groupType = conv.intToGroupType(c.getInt(i)) }
        c.getColumnIndex("groupDesc").let { i -> if (i >= 0) p.groupDesc = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("coverImg").let { i -> if (i >= 0) p.coverImg = if (c.isNull(i)) null else c.getString(i) }
        // Any nonzero integer reads as true, matching the 1/0 that bindAll writes.
        c.getColumnIndex("enableLightShow").let { i -> if (i >= 0) p.enableLightShow = c.getInt(i) != 0 }
        c.getColumnIndex("originGroupId").let { i -> if (i >= 0) p.originGroupId = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("source").let { i -> if (i >= 0) p.source = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("title").let { i -> if (i >= 0) p.title = if (c.isNull(i)) null else c.getString(i) }
        // The raw string, which may be null, goes straight to the converter, and the same holds
        // for the other converted text columns below.
        c.getColumnIndex("category").let { i -> if (i >= 0) p.category = conv.stringToStringList(c.getString(i)) }
        c.getColumnIndex("mediaId").let { i -> if (i >= 0) p.mediaId = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("operationConfig").let { i -> if (i >= 0) p.operationConfig = conv.stringToOperationConfig(c.getString(i)) }
        c.getColumnIndex("operation").let { i -> if (i >= 0) p.contentOperation = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("position").let { i -> if (i >= 0) p.position = c.getInt(i) }
        c.getColumnIndex("isFavor").let { i -> if (i >= 0) p.favor = c.getInt(i) }
        c.getColumnIndex("createTime").let { i -> if (i >= 0) p.createTime = c.getLong(i) }
        c.getColumnIndex("isShowed").let { i -> if (i >= 0) p.showed = c.getInt(i) != 0 }
        c.getColumnIndex("isSecondCover").let { i -> if (i >= 0) p.secondCover = c.getInt(i) != 0 }
        c.getColumnIndex("isSoftAd").let { i -> if (i >= 0) p.softAd = c.getInt(i) != 0 }
        c.getColumnIndex("showTime").let { i -> if (i >= 0) p.showTime = c.getLong(i) }
        c.getColumnIndex("showOrder").let { i -> if (i >= 0) p.showOrder = conv.stringToInteractionShowOrder(c.getString(i)) }
        c.getColumnIndex("updateTime").let { i -> if (i >= 0) p.updateTime = c.getLong(i) }
        c.getColumnIndex("jsonData").let { i -> if (i >= 0) p.jsonData = conv.stringToGroupExtraData(c.getString(i)) }
        c.getColumnIndex("pullScene").let { i -> if (i >= 0) p.pullScene = c.getInt(i) }
        c.getColumnIndex("adExtra").let { i -> if (i >= 0) p.adExtra = conv.stringToAdExtraOffline(c.getString(i)) }
        // isNull is checked first so that a stored NULL comes back as null rather than false.
        c.getColumnIndex("toSelfScreen").let { i -> if (i >= 0) p.toSelfScreen = if (c.isNull(i)) null else c.getInt(i) != 0 }
        c.getColumnIndex("subscribeId").let { i -> if (i >= 0) p.subscribeId = c.getLong(i) }
        c.getColumnIndex("subscribeStatus").let { i -> if (i >= 0) p.subscribeStatus = c.getInt(i) }
        c.getColumnIndex("isActivityGroup").let { i -> if (i >= 0) p.isActivityGroup = c.getInt(i) != 0 }
        c.getColumnIndex("activityDetailInfo").let { i -> if (i >= 0) p.activityDetailInfo = conv.stringToActivityDetailInfo(c.getString(i)) }
        c.getColumnIndex("genericInfo").let { i -> if (i >= 0) p.genericInfo = conv.stringToGenericInfo(c.getString(i)) }
        return p
    }

    /**
     * COLUMNS holds 37 names. Its size sets the placeholder counts in both write statements, and
     * each name's position plus one is its bind index in bindAll.
     */
    companion object {
        /** The columns of PicGroup, in the order the statements bind them. */
        val COLUMNS = listOf(
            "_id",
            "groupId",
            "downType",
            "_count",
            "startTime",
            "endTime",
            "timeSec",
            "enableOfflineShow",
            "groupType",
            "groupDesc",
            "coverImg",
            "enableLightShow",
            "originGroupId",
            "source",
            "title",
            "category",
            "mediaId",
            "operationConfig",
            "operation",
            "position",
            "isFavor",
            "createTime",
            "isShowed",
            "isSecondCover",
            "isSoftAd",
            "showTime",
            "showOrder",
            "updateTime",
            "jsonData",
            "pullScene",
            "adExtra",
            "toSelfScreen",
            "subscribeId",
            "subscribeStatus",
            "isActivityGroup",
            "activityDetailInfo",
            "genericInfo"
        )
    }
}


// The group-table DAOs of CoreDatabase: each runs PicGroupBaseDao's statements through a
// PicGroupTable on the table its DAO names.

class AdGroupDao_Impl(db: RoomDatabase) : com.heytap.pictorial.core.dao.AdGroupDao() {
    /**
     * getGroupTableName() is read once, when the DAO is built, so this DAO's PicGroupTable is tied
     * to that table for its lifetime.
     */
    private val g = PicGroupTable(db, getGroupTableName())

    /**
     * Every override forwards unchanged to the shared PicGroupTable, so behavior on empty lists
     * and the transaction rules are those of PicGroupTable.
     */
    override fun queryGroups(query: SupportSQLiteQuery): List<PicGroup> = g.query(query)
    override fun queryGroup(query: SupportSQLiteQuery): PicGroup? = g.queryOne(query)
    override fun insertGroups(items: List<PicGroup>): List<Long> = g.insertGroups(items)
    override fun updateGroups(item: List<PicGroup>): Int = g.updateGroups(item)
    override fun countGroups(): Int = g.count()
    override fun deleteByIds(ids: List<String>): Int = g.deleteByIds(ids)
    override fun updateTime(groupId: String, time: Long) = g.updateTime(groupId, time)
    override fun updateSubscribeState(subscribeId: Long, subscribeState: Int) = g.updateSubscribeState(subscribeId, subscribeState)
}

class AppGroupDao_Impl(db: RoomDatabase) : app.media.dao.GroupDao() {
    /**
     * Built the same way as the ad DAO, on whatever table GroupDao names.
     */
    private val g = PicGroupTable(db, getGroupTableName())

    override fun queryGroups(query: SupportSQLiteQuery): List<PicGroup> = g.query(query)
    override fun queryGroup(query: SupportSQLiteQuery): PicGroup? = g.queryOne(query)
    override fun insertGroups(items: List<PicGroup>): List<Long> = g.insertGroups(items)
    override fun updateGroups(item: List<PicGroup>): Int = g.updateGroups(item)
    override fun countGroups(): Int = g.count()
    override fun deleteByIds(ids: List<String>): Int = g.deleteByIds(ids)
    override fun updateTime(groupId: String, time: Long) = g.updateTime(groupId, time)
    override fun updateSubscribeState(subscribeId: Long, subscribeState: Int) = g.updateSubscribeState(subscribeId, subscribeState)
    /**
     * countGroups2 runs the same count(*) as countGroups.
     */
    override fun countGroups2(): Int = g.count()
}

class DataWeekGroupDao_Impl(db: RoomDatabase) : data.media.WeekGroupDao() {
    /**
     * Forwards the same statements as the other two DAOs, on the table WeekGroupDao names.
     */
    private val g = PicGroupTable(db, getGroupTableName())

    override fun queryGroups(query: SupportSQLiteQuery): List<PicGroup> = g.query(query)
    override fun queryGroup(query: SupportSQLiteQuery): PicGroup? = g.queryOne(query)
    override fun insertGroups(items: List<PicGroup>): List<Long> = g.insertGroups(items)
    override fun updateGroups(item: List<PicGroup>): Int = g.updateGroups(item)
    override fun countGroups(): Int = g.count()
    override fun deleteByIds(ids: List<String>): Int = g.deleteByIds(ids)
    override fun updateTime(groupId: String, time: Long) = g.updateTime(groupId, time)
    override fun updateSubscribeState(subscribeId: Long, subscribeState: Int) = g.updateSubscribeState(subscribeId, subscribeState)
}
