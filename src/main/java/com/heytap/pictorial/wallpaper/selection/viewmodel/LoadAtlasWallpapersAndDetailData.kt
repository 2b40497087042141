/*
 * Loads an atlas wallpaper and then its detail for one string id, logging the total elapsed time
 * and returning both as a pair whose parts may be null.
 */
package com.heytap.pictorial.wallpaper.selection.viewmodel

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbImageSetObj.ImageSetObj
import com.heytap.pictorial.wallpaper.bean.WallPaperAtlasBean

suspend fun SelectionDailyAtlasViewModel.loadAtlasWallpapersAndDetailData(atlasId: String): Pair<WallPaperAtlasBean?, ImageSetObj?> {
    val startTime = System.currentTimeMillis()

    var wallpaper: WallPaperAtlasBean? = null
    var wallpaperDetail: ImageSetObj? = null
    val wallpaperId = atlasId.toLongOrNull()
    if (wallpaperId != null) {
        wallpaper = requestAtlasWallpaper(wallpaperId)
        // Detail is requested only after the wallpaper is found, so a missing wallpaper gives
        // (null, null) and never a detail alone.
        if (wallpaper != null) {
            wallpaperDetail = requestAtlasDetail(wallpaperId)
        }
    }
    val costTime = System.currentTimeMillis() - startTime
    PictorialLog.logInfo(
        "SelectionDailyAtlasViewModel",
        "[loadAtlasWallpapersAndDetailData] atlasId: $atlasId, costTime: $costTime"
    )
    return Pair(wallpaper, wallpaperDetail)
}
