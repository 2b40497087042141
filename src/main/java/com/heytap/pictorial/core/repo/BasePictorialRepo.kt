/*
 * Implements the shared write paths of PictorialRepo on top of a PublicDao. It deletes group and
 * image rows by groupId, and it updates image rows with download state, path, finish time and
 * extra data. Each delete builds an IN clause of placeholders and binds the ids as arguments, so
 * each list element matches one ?. Hooks for missing group ids and for group id changes have no-op
 * defaults that subclasses can override. getAllImages is left to subclasses.
 */
package com.heytap.pictorial.core.repo

import android.content.ContentValues
import com.heytap.pictorial.core.dao.PublicDao
import com.heytap.pictorial.core.db.DbColumns
import com.heytap.pictorial.core.download.DownloadTask
import kotlin.Pair

abstract class BasePictorialRepo(val dao: PublicDao): PictorialRepo {

    /**
     * Deletes image rows first and then group rows for the same ids, and returns (groups deleted,
     * images deleted). An empty list returns (0, 0) with no database call.
     */
    override fun countGroupsAndImages(groups: List<String>): Pair<Int, Int> {
        val inClause = buildPlaceholderClause(groups) ?: return Pair(0, 0)
        val imgCount = dao.deleteRows(
            tt = PublicDao.ETableType.IMAGE,
            whereClause = "groupId in $inClause",
            whereArgs = groups.toTypedArray()
        )
        val groupCount = dao.deleteRows(
            tt = PublicDao.ETableType.GROUP,
            whereClause = "groupId in $inClause",
            whereArgs = groups.toTypedArray()
        )
        return Pair(groupCount, imgCount)
    }

    /**
     * Writes the given state and the task's resolved path onto the image row named by the task
     * tag's imageId.
     */
    override fun updateTaskState(task: DownloadTask, state: String) {
        updateImageState(task.tag.imageId, state, task.resolvedPath)
    }

    override fun updateSubscribeColumnState(subScribeId: Long, subscribeState: Int) {
        return dao.updateSubscribeStatus(subScribeId, subscribeState)
    }

    override fun onGroupIdsChanged(groupIds: List<String>) {
        return
    }

    override fun findMissingGroupIds(groupIds: List<String>): List<String> {
        return emptyList()
    }

    override fun deleteGroups(groups: List<String>): Int {
        val inClause = buildPlaceholderClause(groups) ?: return 0
        return dao.deleteRows(
            tt = PublicDao.ETableType.GROUP,
            whereClause = "groupId in $inClause",
            whereArgs = groups.toTypedArray())
    }

    /**
     * format:(?,?,...,?)
     */
    private fun buildPlaceholderClause(list: List<String>): String? {
        // Returns null for an empty list so callers can skip the query. A list of three ids gives
        // (?,?,?).
        if (list.isEmpty()) {
            return null
        }
        return list.joinToString(separator = ",", prefix = "(", postfix = ")") { "?" }
    }

    override fun updateImageExtra(imageId: String, extra: String) {
        val updateRow = ContentValues()
        updateRow.put(DbColumns.extra, extra)
        dao.updateRows(PublicDao.ETableType.IMAGE, updateRow, "imageId = ?", arrayOf(imageId))
    }

    /**
     * format:(id1,id2,...,idn)
     */
    fun buildInClause(list: List<String>): String? {
        if (list.isEmpty()) {
            return null
        }
        val sb = StringBuilder().also { sb ->
            sb.append('(')
            list.forEachIndexed { index, i ->
                sb.append(i)
                if (index != list.size - 1) {
                    sb.append(',')
                }
            }
            sb.append(')')
        }

        return sb.toString()
    }

    fun updateImageState(imgId: String, state: String, path: String) {
        // Stores the finish time in whole seconds, so 12345 ms is written as 12.
        val updateRow = ContentValues().also { values ->
            values.put(DbColumns.downloadState, state)
            values.put(DbColumns.path, path)
            // 落盘时间
            values.put(DbColumns.downloadFinishedTime, System.currentTimeMillis() / 1000)
        }

        dao.updateRows(
            tt = PublicDao.ETableType.IMAGE,
            values = updateRow,
            whereClause = "imageId = ?",
            whereArgs = arrayOf(imgId)
        )
    }
}
