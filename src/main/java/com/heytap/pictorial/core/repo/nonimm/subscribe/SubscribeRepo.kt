/*
 * Implements PageStore over one subscribe DAO from CoreDatabase, which is the only state shared by
 * the methods. savePages flattens nested pages of pictorial data into pictorial, group and media
 * entities and writes them in a single insertAll call. getSnapshot reads the stored content back
 * as PageData. syncChanges logs each change list and forwards it to the DAO, which returns a
 * Single. The two delete methods log the ids they receive and return the DAO's count.
 */
package com.heytap.pictorial.core.repo.nonimm.subscribe

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.PageInfo
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.data.PageData
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.core.db.entity.Media
import com.heytap.pictorial.core.db.entity.PicGroup
import com.heytap.pictorial.core.db.entity.Pictorial
import com.heytap.pictorial.core.repo.PageStore
import io.reactivex.Single
import pictorial.convert.CoreConverter
import pictorial.convert.GroupConverter
import pictorial.convert.MediaConverter

class SubscribeRepo : PageStore {

    /**
     * Fetched once per instance, so every method of this repo works on the same DAO.
     */
    private val dao = CoreDatabase.getInstance().nonImmSubscribeDao()

    override fun savePageInfo(curImageId: String?, pageInfo: Array<Array<String>>) {
        PictorialLog.logInfo(TAG, "[savePageInfo]")
        // The current image id may be null and is stored with the page layout as one PageInfo
        // record.
        dao.savePageInfo(PageInfo(curImageId, pageInfo))
    }

    override fun savePages(pages: List<List<BasePictorialData>>) {
        // The sets only track ids already taken, so each group or media is added once even when
        // many items share it.
        val pictorials = mutableListOf<Pictorial>()
        val groups = mutableListOf<PicGroup>()
        val medias = mutableListOf<Media>()
        val groupIds = mutableSetOf<String>()
        val mediaIds = mutableSetOf<String>()

        pages.forEach { pageData ->
            pageData.forEach { basePictorialData ->
                pictorials.add(CoreConverter.toPictorial(basePictorialData).apply { _id = 0 })
                // A video item with interaction data yields two pictorials, for example one video
                // gives two rows in pictorials.
                if (basePictorialData is VideoData) {
                    basePictorialData.interactionData?.let {
                        pictorials.add(CoreConverter.toPictorial(it).apply { _id = 0 })
                    }
                }
                basePictorialData.group?.let {
                    // The first item with a given groupId wins, and later ones are skipped. For
                    // example, three items in group g1 produce one PicGroup. return@let leaves
                    // only this block, so the item's media is still handled.
                    if (groupIds.contains(it.groupId)) {
                        return@let
                    }
                    groupIds.add(it.groupId)
                    groups.add(with(GroupConverter) { it.toPicGroup() }.apply { _id = 0 })
                }
                basePictorialData.media?.let {
                    // Media are deduplicated by mediaId across all pages in the same way as
                    // groups.
                    if (mediaIds.contains(it.mediaId)) {
                        return@let
                    }
                    mediaIds.add(it.mediaId)
                    medias.add(with(MediaConverter) { it.toMedia() }.apply { _id = 0 })
                }
            }
        }
        PictorialLog.logDebug(TAG, "[savePages] ----------")
        pictorials.forEach { PictorialLog.logDebug(TAG, "[savePages] pic ${it.imageId}") }
        groups.forEach { PictorialLog.logDebug(TAG, "[savePages] group ${it.groupId}") }
        medias.forEach { PictorialLog.logDebug(TAG, "[savePages] media ${it.mediaId}") }
        // All three lists go to the DAO in one call. Empty pages still call it, with three empty
        // lists.
        dao.insertAll(pictorials, groups, medias)
    }

