/*
 * Runs the insert, update, delete and query statements for one table whose columns are those of
 * Pictorial, with the table name given at construction and placed into each SQL string. Writes
 * bind an entity's fields by position through bindAll, whose order must match COLUMNS. Reads map
 * each cursor row back by column name through read, so a query may select any subset of columns.
 * Every write runs inside inTransaction on the shared RoomDatabase, and each compiled statement or
 * cursor is closed after use.
 */
package com.heytap.pictorial.core.dao

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import com.heytap.pictorial.core.db.Converters
import com.heytap.pictorial.core.db.entity.Pictorial

/**
 * The statements behind PictorialBaseDao for one picture table: every picture table has the
 * columns of Pictorial, so one set of statements serves them all, named by table. Values go
 * through the database's Converters, as Room's generated code would send them.
 */
class PictorialTable(private val db: RoomDatabase, private val table: String) {
    /**
     * Shared by bindAll and read for the fields stored through a converter: lists, link items,
     * extra data and the integer-coded types.
     */
    private val conv = Converters()

    /**
     * Returns one row id per item, in the order of items. An empty list still compiles the
     * statement but executes nothing and returns an empty list.
     */
    fun insertItems(items: List<Pictorial>): List<Long> {
        // With 112 columns this ends in one nullif(?, 0) placeholder followed by 111 ",?". The
        // nullif makes an _id of 0 go in as NULL rather than 0, while a nonzero _id is inserted as
        // given. OR REPLACE deletes any existing row that conflicts on a unique key before
        // inserting.
        val sql = "INSERT OR REPLACE INTO `$table` (" + COLUMNS.joinToString(",") { "`$it`" } +
            ") VALUES (nullif(?, 0)" + ",?".repeat(COLUMNS.size - 1) + ")"
        // All items go in one transaction, so if any insert throws, the items inserted earlier in
        // the same call are rolled back too.
        return inTransaction {
            // The one compiled statement is rebound for each item. bindAll sets all 112 positions,
            // so no value from the previous item carries over.
            db.compileStatement(sql).use { st ->
                items.map { bindAll(st, it); st.executeInsert() }
            }
        }
    }

    /**
     * Returns the total rows changed across all items, each matched by its _id. For example, three
     * items of which only two match an existing row return 2.
     */
    fun updateItems(items: List<Pictorial>): Int {
        // SET binds the 112 columns at positions 1 to 112, including _id itself, and WHERE _id
        // takes position 113, which is why the loop binds it at COLUMNS.size + 1. OR ABORT makes a
        // constraint failure throw, which rolls back the whole batch through inTransaction.
        val sql = "UPDATE OR ABORT `$table` SET " + COLUMNS.joinToString(",") { "`$it` = ?" } + " WHERE `_id` = ?"
        return inTransaction {
            db.compileStatement(sql).use { st ->
                items.sumOf { bindAll(st, it); st.bindLong(COLUMNS.size + 1, it._id); st.executeUpdateDelete() }
            }
        }
    }

    /**
     * Same path as updateItems with a one-element list; returns the rows matched by that item's
     * _id.
     */
    fun updateItem(item: Pictorial): Int = updateItems(listOf(item))

    /**
     * Runs without a transaction and fills a fresh Pictorial per row through read. Fields whose
     * columns the query does not select keep Pictorial's defaults.
     */
    fun query(query: SupportSQLiteQuery): List<Pictorial> {
        // use closes the cursor even if read throws partway through.
        db.query(query).use { c ->
            val list = ArrayList<Pictorial>(c.count)
            while (c.moveToNext()) list.add(read(c, Pictorial()))
            return list
        }
    }

    /**
     * Every matching row is still read before the first is taken; returns null when no row
     * matches.
     */
    fun queryOne(query: SupportSQLiteQuery): Pictorial? = query(query).firstOrNull()

    /**
     * Collects the first selected column of each row as text, whatever the column is named.
     */
    fun queryStrings(query: SupportSQLiteQuery): List<String> {
        db.query(query).use { c ->
            val list = ArrayList<String>(c.count)
            // A NULL value skips that row through continue, so the list can be shorter than the
            // row count; rows "a", NULL, "b" give [a, b].
            while (c.moveToNext()) list.add(c.getString(0) ?: continue)
            return list
        }
    }

