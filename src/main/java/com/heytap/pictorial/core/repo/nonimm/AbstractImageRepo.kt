/*
 * Maps repository operations onto a PublicDaoV10 by building selections over the GROUP and IMAGE
 * tables and leaving the SQL to the DAO. Group-list operations share buildInClause, which writes
 * one placeholder per id, and pass the ids themselves as selection arguments, so the number of
 * placeholders always equals the number of arguments. Image updates select by "imageId = ?". A
 * task state update also records the resolved file path and a finish time in seconds.
 */
package com.heytap.pictorial.core.repo.nonimm

import android.content.ContentValues
import com.heytap.pictorial.core.dao.nonimm.PublicDaoV10
import com.heytap.pictorial.core.dao.nonimm.PublicDaoV10.ETableType
import com.heytap.pictorial.core.db.DbColumns
import com.heytap.pictorial.core.download.DownloadTask
import com.heytap.pictorial.core.repo.PictorialRepo

abstract class AbstractImageRepo(val dao: PublicDaoV10) : PictorialRepo {

    override fun findMissingGroupIds(groupIds: List<String>): List<String> {
        return dao.queryRelationGroupIds(groupIds.toMutableList())
    }

    override fun deleteGroups(groups: List<String>): Int {
        // An empty list yields null and returns 0 before any DAO call, so no "groupId in ()"
        // selection is ever built.
        val sql = buildInClause(groups) ?: return 0
        return dao.deleteRows(ETableType.GROUP, "groupId in " + sql, groups.toTypedArray())
    }

    override fun countGroupsAndImages(groups: List<String>): Pair<Int, Int> {
        val sql = buildInClause(groups) ?: return Pair(0, 0)
        // Both deletions use the same clause and arguments, image rows first and then group rows;
        // the pair holds the row counts the DAO reported, groups first.
        val imageCount = dao.deleteRows(ETableType.IMAGE, "groupId in " + sql, groups.toTypedArray())
        val groupCount = dao.deleteRows(ETableType.GROUP, "groupId in " + sql, groups.toTypedArray())
        return Pair(groupCount, imageCount)
    }

    override fun onGroupIdsChanged(groupIds: List<String>) {
    }

    override fun updateTaskState(task: DownloadTask, state: String) {
        updateImageState(task.tag.imageId, state, task.resolvedPath)
    }

    override fun updateImageExtra(imageId: String, extra: String) {
        val cv = ContentValues()
        cv.put(DbColumns.extra, extra)
        dao.updateRows(ETableType.IMAGE, cv, "imageId = ?", arrayOf(imageId))
    }

    // 生成 "(?,?,...)" 形式的占位符，参数通过 selectionArgs 绑定
    private fun buildInClause(list: List<String>): String? {
        val size = list.size
        if (size == 0) return null
        val sb = StringBuilder()
        sb.append("(")
        for (i in list.indices) {
            sb.append('?')
            if (i != size - 1) sb.append(',')
        }
        sb.append(')')
        return sb.toString()
    }

    private fun updateImageState(imageId: String, state: String, path: String) {
        val cv = ContentValues()
        cv.put(DbColumns.downloadState, state)
        cv.put(DbColumns.path, path)
        // Milliseconds are divided down to whole seconds, so 5,432 ms is stored as 5.
        cv.put(DbColumns.downloadFinishedTime, System.currentTimeMillis() / 1000)
        dao.updateRows(ETableType.IMAGE, cv, "imageId = ?", arrayOf(imageId))
    }

    override fun updateSubscribeColumnState(subScribeId: Long, subscribeState: Int) {
        dao.updateSubscribeStatus(subScribeId, subscribeState)
    }
}
