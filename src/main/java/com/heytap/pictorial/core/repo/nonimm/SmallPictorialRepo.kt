/*
 * Reads and writes the small-variant non-immersive tables for the main process. loadDataByGroupIds
 * builds a DataProvider whose groups and pictorials are queried when it is created and whose
 * medias are queried on access from both sets of media ids. buildPictorialData then joins the
 * three lists into BasePictorialData, matching each pictorial to its group by type and id and
 * choosing the media by group kind. saveAll writes pictorials, groups and media inside one
 * transaction.
 */
package com.heytap.pictorial.core.repo.nonimm

import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.common.PictorialLog
import pictorial.convert.CoreConverter
import pictorial.convert.GroupConverter
import pictorial.convert.MediaConverter
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.dao.nonimm.NonImmSlideSmallGroupDao
import com.heytap.pictorial.core.dao.nonimm.NonImmSlideSmallMediaDao
import com.heytap.pictorial.core.dao.nonimm.NonImmSlideSmallPicDao
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.core.db.entity.Media
import com.heytap.pictorial.core.db.entity.PicGroup
import com.heytap.pictorial.core.db.entity.Pictorial
import com.heytap.pictorial.core.repo.PictorialBaseRepo

/**
 * 这个类在main进程回调时使用，将要添加的图片数据保存到数据库。
 */
@HostProcess("main")
class SmallPictorialRepo : PictorialBaseRepo(
    BusinessType.NORMAL,
    CoreDatabase.getInstance().nonImmSlideSmallDao(),
    CoreDatabase.getInstance().nonImmSlideGroupSmallDao(),
    CoreDatabase.getInstance().nonImmSlideMediaSmallDao()
) {
    private val tag: String = "NonImmSmallRepo"

    fun loadDataByGroupIds(groupIds: List<String>): List<BasePictorialData> {
        val dataProvider = object : DataProvider {
            // This query and the pictorial query run eagerly when the object is created. The casts
            // depend on the constructor having passed the small DAOs.
            override val groups: List<PicGroup> =
                (groupDao as NonImmSlideSmallGroupDao).queryGroupsByIds(groupIds.toMutableList())

            override val pictorials: List<Pictorial> =
                (pictorialDao as NonImmSlideSmallPicDao).querySmallPicsByGroupIds(groupIds)

            override val medias: List<Media>
                get() {
                    val listIds: MutableList<String>?
                    var allData: List<Media>
                    var mediaIds = groups.mapNotNull {
                        it.mediaId
                    } + pictorials.mapNotNull { it.mediaId }
                    listIds = ArrayList<String>()
                    listIds.addAll(mediaIds)
                    allData = (mediaDao as NonImmSlideSmallMediaDao).querySmallMediasByIds(listIds)
                    return allData
                }
        }

        return buildPictorialData(dataProvider)
    }

    fun saveAll(pics: List<Pictorial>, gs: List<PicGroup>, ms: List<Media>) {
        // The three inserts run inside one runInTransaction block, in the order pictorials,
        // groups, media.
        CoreDatabase.getInstance().runInTransaction {
            pictorialDao.insertItems(pics)
            groupDao.insertGroups(gs)
            mediaDao.insertAll(ms)
        }
    }

    private fun buildPictorialData(dataProvider: DataProvider): List<BasePictorialData> {
        val pictorials = dataProvider.pictorials
        // Pictorials are checked before groups, and the media getter is read only after both lists
        // are non-empty, so an empty result never runs the media query.
        if (pictorials.isEmpty()) {
            PictorialLog.logInfo(tag, "loadData pictorials is empty!")
            return emptyList()
        }
        val groups = dataProvider.groups
        if (groups.isEmpty()) {
            PictorialLog.logInfo(tag, "loadData groups is empty!")
            return emptyList()
        }

        val mediaList = dataProvider.medias.map { with(MediaConverter) { it.toMediaData() } }
        val groupList = groups.map { with(GroupConverter) { it.toGroupData() } }

        val mediaMap = mediaList.associateBy { it.mediaId }
        // The key is the group type number, an underscore and the group id: type 2 with id "g7"
        // gives "2_g7". The pictorial key below must use the same shape. For a duplicate key,
        // associateBy keeps the last group.
        val groupMap = groupList.associateBy { (it.groupType.type).toString() + "_" + it.groupId }

        // mapNotNull drops every pictorial whose key matches no group.
        return pictorials.mapNotNull { pictorial ->
            val key = "${pictorial.groupType}_${pictorial.groupId}"
            groupMap[key]?.let { group ->
                val originData = if (group.isGalleryType()) {
                    pictorial.mediaId?.let { mediaMap[it] }
                } else {
                    group.mediaId?.let { mediaMap[it] }
                }

                PictorialLog.logInfo(
                        tag,
                        "load imageId = ${pictorial.imageId}, groupId = ${pictorial.groupId}, mediaId = ${group.mediaId}",
                )

                // A missing media is only logged; the item is still returned, with media set to
                // null.
                if (originData == null) {
                    PictorialLog.logError(tag, "load imageId but meida is null, mediaId = ${group.mediaId}")
                }
                CoreConverter.instance.toBasePictorial(pictorial).apply {
                    this.group = group
                    this.media = originData
                }
            }
        }
    }

    /**
     * Supplies the three entity lists that buildPictorialData joins. Each implementation decides
     * when each list is queried.
     */
    interface DataProvider {
        val groups: List<PicGroup>
        val pictorials: List<Pictorial>
        val medias: List<Media>
    }
}
