/*
 * Loads the detail record of one atlas for a string id, timing the lookup and logging the elapsed
 * milliseconds; a non-numeric id yields null.
 */
package com.heytap.pictorial.wallpaper.selection.viewmodel

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbImageSetObj.ImageSetObj

suspend fun SelectionDailyAtlasViewModel.loadAtlasWallpaperDetail(atlasId: String): ImageSetObj? {
    val startTime = System.currentTimeMillis()

    var wallpaperDetail: ImageSetObj? = null
    val wallpaperId = atlasId.toLongOrNull()
    if (wallpaperId != null) {
        wallpaperDetail = requestAtlasDetail(wallpaperId)
    }
    // Computed and logged even when the request was skipped, so every call leaves a log line.
    val costTime = System.currentTimeMillis() - startTime
    PictorialLog.logInfo(
        "SelectionDailyAtlasViewModel",
        "[loadAtlasWallpaperDetail] atlasId: $atlasId, costTime: $costTime"
    )
    return wallpaperDetail
}
