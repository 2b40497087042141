/*
 * Holds one page of a wallpaper tab response parsed from protobuf and converts it into the app's
 * display models. parseFromPb builds the instance from the response message and hands the
 * image-set info and the item list to their own parsers. Both converters walk the same item list.
 * Each item becomes a BasePictorialData with prefixed ids, the shared localized title and
 * description, and a wallpaper flag taken from the caller's list of current image ids. One
 * converter wraps the items as an atlas page keyed by the image set id, and the other as a
 * content-pool page keyed by lastId.
 */
package com.heytap.pictorial.wallpaper.bean.add

import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.ImageExtraData
import com.heytap.pictorial.data.model.protobuf.response.PbTabResourceInfo
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.bean.ContentPoolWallPaper
import com.heytap.pictorial.wallpaper.bean.WallPaperAtlasBean
import java.util.concurrent.CopyOnWriteArrayList

data class TabResourceInfo(
    val lastId: String?,
    val tabImageSetInfo: TabImageSetInfo?,
    val tabWallPaperBaseInfoList: List<TabWallPaperBaseInfo>?
) {

    companion object {

        const val tag = "TabResourceInfo"

        fun parseFromPb(pb: PbTabResourceInfo.TabResourceInfo): TabResourceInfo {
            return TabResourceInfo(
                pb.lastId,
                TabImageSetInfo.parseFromPb(pb.tabImageSetInfo),
                TabWallPaperBaseInfo.parseFromPb(pb.tabWallPaperBaseInfoList)
            )
        }

        /**
         * Returns null when the item list is null or empty. Otherwise it returns an atlas whose
         * name and lastId fall back to empty strings, and whose more-pages flag is true only when
         * hasNext is 1.
         */
        fun convertTabResourceInfo2WallPaperMainAtlasData(
            wallpaperImageIdList: List<String>,
            tabResourceInfo: TabResourceInfo,
            imageSetId: String
        ): WallPaperAtlasBean? {
            val atlasList = CopyOnWriteArrayList<BasePictorialData>()
            PictorialLog.logInfo(tag, "convertTabResourceInfo2WallPaperMainAtlasData size " + (tabResourceInfo.tabWallPaperBaseInfoList?.size))
            tabResourceInfo.tabWallPaperBaseInfoList?.forEach {
                // Ids get the wpg_ and wpi_ prefixes. For example, groupId 12 and imageId 34
                // become wpg_12 and wpi_34, so wallpaperImageIdList must hold prefixed ids for the
                // match below to succeed.
                val groupId = "wpg_${it.groupId}"
                val imageId = "wpi_${it.imageId}"
                val baseData = BasePictorialData(imageId, groupId)
                baseData.thumbUrl = it.thumbUrl
                baseData.downloadUrl = it.url
                baseData.group = GroupData(
                    groupId = groupId,
                    title = BaseApplication.getInstance().getString(R.string.wallpaper_local_title) + "  |"
                )
                baseData.content = BaseApplication.getInstance().getString(R.string.wallpaper_local_desc)
                baseData.enableSave = true
                baseData.isWallPaper = false
                // This scans wallpaperImageIdList once for each item.
                if (wallpaperImageIdList.contains(imageId)) {
                    baseData.isWallPaper = true
                }
                // originId records which image set the item came from.
                baseData.originId = imageSetId
                val hasNext = tabResourceInfo.tabImageSetInfo?.hasNext
                PictorialLog.logInfo(tag, "[convertTabResourceInfo2WallPaperMainAtlasData] imageId=$imageId, wallpaperImageIdList=$wallpaperImageIdList, hasNext: $hasNext")
                atlasList.add(baseData)

                PictorialLog.logInfo(tag, "[convertTabResourceInfo2WallPaperMainAtlasData] imageId=$imageId, thumbUrl=${baseData.thumbUrl}, downloadUrl=${baseData.downloadUrl}")
            }
            // An empty page yields null rather than an empty atlas, so callers must handle null.
            if (atlasList.size == 0) {
                PictorialLog.logInfo(tag, "[convertTabResourceInfo2WallPaperMainAtlasData] imageSet=$imageSetId, atlasList is empty")
                return null
            }
            return WallPaperAtlasBean(
                imageSetId,
                tabResourceInfo.tabImageSetInfo?.name ?: "",
                atlasList,
                tabResourceInfo.lastId ?: "",
                tabResourceInfo.tabImageSetInfo?.hasNext == 1
            )
        }

        /**
         * Unlike the atlas converter, an empty or null item list still yields a page. Whether a
         * page is returned depends only on lastId being non-null.
         */
        fun convertTabResourceInfo2WallPaperMainDailyData(
            wallpaperImageIdList: List<String>,
            tabResourceInfo: TabResourceInfo,
            contentPoolId: String
        ): ContentPoolWallPaper? {
            val atlasList = ArrayList<BasePictorialData>()
            PictorialLog.logInfo(tag, "convertTabResourceInfo2WallPaperMainDailyData size " + (tabResourceInfo.tabWallPaperBaseInfoList?.size))
            tabResourceInfo.tabWallPaperBaseInfoList?.forEach {
                val groupId = "wpg_${it.groupId}"
                val imageId = "wpi_${it.imageId}"
                val baseData = BasePictorialData(imageId, groupId)
                baseData.thumbUrl = it.thumbUrl
                baseData.downloadUrl = it.url
                baseData.group = GroupData(groupId = groupId, title = BaseApplication.getInstance().getString(R.string.wallpaper_local_title) + "  |")
                baseData.content = BaseApplication.getInstance().getString(R.string.wallpaper_local_desc)
                baseData.enableSave = true
                baseData.isWallPaper = false
                if (wallpaperImageIdList.contains(imageId)) {
                    baseData.isWallPaper = true
                }
                // Each item gets an ImageExtraData built with all three arguments null.
                baseData.jsonData = ImageExtraData(null, null, null)
                baseData.originId = contentPoolId
                atlasList.add(baseData)
            }
            tabResourceInfo.lastId?.let {
                val wallPaper = ContentPoolWallPaper(
                    contentPoolId,
                    it.toInt(),
                    Integer.MAX_VALUE,
                    atlasList
                )
                PictorialLog.logInfo(tag, "convertData, lastId:${wallPaper.lastId}, , wallpaper.size=${atlasList.size}")
                return wallPaper
            }
            // A null lastId discards the items built above and returns null.
            return null
        }
    }
}
