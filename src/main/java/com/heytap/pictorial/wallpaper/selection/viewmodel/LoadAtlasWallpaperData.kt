/*
 * Loads one atlas wallpaper for a string id and logs how long the lookup took, returning null when
 * the id is not numeric or the request yields nothing.
 */
package com.heytap.pictorial.wallpaper.selection.viewmodel

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.wallpaper.bean.WallPaperAtlasBean

suspend fun SelectionDailyAtlasViewModel.loadAtlasWallpaperData(atlasId: String): WallPaperAtlasBean? {
    val startTime = System.currentTimeMillis()

    var wallpaper: WallPaperAtlasBean? = null
    // A non-numeric id such as "abc" skips the request entirely.
    val wallpaperId = atlasId.toLongOrNull()
    if (wallpaperId != null) {
        wallpaper = requestAtlasWallpaper(wallpaperId)
    }
    val costTime = System.currentTimeMillis() - startTime
    PictorialLog.logInfo(
        "SelectionDailyAtlasViewModel",
        "[loadAtlasWallpaperData] atlasId: $atlasId, costTime: $costTime"
    )
    return wallpaper
}
