/*
 * Stores page data through the non-immersive core DAO and reads it back. savePages flattens nested
 * pages into pictorial, group and media entities, keeping one group per groupId and one media per
 * mediaId, and passes all three lists to a single insertAll call. savePageInfo stores the current
 * image id together with the page layout. loadPageData reads everything back and converts the
 * pictorial rows to BasePictorialData. applyPictorialChanges logs every change list, converts the
 * data lists to Pictorial entities and hands them, with the group and media lists, to one
 * saveAllAsync call.
 */
package com.heytap.pictorial.core.repo.nonimm

import com.heytap.pictorial.common.PictorialLog
import pictorial.convert.CoreConverter
import pictorial.convert.GroupConverter
import pictorial.convert.MediaConverter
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

/**
 * 将要添加的图片数据保存到数据库。
 */
class PictorialRepoImpl : PageStore {
    /**
     * The DAO is taken once per instance from the CoreDatabase singleton and shared by every
     * method.
     */
    private val dao = CoreDatabase.getInstance().nonImmCoreDao()

    override fun savePageInfo(curImageId: String?, pageInfo: Array<Array<String>>) {
        PictorialLog.logInfo("NonImmCoreDao", "[savePageInfo]")
        dao.savePageInfo(PageInfo(curImageId, pageInfo))
    }

    override fun savePages(pages: List<List<BasePictorialData>>) {
        // mdIds holds media ids and mIds holds group ids already handled. LinkedHashSet keeps
        // first-seen order, and only the first occurrence of an id produces an entity.
        val mdIds = LinkedHashSet<String>()
        val mIds = LinkedHashSet<String>()

        val pictorials = ArrayList<Pictorial>()
        val groups = ArrayList<PicGroup>()
        val mdList = ArrayList<Media>()

        pages.forEach { arr ->
            arr.forEach { bd ->
                val p = CoreConverter.instance.toPictorial(bd)
                // Each converted entity has its _id set to 0 before insertion, so no id from the
                // conversion reaches insertAll.
                p._id = 0
                pictorials.add(p)

                // 把交互图片也保存一份
                if (bd is VideoData) {
                    bd.interactionData?.let {
                        CoreConverter.instance.toPictorial(it).let { pic ->
                            pic._id = 0
                            pictorials.add(pic)
                        }
                    }
                }

                bd.group?.let {
                    // Example: two items in group G1 and one in G2 give three pictorials but only
                    // two groups, G1 and then G2.
                    if (!mIds.contains(it.groupId)) {
                        mIds.add(it.groupId)
                        with(GroupConverter) { it.toPicGroup() }.let { group ->
                            group._id = 0
                            groups.add(group)
                        }
                    }
                }

                bd.media?.let {
                    // return@let leaves only this let block, so a repeated mediaId skips the media
                    // step for this item and nothing else.
                    if (mdIds.contains(it.mediaId)) return@let
                    mdIds.add(it.mediaId)
                    with(MediaConverter) { it.toMedia() }.let { m ->
                        m._id = 0
                        mdList.add(m)
                    }
                }
            }
        }
        PictorialLog.logDebug("NonImmCoreDao", "[savePages] ----------")
        pictorials.forEach { PictorialLog.logDebug("NonImmCoreDao", "[savePages] pic ${it.imageId}") }
        groups.forEach { PictorialLog.logDebug("NonImmCoreDao", "[savePages] group ${it.groupId}") }
        mdList.forEach { PictorialLog.logDebug("NonImmCoreDao", "[savePages] media ${it.mediaId}") }
        // All three lists go to the DAO in one call; empty pages give three empty lists.
        dao.insertAll(pictorials, groups, mdList)
    }

    fun loadPageData(): PageData {
        val all = dao.getAllData()
        // Only the fourth element of getAllData is converted to BasePictorialData, and the first
        // three pass through unchanged. The last argument is a one-element array holding false.
        var res = PageData(
            all.first,
            all.second,
            all.third,
            all.fourth.map { CoreConverter.instance.toBasePictorial(it) },
            arrayOf(false)
        )
        return res
    }