    /**
     * Deletes the rows whose column equals any of values and returns how many were removed.
     */
    fun deleteIn(column: String, values: List<String>): Int {
        // An empty list returns 0 without touching the database or opening a transaction.
        if (values.isEmpty()) return 0
        // column goes into the SQL text itself and only the values are bound, one placeholder
        // each; three values give IN (?,?,?).
        val sql = "DELETE FROM `$table` WHERE `$column` IN (" + values.joinToString(",") { "?" } + ")"
        // The strings reach execute's else branch and are bound as text.
        return execute(sql, values.toTypedArray())
    }

    /**
     * Matches by imageId, so every row with that imageId gets the new state and path. The
     * arguments are ordered state, path, imageId to fit the three placeholders.
     */
    fun updateStatePath(imageId: String, state: String, path: String): Int =
        execute("UPDATE `$table` SET `downloadState` = ?, `path` = ? WHERE `imageId` = ?", arrayOf(state, path, imageId))

    /**
     * Changes only the extra column of rows with this imageId and returns how many changed.
     */
    fun updateExtra(imageId: String, extra: String): Int =
        execute("UPDATE `$table` SET `extra` = ? WHERE `imageId` = ?", arrayOf(extra, imageId))

    /**
     * Runs without a transaction; if the cursor has no first row, the count is 0.
     */
    fun count(): Int = db.query(SimpleSQLiteQuery("SELECT count(*) FROM `$table`")).use { if (it.moveToFirst()) it.getInt(0) else 0 }

    /** Like the group tables' updateTime: the time goes into createTime of the group's rows. */
    fun setGroupTime(groupId: String, time: Long) {
        // time is a Long, so execute binds it as an integer. The number of rows changed is
        // discarded here.
        execute("UPDATE `$table` SET `createTime` = ? WHERE `groupId` = ?", arrayOf(time, groupId))
    }

    /** Runs one UPDATE or DELETE with its values bound in order; answers the rows changed. */
    fun update(sql: String, args: Array<out Any?>): Int = execute(sql, args)

    /**
     * Each arg fills the placeholder at its array index plus one, so the array order must follow
     * the order of ? in sql.
     */
    private fun execute(sql: String, args: Array<out Any?>): Int = inTransaction {
        db.compileStatement(sql).use { st ->
            args.forEachIndexed { i, v ->
                when (v) {
                    // Long and Int bind as integers and null as NULL. Any other type, including
                    // Boolean or Double, is bound as its toString text, so true is stored as
                    // "true", not 1.
                    null -> st.bindNull(i + 1)
                    is Long -> st.bindLong(i + 1, v)
                    is Int -> st.bindLong(i + 1, v.toLong())
                    else -> st.bindString(i + 1, v.toString())
                }
            }
            // Returns the rows changed by the single statement; inTransaction commits once this
            // returns.
            st.executeUpdateDelete()
        }
    }

    /**
     * Returns block's result and commits only when block returns normally.
     */
    private fun <T> inTransaction(block: () -> T): T {
        db.beginTransaction()
        try {
            val result = block()
            // Reached only if block returns, so an exception skips it and endTransaction then
            // rolls the work back.
            db.setTransactionSuccessful()
            return result
        } finally {
            // Runs on both paths, ending the transaction whether it is committed or rolled back.
            db.endTransaction()
        }
    }

    /**
     * Nullable text binds as NULL instead of passing null to bindString.
     */
    private fun bindText(st: SupportSQLiteStatement, index: Int, value: String?) {
        if (value == null) st.bindNull(index) else st.bindString(index, value)
    }