    fun getSnapshot(): PageData {
        // getAll yields four parts: the first three are passed through as they are, and the fourth
        // is turned back into BasePictorialData.
        dao.getAll().run {
            // A one-element array gives PageData a flag it can change in place. It starts as
            // false.
            val isOld = arrayOf(false)
            return PageData(
                first,
                second,
                third,
                fourth.map { CoreConverter.toBasePictorial(it) },
                isOld
            ).apply {
                // the flag is only read here, nothing acts on it
                isOld[0]
            }
        }
    }

    /**
     * Any list may be null. A null list logs only its section header and reaches the DAO as null.
     */
    fun syncChanges(
        pageInfoById: Array<Array<String>>?,
        insertGroup: List<PicGroup>?,
        deleteGroup: List<PicGroup>?,
        updateGroup: List<PicGroup>?,
        insertMedia: List<Media>?,
        deleteMedia: List<Media>?,
        updateMedia: List<Media>?,
        insertData: List<BasePictorialData>?,
        deleteData: List<BasePictorialData>?,
        updateData: List<BasePictorialData>?
    ): Single<Unit> {
        PictorialLog.logInfo(TAG, "---------- page info ------------")
        // contentToString prints the elements of each inner array rather than the array reference.
        pageInfoById?.forEach { PictorialLog.logInfo(TAG, it.contentToString()) }
        PictorialLog.logInfo(TAG, "---------- insert group ------------")
        insertGroup?.forEach { PictorialLog.logInfo(TAG, it.groupId) }
        PictorialLog.logInfo(TAG, "---------- delete group ------------")
        deleteGroup?.forEach { PictorialLog.logInfo(TAG, it.groupId) }
        PictorialLog.logInfo(TAG, "---------- update group ------------")
        updateGroup?.forEach { PictorialLog.logInfo(TAG, it.groupId) }
        PictorialLog.logInfo(TAG, "---------- insert media ------------")
        insertMedia?.forEach { PictorialLog.logInfo(TAG, it.mediaId) }
        PictorialLog.logInfo(TAG, "---------- delete media ------------")
        deleteMedia?.forEach { PictorialLog.logInfo(TAG, it.mediaId) }
        PictorialLog.logInfo(TAG, "---------- update media ------------")
        updateMedia?.forEach { PictorialLog.logInfo(TAG, it.mediaId) }
        PictorialLog.logInfo(TAG, "---------- insert data ------------")
        insertData?.forEach { PictorialLog.logInfo(TAG, it.imageId) }
        PictorialLog.logInfo(TAG, "---------- delete data ------------")
        deleteData?.forEach { PictorialLog.logInfo(TAG, it.imageId) }
        PictorialLog.logInfo(TAG, "---------- update data ------------")
        updateData?.forEach { PictorialLog.logInfo(TAG, it.imageId) }
        // Only the pictorial data lists need converting to Pictorial. Groups and media are already
        // entities, and ?.map keeps null as null.
        return dao.applyChangesAsync(
            pageInfoById,
            insertGroup,
            deleteGroup,
            updateGroup,
            insertMedia,
            deleteMedia,
            updateMedia,
            insertData?.map { CoreConverter.toPictorial(it) },
            deleteData?.map { CoreConverter.toPictorial(it) },
            updateData?.map { CoreConverter.toPictorial(it) }
        )
    }

    /**
     * An empty list logs nothing but still calls the DAO. The DAO's Int is returned unchanged.
     */
    override fun deleteGroups(ids: List<String>): Int {
        ids.forEach {
            PictorialLog.logDebug(TAG, "[deleteGroups] group id $it")
        }
        return dao.deleteGroupsAndPics(ids)
    }

    /**
     * Images are matched by imageId. The count comes straight from the DAO.
     */
    override fun deleteImages(ids: List<String>): Int {
        ids.forEach {
            PictorialLog.logDebug(TAG, "[deleteImages] id $it")
        }
        return dao.deletePicsByImageIds(ids)
    }

    companion object {
        private const val TAG = "SubscribeRepo"
    }
}
