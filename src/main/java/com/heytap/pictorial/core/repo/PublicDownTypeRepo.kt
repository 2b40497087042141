/*
 * Adapts the public picture tables to the PictorialRepo contract for one down type. The
 * constructor's dao runs every delete, update and insert, and the two lambdas supply the stored
 * picture and group rows for reads. getAllImages joins those rows with their group and media into
 * BasePictorialData. The delete methods bind the group ids into an IN clause and remove image rows
 * before group rows. insertData writes pictures, groups and media in one database transaction, and
 * subclasses choose the dao and lambdas.
 */
package com.heytap.pictorial.core.repo

import android.content.ContentValues
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.converter.CoreConverter
import com.heytap.pictorial.core.converter.CoreGroupConverter
import com.heytap.pictorial.core.converter.CoreMediaConverter
import com.heytap.pictorial.core.dao.PublicDao
import com.heytap.pictorial.core.dao.PublicDao.ETableType
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.core.db.DbColumns
import com.heytap.pictorial.core.db.entity.Media
import com.heytap.pictorial.core.db.entity.PicGroup
import com.heytap.pictorial.core.db.entity.Pictorial
import com.heytap.pictorial.core.download.DownloadTask

/**
 * A business whose pictures live in the public tables (pic_public, public_group, public_media)
 * under one down type: [dao] scopes every image and group statement to that type, [pictorials]
 * and [groups] read its rows.
 */
abstract class PublicDownTypeRepo(
    val dao: PublicDao,
    private val pictorials: () -> List<Pictorial>,
    private val groups: () -> List<PicGroup>
) : PictorialRepo {

    /**
     * Joins each picture row with its group and media by id and drops a row whose groupId has no
     * stored group; for example, rows A(g1) and B(g9) with only g1 stored give just A.
     */
    override fun getAllImages(): List<BasePictorialData> {
        val rows = pictorials()
        // With no pictures, groups and media are not queried at all.
        if (rows.isEmpty()) return emptyList()
        // Keyed by groupId; associateBy keeps the last entry, so when two groups share an id the
        // later one wins.
        val groupMap = groups().map { CoreGroupConverter.toGroupData(it) }.associateBy { it.groupId }
        val medias = dao.queryAllMedia().map { CoreMediaConverter.toMediaData(it) }.associateBy { it.mediaId }
        return rows.mapNotNull { row ->
            val group = groupMap[row.groupId] ?: return@mapNotNull null
            // Gallery groups take the media id from each picture, other groups one media id for
            // the whole group; a null id, or an id missing from medias, leaves media null.
            val mediaId = if (group.isGalleryType()) row.mediaId else group.mediaId
            CoreConverter.fromEntity(row).apply {
                this.group = group
                this.media = mediaId?.let { medias[it] }
            }
        }
    }

    /** Deletes the images of the groups, then the groups; returns (groups, images). */
    override fun countGroupsAndImages(groups: List<String>): Pair<Int, Int> {
        // An empty list returns (0, 0) without touching the database.
        val inClause = inClause(groups) ?: return Pair(0, 0)
        // Images are deleted first, while the groups they point to still exist; the same ids are
        // bound to the placeholders of both statements.
        val images = dao.deleteRows(ETableType.IMAGE, "groupId in $inClause", groups.toTypedArray())
        val groupCount = dao.deleteRows(ETableType.GROUP, "groupId in $inClause", groups.toTypedArray())
        // Group count first and image count second, which deleteByGroupIds reads as .second.
        return Pair(groupCount, images)
    }

    override fun findMissingGroupIds(groupId: List<String>): List<String> {
        // Compares against the ids read now; duplicates in groupId stay, in input order.
        val held = groups().map { it.groupId }.toSet()
        return groupId.filterNot { it in held }
    }

    override fun deleteGroups(groups: List<String>): Int {
        val inClause = inClause(groups) ?: return 0
        return dao.deleteRows(ETableType.GROUP, "groupId in $inClause", groups.toTypedArray())
    }

    /** Deletes the groups with their images; returns the number of image rows deleted. */
    fun deleteByGroupIds(groupIds: List<String>): Int = countGroupsAndImages(groupIds).second

    override fun updateSubscribeColumnState(subScribeId: Long, subscribeState: Int) {
        dao.updateSubscribeStatus(subScribeId, subscribeState)
    }

    override fun updateImageExtra(imageId: String, extra: String) {
        val cv = ContentValues()
        cv.put(DbColumns.extra, extra)
        // Only the extra column changes; the row count from updateRows is dropped.
        dao.updateRows(ETableType.IMAGE, cv, "imageId = ?", arrayOf(imageId))
    }

    override fun updateTaskState(task: DownloadTask, state: String) {
        val cv = ContentValues()
        cv.put(DbColumns.downloadState, state)
        cv.put(DbColumns.path, task.resolvedPath)
        // Finish time in whole seconds since the epoch: 12345678 ms becomes 12345.
        cv.put(DbColumns.downloadFinishedTime, System.currentTimeMillis() / 1000)
        dao.updateRows(ETableType.IMAGE, cv, "imageId = ?", arrayOf(task.tag.imageId))
    }

    /**
     * Does nothing for the public tables.
     */
    override fun onGroupIdsChanged(groupIds: List<String>) {
    }

    /** Stores pictures, groups and media in one transaction. */
    open fun insertData(pictorials: List<Pictorial>, groups: List<PicGroup>, medias: List<Media>) {
        // If any insert throws, the transaction rolls back, so no pictures are left without their
        // groups or media.
        CoreDatabase.getInstance().runInTransaction {
            dao.insertPictorials(pictorials)
            dao.insertGroups(groups)
            dao.insertMedia(medias)
        }
    }

    /** "(?,?,...)" for the values, bound as arguments; null for an empty list. */
    private fun inClause(list: List<String>): String? =
        if (list.isEmpty()) null else list.joinToString(",", "(", ")") { "?" }
}
