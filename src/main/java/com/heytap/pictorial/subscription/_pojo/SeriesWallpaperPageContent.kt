/*
 * Turns a protobuf series-wallpaper page response into a data class holding exploration content,
 * image groups, a paging cursor and a has-next flag. The companion's parseFromPb is the only
 * builder shown, and it hands the exploration part and the group conversion to shared helpers.
 */
package com.heytap.pictorial.subscription._pojo

import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.ExplorationModelContent
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.data.model.protobuf.response.PbSeriesWallpaperPageContent

/**
 * General: 订阅服务详细内容
 * Project: Pictorial.
 */
data class SeriesWallpaperPageContent(
    val explorationModelContents: ExplorationModelContent?,
    val groups: List<ImageGroup>,
    val lastId: String?,
    val hasNext: Boolean?
) {

    companion object {

        fun parseFromPb(pb: PbSeriesWallpaperPageContent.SeriesWallpaperPageContent): SeriesWallpaperPageContent {
            val explorationModelContent = ExplorationModelContent.parseFromPb(pb.explorationModelContents)

            // Groups are converted under this endpoint's path and a fixed tag, with NORMAL
            // business type, a selector returning REALTIME for every node, and the current time in
            // milliseconds.
            val groupList = PictorialBaseRepo.convertGroupUnits(
                "/magazine/exploration/getSeriesWallpaperPageContent",
                "SeriesWallpaperPageContent",
                pb.groupsList,
                BusinessType.NORMAL,
                { ImageNodeType.REALTIME },
                System.currentTimeMillis(),
                null,
                { false }
            )

            val lastId = pb.lastId
            val hasNext = pb.hasNext

            return SeriesWallpaperPageContent(
                explorationModelContent,
                groupList,
                lastId,
                hasNext
            )
        }
    }
}
