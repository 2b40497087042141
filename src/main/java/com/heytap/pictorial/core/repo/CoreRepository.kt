/*
 * Stores and reads core picture pages through the PictorialDao2 of the CoreDatabase singleton,
 * converting between in-memory BasePictorialData and the Pictorial, PicGroup and Media entities.
 * savePages flattens pages into three entity lists, keeps each group and media once, and writes
 * them in a single insertAll. loadPages reads everything back and converts the pictures.
 * applyChanges logs a change set and forwards it as a Single. The other methods pass ids or page
 * info straight to the dao and return its results.
 */
package com.heytap.pictorial.core.repo

import com.heytap.pictorial.common.PictorialLog
import pictorial.convert.CoreConverter
import pictorial.convert.GroupConverter
import pictorial.convert.MediaConverter
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.PageInfo
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.dao.PictorialDao2
import com.heytap.pictorial.core.data.PageData
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.core.db.entity.Media
import com.heytap.pictorial.core.db.entity.PicGroup
import com.heytap.pictorial.core.db.entity.Pictorial
import io.reactivex.Single

/**
 * core数据存取仓库
 */
class CoreRepository : PageStore {

    companion object {
        private const val TAG = "CoreRepo"
    }

    /**
     * Obtained once per repository instance; every method below goes through this dao.
     */
    private val dao: PictorialDao2 = CoreDatabase.getInstance().getPictorialDao2()

    override fun savePageInfo(curImageId: String?, pageInfo: Array<Array<String>>) {
        PictorialLog.logInfo(TAG, "[savePageInfo]")
        dao.savePageInfo(PageInfo(curImageId, pageInfo))
    }

    /**
     * Flattens all pages, in order, into one insertAll call. Every converted picture row gets _id
     * 0, whatever the converter produced. A VideoData with interaction data adds a second picture
     * row directly after its own.
     */
    override fun savePages(pages: List<List<BasePictorialData>>) {
        val datas: MutableList<Pictorial> = ArrayList()
        val groups: MutableList<PicGroup> = ArrayList()
        val medias: MutableList<Media> = ArrayList()
        val groupIds: MutableSet<String> = LinkedHashSet()
        val mediaIds: MutableSet<String> = LinkedHashSet()
        for (page in pages) {
            for (data in page) {
                val pictorial: Pictorial = CoreConverter.instance.toPictorial(data)
                pictorial._id = 0
                datas.add(pictorial)
                if (data is VideoData) {
                    val interactionData = data.interactionData
                    if (interactionData != null) {
                        val interactionPictorial = CoreConverter.instance.toPictorial(interactionData)
                        interactionPictorial._id = 0
                        datas.add(interactionPictorial)
                    }
                }
                // Groups and media are kept once per id, in first-seen order. Two pictures sharing
                // group g1 give one PicGroup, converted from the first picture's group object.
                data.group?.let {
                    if (!groupIds.contains(it.groupId)) {
                        groupIds.add(it.groupId)
                        val group: PicGroup = with(GroupConverter) { it.toPicGroup() }
                        group._id = 0
                        groups.add(group)
                    }
                }
                data.media?.let {
                    if (!mediaIds.contains(it.mediaId)) {
                        mediaIds.add(it.mediaId)
                        val media: Media = with(MediaConverter) { it.toMedia() }
                        media._id = 0
                        medias.add(media)
                    }
                }
            }
        }
        PictorialLog.logDebug(TAG, "[savePages] ----------")
        datas.forEach { PictorialLog.logDebug(TAG, "[savePages] pic ${it.imageId}") }
        groups.forEach { PictorialLog.logDebug(TAG, "[savePages] group ${it.groupId}") }
        medias.forEach { PictorialLog.logDebug(TAG, "[savePages] media ${it.mediaId}") }
        dao.insertAll(datas, groups, medias)
    }

    /**
     * Reads all stored data in one dao call. The four parts are taken by position, and pictures
     * are converted one by one in stored order.
     */
    fun loadPages(): PageData {
        // A one-element flag that starts false; nothing here sets it, so PageData always receives
        // false.
        var error = arrayOf(false)
        val (pageInfo, groups, media, dataList) = dao.allData
        val pictorialList: MutableList<BasePictorialData> = ArrayList()
        for (pictorial in dataList) {
            val data = CoreConverter.instance.toBasePictorial(pictorial)
            pictorialList.add(data)
        }

        return PageData(
            pageInfo,
            groups,
            media,
            pictorialList,
            error
        )
    }

    /**
     * Changes only the stored create time of one group; no in-memory data is touched.
     */
    fun updateGroupTime(groupId: String, time: Long) {
        dao.setGroupCreateTime(groupId, time)
    }

    /**
     * 删除图组
     */
    override fun deleteGroups(ids: List<String>): Int {
        ids.forEach { PictorialLog.logDebug(TAG, "[deleteGroups] group id $it") }
        // Returns whatever count deleteGroupsAndData reports; the ids are only logged beforehand.
        return dao.deleteGroupsAndData(ids)
    }

    /**
     * 删除图片
     */
    override fun deleteImages(ids: List<String>): Int {
        ids.forEach { PictorialLog.logDebug(TAG, "[deleteImages] id $it") }
        // Returns the count reported by deleteDataByImageIds after logging each id.
        return dao.deleteDataByImageIds(ids)
    }

    /**
     * Logs every list under its own header, printing only the header for a null list, then
     * forwards all ten arguments to applyChangesAsync. Group and media entities pass through as
     * given. The three data lists are converted to Pictorial here, with null staying null, and
     * unlike savePages no _id is reset. Logging and conversion run when this method is called,
     * before the Single is returned.
     */
    fun applyChanges(
        pageInfoById: Array<Array<String>>?,
        insertGroup: List<PicGroup>?,
        deleteGroup: List<PicGroup>?,
        updateGroup: List<PicGroup>?,
        insertMedia: List<Media>?,
        deleteMedia: List<Media>?,
        updateMedia: List<Media>?,
        insertData: List<BasePictorialData>?,
        deleteData: List<BasePictorialData>?,
        updateData: List<BasePictorialData>?,
    ): Single<Unit> {
        PictorialLog.logInfo(TAG, "---------- page info ------------")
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
        return dao.applyChangesAsync(
            pageInfoById,
            insertGroup,
            deleteGroup,
            updateGroup,
            insertMedia,
            deleteMedia,
            updateMedia,
            insertData?.map { CoreConverter.instance.toPictorial(it) },
            deleteData?.map { CoreConverter.instance.toPictorial(it) },
            updateData?.map { CoreConverter.instance.toPictorial(it) })
    }
}