    /**
     * Fills positions 1 to 112 in the order of COLUMNS. Adding or moving a column means changing
     * COLUMNS, this method and read together, or values land in the wrong columns.
     */
    private fun bindAll(st: SupportSQLiteStatement, p: Pictorial) {
        // _id comes first because insertItems wraps position 1 in nullif, and updateItems writes
        // _id back onto itself.
        st.bindLong(1, p._id)
        // groupId and imageId use bindString directly, as non-null text.
        st.bindString(2, p.groupId)
        st.bindString(3, p.imageId)
        // Integer-coded type fields such as downType are turned into integers through Converters
        // before binding.
        st.bindLong(4, conv.imageNodeTypeToInt(p.downType).toLong())
        bindText(st, 5, p.content)
        bindText(st, 6, p.webUrl)
        bindText(st, 7, p.deepLink)
        bindText(st, 8, p.instantAppLink)
        bindText(st, 9, p.clickText)
        bindText(st, 10, p.textColor)
        bindText(st, 11, p.copyrightDesc)
        bindText(st, 12, p.downloadUrl)
        bindText(st, 13, p.md5)
        st.bindLong(14, p.showCount.toLong())
        st.bindLong(15, p.location.toLong())
        bindText(st, 16, p.category)
        // Each list field is stored as one text value through stringListToString; if that returns
        // null, bindText binds NULL.
        bindText(st, 17, conv.stringListToString(p.label))
        st.bindLong(18, p.viewCount.toLong())
        st.bindLong(19, p.shareCount.toLong())
        st.bindLong(20, p.likeCount.toLong())
        st.bindLong(21, p.deleteCount.toLong())
        bindText(st, 22, p.downloadState)
        // Flags are stored as 1 or 0; read treats any nonzero value as true.
        st.bindLong(23, if (p.sync2Core) 1L else 0L)
        bindText(st, 24, p.path)
        bindText(st, 25, p.originId)
        st.bindLong(26, if (p.enableSave) 1L else 0L)
        st.bindLong(27, if (p.enableLike) 1L else 0L)
        st.bindLong(28, if (p.liked) 1L else 0L)
        bindText(st, 29, p.transparent)
        st.bindLong(30, conv.imageTypeToInt(p.imageType).toLong())
        st.bindLong(31, p.showedCount.toLong())
        bindText(st, 32, conv.stringListToString(p.clickUrls))
        bindText(st, 33, conv.stringListToString(p.exposeUrls))
        bindText(st, 34, conv.stringListToString(p.likeUrls))
        bindText(st, 35, conv.stringListToString(p.favoriteUrls))
        bindText(st, 36, conv.stringListToString(p.shareUrls))
        bindText(st, 37, conv.stringListToString(p.dislikeUrls))
        bindText(st, 38, conv.stringListToString(p.clickEndUrls))
        bindText(st, 39, conv.stringListToString(p.exposeEndUrls))
        // Times are bound as raw longs, without conversion.
        st.bindLong(40, p.createTime)
        st.bindLong(41, p.downloadFinishedTime)
        st.bindLong(42, if (p.enableLightShow) 1L else 0L)
        bindText(st, 43, p.commentUrl)
        bindText(st, 44, p.extraUrl)
        st.bindLong(45, if (p.enableShareShow) 1L else 0L)
        st.bindLong(46, if (p.enableComment) 1L else 0L)
        st.bindLong(47, p.commentCount.toLong())
        st.bindLong(48, p.favoriteTime)
        bindText(st, 49, p.thumbUrl)
        st.bindLong(50, if (p.isRealTimeAd) 1L else 0L)
        bindText(st, 51, conv.stringListToString(p.uninterestReasonId))
        bindText(st, 52, conv.stringListToString(p.uninterestReasonName))
        bindText(st, 53, p.contentWebUrl)
        bindText(st, 54, p.imageAreaDeepLink)
        bindText(st, 55, p.contentInstantAppLink)
        bindText(st, 56, p.imageAreaInstantAppLink)
        bindText(st, 57, p.contentDeepLink)
        bindText(st, 58, p.titleWebUrl)
        bindText(st, 59, p.titleDeepLink)
        bindText(st, 60, p.titleInstantAppLink)
        bindText(st, 61, p.imageAreaWebUrl)
        st.bindLong(62, if (p.isCheckedServer) 1L else 0L)
        st.bindLong(63, p.requestLikeCountTime)
        bindText(st, 64, p.subjectId)
        st.bindLong(65, p.thumbWidth.toLong())
        st.bindLong(66, p.thumbHeight.toLong())
        st.bindLong(67, p.originThumbHeight.toLong())
        st.bindLong(68, p.originThumbWidth.toLong())
        st.bindLong(69, conv.businessTypeToInt(p.businessType).toLong())
        st.bindLong(70, p.updateTime)
        st.bindLong(71, if (p.isShowed) 1L else 0L)
        st.bindLong(72, p.showTime)
        st.bindLong(73, if (p.markDeleted) 1L else 0L)
        // rawBusinessType goes through the same converter as businessType at position 69.
        st.bindLong(74, conv.businessTypeToInt(p.rawBusinessType).toLong())
        bindText(st, 75, p.extra)
        bindText(st, 76, p.lightAppUrl)
        bindText(st, 77, p.lightAppExt)
        bindText(st, 78, p.lightAppZipUrl)
        bindText(st, 79, p.lightAppZipMd5)
        st.bindLong(80, p.watermarkScenes.toLong())
        bindText(st, 81, p.watermarkUrl)
        bindText(st, 82, p.watermarkThumbUrl)
        bindText(st, 83, p.brightPath)
        // Link item lists are stored as text through linkItemsToString, and read decodes them with
        // stringToLinkItems.
        bindText(st, 84, conv.linkItemsToString(p.detailLinkItems))
        bindText(st, 85, conv.linkItemsToString(p.contentLinkItems))
        bindText(st, 86, conv.linkItemsToString(p.imageAreaLinkItems))
        bindText(st, 87, conv.linkItemsToString(p.titleLinkItems))
        // jsonData is stored through imageExtraDataToString, and read decodes it with
        // stringToImageExtraData.
        bindText(st, 88, conv.imageExtraDataToString(p.jsonData))
        st.bindLong(89, p.cardType.toLong())
        bindText(st, 90, p.songListId)
        bindText(st, 91, p.musicCardJson)
        st.bindLong(92, p.exposeInterval.toLong())
        st.bindLong(93, p.clickInterval.toLong())
        // Field attachToWallpaper is stored under the column name isAttachToWallpaper, position 94
        // in COLUMNS.
        st.bindLong(94, if (p.attachToWallpaper) 1L else 0L)
        st.bindLong(95, p.groupType.toLong())
        bindText(st, 96, p.resourceType)
        st.bindLong(97, p.pullScene.toLong())
        bindText(st, 98, conv.stringListToString(p.subItemIds))
        bindText(st, 99, p.parentId)
        bindText(st, 100, p.lightScreenText)
        bindText(st, 101, p.lightScreenContent)
        bindText(st, 102, p.lightScreenWebUrl)
        bindText(st, 103, p.lightScreenTextGroupId)
        bindText(st, 104, p.lightScreenTransparent)
        st.bindLong(105, p.lightScreenDisplayIndex.toLong())
        bindText(st, 106, p.brightDownloadUrl)
        bindText(st, 107, p.firstImagePathForTemplateImage)
        // Field interactResponse is stored under the column name interactImageResponse.
        bindText(st, 108, conv.interactImageResponseToString(p.interactResponse))
        bindText(st, 109, p.thumbPath)
        // Field relationGroupId is stored under the column name relation_groupId.
        bindText(st, 110, conv.stringListToString(p.relationGroupId))
        // Field detailPageInfo is stored under the column name detail_page_info.
        bindText(st, 111, p.detailPageInfo)
        // Last position, 112, equal to COLUMNS.size.
        bindText(st, 112, p.downloadThumbUrl)
    }