    /**
     * 只更新分组信息
     */
    fun updateGroupTime(groupId: String, time: Long) {
        dao.updateGroupCreateTime(groupId, time)
    }

    /**
     * 删除分组信息
     */
    override fun deleteGroups(ids: List<String>): Int {
        ids.forEach { PictorialLog.logDebug("NonImmCoreDao", "[deleteGroups] group id $it") }
        // Each id is logged first, and the count reported by deleteGroupsWithPics is returned as
        // is.
        return dao.deleteGroupsWithPics(ids)
    }

    /**
     * 图片数据信息，只删除对应图片数据
     */
    override fun deleteImages(ids: List<String>): Int {
        ids.forEach { PictorialLog.logDebug("NonImmCoreDao", "[deleteImages] id $it") }
        return dao.deletePicsByImageIds(ids)
    }

    fun applyPictorialChanges(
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
        PictorialLog.logInfo("NonImmCoreDao", "---------- page info ------------")
        // The logging runs as soon as the method is called, before anything subscribes to the
        // returned Single.
        pageInfoById?.forEach {
            PictorialLog.logInfo("NonImmCoreDao", "${it.contentToString()}")
        }

        PictorialLog.logInfo("NonImmCoreDao", "---------- insert group ------------")
        insertGroup?.forEach {
            PictorialLog.logInfo("NonImmCoreDao", it.groupId)
        }

        PictorialLog.logInfo("NonImmCoreDao", "---------- delete group ------------")
        deleteGroup?.forEach {
            PictorialLog.logInfo("NonImmCoreDao", it.groupId)
        }

        PictorialLog.logInfo("NonImmCoreDao", "---------- update group ------------")
        updateGroup?.forEach {
            PictorialLog.logInfo("NonImmCoreDao", it.groupId)
        }

        PictorialLog.logInfo("NonImmCoreDao", "---------- insert media ------------")
        insertMedia?.forEach {
            PictorialLog.logInfo("NonImmCoreDao", it.mediaId)
        }

        PictorialLog.logInfo("NonImmCoreDao", "---------- delete media ------------")
        deleteMedia?.forEach {
            PictorialLog.logInfo("NonImmCoreDao", it.mediaId)
        }

        PictorialLog.logInfo("NonImmCoreDao", "---------- update media ------------")
        updateMedia?.forEach {
            PictorialLog.logInfo("NonImmCoreDao", it.mediaId)
        }

        PictorialLog.logInfo("NonImmCoreDao", "---------- insert data ------------")
        insertData?.forEach {
            PictorialLog.logInfo("NonImmCoreDao", it.imageId)
        }

        PictorialLog.logInfo("NonImmCoreDao", "---------- delete data ------------")
        deleteData?.forEach {
            PictorialLog.logInfo("NonImmCoreDao", it.imageId)
        }

        PictorialLog.logInfo("NonImmCoreDao", "---------- update data ------------")
        updateData?.forEach {
            PictorialLog.logInfo("NonImmCoreDao", it.imageId)
        }

        // A null list stays null after conversion, so the DAO gets null, not an empty list, for a
        // category that was not supplied.
        val i = insertData?.map { CoreConverter.instance.toPictorial(it) }
        val d = deleteData?.map { CoreConverter.instance.toPictorial(it) }
        val u = updateData?.map { CoreConverter.instance.toPictorial(it) }
        // firstOrError turns the first emission of saveAllAsync into the result; if that stream
        // completes without emitting, the Single fails.
        return Single.wrap(dao.saveAllAsync(
            pageInfoById,
            insertGroup,
            deleteGroup,
            updateGroup,
            insertMedia,
            deleteMedia,
            updateMedia,
            i, d, u
        ).firstOrError())
    }

    companion object {
    }
}