    /** As query, with each row read into an entity that make gives (a table's own Pictorial subclass). */
    fun <T : Pictorial> queryInto(query: SupportSQLiteQuery, make: () -> T): List<T> {
        db.query(query).use { c ->
            val list = ArrayList<T>(c.count)
            // make is called once per row. It must return a new object each time, or every list
            // entry would be the same object holding the last row.
            while (c.moveToNext()) list.add(read(c, make()))
            return list
        }
    }

    /**
     * Looks each column up by name, so the query's column order does not matter. A column the
     * query leaves out has index -1 and is skipped, leaving p's current value.
     */
    private fun <T : Pictorial> read(c: Cursor, p: T): T {
        c.getColumnIndex("_id").let { i -> if (i >= 0) p._id = c.getLong(i) }
        // groupId and imageId keep p's current value when the column is NULL, since these fields
        // are assigned only non-null strings.
        c.getColumnIndex("groupId").let { i -> if (i >= 0) p.groupId = c.getString(i) ?: p.groupId }
        c.getColumnIndex("imageId").let { i -> if (i >= 0) p.imageId = c.getString(i) ?: p.imageId }
        c.getColumnIndex("downType").let { i -> if (i >= 0) p.downType = conv.intToImageNodeType(c.getInt(i)) }
        // Nullable text checks isNull first, so a NULL column leaves the field null.
        c.getColumnIndex("content").let { i -> if (i >= 0) p.content = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("webUrl").let { i -> if (i >= 0) p.webUrl = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("deepLink").let { i -> if (i >= 0) p.deepLink = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("instantAppLink").let { i -> if (i >= 0) p.instantAppLink = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("clickText").let { i -> if (i >= 0) p.clickText = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("textColor").let { i -> if (i >= 0) p.textColor = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("copyrightDesc").let { i -> if (i >= 0) p.copyrightDesc = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("downloadUrl").let { i -> if (i >= 0) p.downloadUrl = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("md5").let { i -> if (i >= 0) p.md5 = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("showCount").let { i -> if (i >= 0) p.showCount = c.getInt(i) }
        c.getColumnIndex("location").let { i -> if (i >= 0) p.location = c.getInt(i) }
        c.getColumnIndex("category").let { i -> if (i >= 0) p.category = if (c.isNull(i)) null else c.getString(i) }
        // List columns pass getString's result, which may be null, straight to the converter.
        c.getColumnIndex("label").let { i -> if (i >= 0) p.label = conv.stringToStringList(c.getString(i)) }
        c.getColumnIndex("viewCount").let { i -> if (i >= 0) p.viewCount = c.getInt(i) }
        c.getColumnIndex("shareCount").let { i -> if (i >= 0) p.shareCount = c.getInt(i) }
        c.getColumnIndex("likeCount").let { i -> if (i >= 0) p.likeCount = c.getInt(i) }
        c.getColumnIndex("deleteCount").let { i -> if (i >= 0) p.deleteCount = c.getInt(i) }
        c.getColumnIndex("downloadState").let { i -> if (i >= 0) p.downloadState = if (c.isNull(i)) null else c.getString(i) }
        // Any nonzero integer reads as true, so 1 and 2 both give true.
        c.getColumnIndex("sync2Core").let { i -> if (i >= 0) p.sync2Core = c.getInt(i) != 0 }
        c.getColumnIndex("path").let { i -> if (i >= 0) p.path = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("originId").let { i -> if (i >= 0) p.originId = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("enableSave").let { i -> if (i >= 0) p.enableSave = c.getInt(i) != 0 }
        c.getColumnIndex("enableLike").let { i -> if (i >= 0) p.enableLike = c.getInt(i) != 0 }
        c.getColumnIndex("liked").let { i -> if (i >= 0) p.liked = c.getInt(i) != 0 }
        c.getColumnIndex("transparent").let { i -> if (i >= 0) p.transparent = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("imageType").let { i -> if (i >= 0) p.imageType = conv.intToImageType(c.getInt(i)) }
        c.getColumnIndex("showedCount").let { i -> if (i >= 0) p.showedCount = c.getInt(i) }
        c.getColumnIndex("clickUrls").let { i -> if (i >= 0) p.clickUrls = conv.stringToStringList(c.getString(i)) }
        c.getColumnIndex("exposeUrls").let { i -> if (i >= 0) p.exposeUrls = conv.stringToStringList(c.getString(i)) }
        c.getColumnIndex("likeUrls").let { i -> if (i >= 0) p.likeUrls = conv.stringToStringList(c.getString(i)) }
        c.getColumnIndex("favoriteUrls").let { i -> if (i >= 0) p.favoriteUrls = conv.stringToStringList(c.getString(i)) }
        c.getColumnIndex("shareUrls").let { i -> if (i >= 0) p.shareUrls = conv.stringToStringList(c.getString(i)) }
        c.getColumnIndex("dislikeUrls").let { i -> if (i >= 0) p.dislikeUrls = conv.stringToStringList(c.getString(i)) }
        c.getColumnIndex("clickEndUrls").let { i -> if (i >= 0) p.clickEndUrls = conv.stringToStringList(c.getString(i)) }
        c.getColumnIndex("exposeEndUrls").let { i -> if (i >= 0) p.exposeEndUrls = conv.stringToStringList(c.getString(i)) }
        c.getColumnIndex("createTime").let { i -> if (i >= 0) p.createTime = c.getLong(i) }
        c.getColumnIndex("downloadFinishedTime").let { i -> if (i >= 0) p.downloadFinishedTime = c.getLong(i) }
        c.getColumnIndex("enableLightShow").let { i -> if (i >= 0) p.enableLightShow = c.getInt(i) != 0 }
        c.getColumnIndex("commentUrl").let { i -> if (i >= 0) p.commentUrl = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("extraUrl").let { i -> if (i >= 0) p.extraUrl = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("enableShareShow").let { i -> if (i >= 0) p.enableShareShow = c.getInt(i) != 0 }
        c.getColumnIndex("enableComment").let { i -> if (i >= 0) p.enableComment = c.getInt(i) != 0 }
        c.getColumnIndex("commentCount").let { i -> if (i >= 0) p.commentCount = c.getInt(i) }
        c.getColumnIndex("favoriteTime").let { i -> if (i >= 0) p.favoriteTime = c.getLong(i) }
        c.getColumnIndex("thumbUrl").let { i -> if (i >= 0) p.thumbUrl = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("isRealTimeAd").let { i -> if (i >= 0) p.isRealTimeAd = c.getInt(i) != 0 }
        c.getColumnIndex("uninterestReasonId").let { i -> if (i >= 0) p.uninterestReasonId = conv.stringToStringList(c.getString(i)) }
        c.getColumnIndex("uninterestReasonName").let { i -> if (i >= 0) p.uninterestReasonName = conv.stringToStringList(c.getString(i)) }
        c.getColumnIndex("contentWebUrl").let { i -> if (i >= 0) p.contentWebUrl = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("imageAreaDeepLink").let { i -> if (i >= 0) p.imageAreaDeepLink = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("contentInstantAppLink").let { i -> if (i >= 0) p.contentInstantAppLink = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("imageAreaInstantAppLink").let { i -> if (i >= 0) p.imageAreaInstantAppLink = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("contentDeepLink").let { i -> if (i >= 0) p.contentDeepLink = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("titleWebUrl").let { i -> if (i >= 0) p.titleWebUrl = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("titleDeepLink").let { i -> if (i >= 0) p.titleDeepLink = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("titleInstantAppLink").let { i -> if (i >= 0) p.titleInstantAppLink = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("imageAreaWebUrl").let { i -> if (i >= 0) p.imageAreaWebUrl = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("isCheckedServer").let { i -> if (i >= 0) p.isCheckedServer = c.getInt(i) != 0 }
        c.getColumnIndex("requestLikeCountTime").let { i -> if (i >= 0) p.requestLikeCountTime = c.getLong(i) }
        c.getColumnIndex("subjectId").let { i -> if (i >= 0) p.subjectId = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("thumbWidth").let { i -> if (i >= 0) p.thumbWidth = c.getInt(i) }
        c.getColumnIndex("thumbHeight").let { i -> if (i >= 0) p.thumbHeight = c.getInt(i) }
        c.getColumnIndex("originThumbHeight").let { i -> if (i >= 0) p.originThumbHeight = c.getInt(i) }
        c.getColumnIndex("originThumbWidth").let { i -> if (i >= 0) p.originThumbWidth = c.getInt(i) }
        // When the converter returns null, businessType keeps p's existing value. rawBusinessType,
        // read a few lines below, takes the converter result as it is.
        c.getColumnIndex("businessType").let { i -> if (i >= 0) p.businessType = conv.intToBusinessType(c.getInt(i)) ?: p.businessType }
        c.getColumnIndex("updateTime").let { i -> if (i >= 0) p.updateTime = c.getLong(i) }
        c.getColumnIndex("isShowed").let { i -> if (i >= 0) p.isShowed = c.getInt(i) != 0 }
        c.getColumnIndex("showTime").let { i -> if (i >= 0) p.showTime = c.getLong(i) }
        c.getColumnIndex("markDeleted").let { i -> if (i >= 0) p.markDeleted = c.getInt(i) != 0 }
        c.getColumnIndex("rawBusinessType").let { i -> if (i >= 0) p.rawBusinessType = conv.intToBusinessType(c.getInt(i)) }
        c.getColumnIndex("extra").let { i -> if (i >= 0) p.extra = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("lightAppUrl").let { i -> if (i >= 0) p.lightAppUrl = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("lightAppExt").let { i -> if (i >= 0) p.lightAppExt = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("lightAppZipUrl").let { i -> if (i >= 0) p.lightAppZipUrl = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("lightAppZipMd5").let { i -> if (i >= 0) p.lightAppZipMd5 = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("watermarkScenes").let { i -> if (i >= 0) p.watermarkScenes = c.getInt(i) }
        c.getColumnIndex("watermarkUrl").let { i -> if (i >= 0) p.watermarkUrl = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("watermarkThumbUrl").let { i -> if (i >= 0) p.watermarkThumbUrl = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("brightPath").let { i -> if (i >= 0) p.brightPath = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("detailLinkItems").let { i -> if (i >= 0) p.detailLinkItems = conv.stringToLinkItems(c.getString(i)) }
        c.getColumnIndex("contentLinkItems").let { i -> if (i >= 0) p.contentLinkItems = conv.stringToLinkItems(c.getString(i)) }
        c.getColumnIndex("imageAreaLinkItems").let { i -> if (i >= 0) p.imageAreaLinkItems = conv.stringToLinkItems(c.getString(i)) }
        c.getColumnIndex("titleLinkItems").let { i -> if (i >= 0) p.titleLinkItems = conv.stringToLinkItems(c.getString(i)) }
        c.getColumnIndex("jsonData").let { i -> if (i >= 0) p.jsonData = conv.stringToImageExtraData(c.getString(i)) }
        c.getColumnIndex("cardType").let { i -> if (i >= 0) p.cardType = c.getInt(i) }
        c.getColumnIndex("songListId").let { i -> if (i >= 0) p.songListId = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("musicCardJson").let { i -> if (i >= 0) p.musicCardJson = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("exposeInterval").let { i -> if (i >= 0) p.exposeInterval = c.getInt(i) }
        c.getColumnIndex("clickInterval").let { i -> if (i >= 0) p.clickInterval = c.getInt(i) }
        // Column isAttachToWallpaper fills field attachToWallpaper, mirroring position 94 in
        // bindAll.
        c.getColumnIndex("isAttachToWallpaper").let { i -> if (i >= 0) p.attachToWallpaper = c.getInt(i) != 0 }
        c.getColumnIndex("groupType").let { i -> if (i >= 0) p.groupType = c.getInt(i) }
        c.getColumnIndex("resourceType").let { i -> if (i >= 0) p.resourceType = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("pullScene").let { i -> if (i >= 0) p.pullScene = c.getInt(i) }
        c.getColumnIndex("subItemIds").let { i -> if (i >= 0) p.subItemIds = conv.stringToStringList(c.getString(i)) }
        c.getColumnIndex("parentId").let { i -> if (i >= 0) p.parentId = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("lightScreenText").let { i -> if (i >= 0) p.lightScreenText = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("lightScreenContent").let { i -> if (i >= 0) p.lightScreenContent = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("lightScreenWebUrl").let { i -> if (i >= 0) p.lightScreenWebUrl = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("lightScreenTextGroupId").let { i -> if (i >= 0) p.lightScreenTextGroupId = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("lightScreenTransparent").let { i -> if (i >= 0) p.lightScreenTransparent = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("lightScreenDisplayIndex").let { i -> if (i >= 0) p.lightScreenDisplayIndex = c.getInt(i) }
        c.getColumnIndex("brightDownloadUrl").let { i -> if (i >= 0) p.brightDownloadUrl = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("firstImagePathForTemplateImage").let { i -> if (i >= 0) p.firstImagePathForTemplateImage = if (c.isNull(i)) null else c.getString(i) }
        // Column interactImageResponse fills field interactResponse through
        // stringToInteractImageResponse.
        c.getColumnIndex("interactImageResponse").let { i -> if (i >= 0) p.interactResponse = conv.stringToInteractImageResponse(c.getString(i)) }
        c.getColumnIndex("thumbPath").let { i -> if (i >= 0) p.thumbPath = if (c.isNull(i)) null else c.getString(i) }
        // Column relation_groupId fills field relationGroupId as a string list.
        c.getColumnIndex("relation_groupId").let { i -> if (i >= 0) p.relationGroupId = conv.stringToStringList(c.getString(i)) }
        // Column detail_page_info fills field detailPageInfo.
        c.getColumnIndex("detail_page_info").let { i -> if (i >= 0) p.detailPageInfo = if (c.isNull(i)) null else c.getString(i) }
        c.getColumnIndex("downloadThumbUrl").let { i -> if (i >= 0) p.downloadThumbUrl = if (c.isNull(i)) null else c.getString(i) }
        // Returns the object it was given, now filled in.
        return p
    }

    /**
     * COLUMNS drives both the INSERT column list and the UPDATE SET list, so its order fixes the
     * binding positions.
     */
    companion object {
        /** The columns of Pictorial, in the order the statements bind them. */
        val COLUMNS = listOf(
            "_id",
            "groupId",
            "imageId",
            "downType",
            "content",
            "webUrl",
            "deepLink",
            "instantAppLink",
            "clickText",
            "textColor",
            "copyrightDesc",
            "downloadUrl",
            "md5",
            "showCount",
            "location",
            "category",
            "label",
            "viewCount",
            "shareCount",
            "likeCount",
            "deleteCount",
            "downloadState",
            "sync2Core",
            "path",
            "originId",
            "enableSave",
            "enableLike",
            "liked",
            "transparent",
            "imageType",
            "showedCount",
            "clickUrls",
            "exposeUrls",
            "likeUrls",
            "favoriteUrls",
            "shareUrls",
            "dislikeUrls",
            "clickEndUrls",
            "exposeEndUrls",
            "createTime",
            "downloadFinishedTime",
            "enableLightShow",
            "commentUrl",
            "extraUrl",
            "enableShareShow",
            "enableComment",
            "commentCount",
            "favoriteTime",
            "thumbUrl",
            "isRealTimeAd",
            "uninterestReasonId",
            "uninterestReasonName",
            "contentWebUrl",
            "imageAreaDeepLink",
            "contentInstantAppLink",
            "imageAreaInstantAppLink",
            "contentDeepLink",
            "titleWebUrl",
            "titleDeepLink",
            "titleInstantAppLink",
            "imageAreaWebUrl",
            "isCheckedServer",
            "requestLikeCountTime",
            "subjectId",
            "thumbWidth",
            "thumbHeight",
            "originThumbHeight",
            "originThumbWidth",
            "businessType",
            "updateTime",
            "isShowed",
            "showTime",
            "markDeleted",
            "rawBusinessType",
            "extra",
            "lightAppUrl",
            "lightAppExt",
            "lightAppZipUrl",
            "lightAppZipMd5",
            "watermarkScenes",
            "watermarkUrl",
            "watermarkThumbUrl",
            "brightPath",
            "detailLinkItems",
            "contentLinkItems",
            "imageAreaLinkItems",
            "titleLinkItems",
            "jsonData",
            "cardType",
            "songListId",
            "musicCardJson",
            "exposeInterval",
            "clickInterval",
            "isAttachToWallpaper",
            "groupType",
            "resourceType",
            "pullScene",
            "subItemIds",
            "parentId",
            "lightScreenText",
            "lightScreenContent",
            "lightScreenWebUrl",
            "lightScreenTextGroupId",
            "lightScreenTransparent",
            "lightScreenDisplayIndex",
            "brightDownloadUrl",
            "firstImagePathForTemplateImage",
            "interactImageResponse",
            "thumbPath",
            "relation_groupId",
            "detail_page_info",
            "downloadThumbUrl"
        )
    }
}
