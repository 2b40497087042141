/*
 * Starts one async insert per batch, merges each batch's map of image id to success into result,
 * then passes result to the callback when one is given.
 */
package com.heytap.pictorial.wallpaper.repo

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.wallpaper._api.IWallPaperChangedCallback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.insertAll(
    dataList: List<List<BasePictorialData>>,
    callback: IWallPaperChangedCallback?,
    result: MutableMap<String, Boolean>,
    paths: Map<String, String>
) {
    // Awaiting in list order means a duplicate image id keeps the later batch's value.
    dataList.map { async { insertImagesBatch(it, paths) } }
        .forEach { result.putAll(it.await()) }
    try {
        callback?.onWallPaperInserted(result)
    } catch (e: Throwable) {
        PictorialLog.logVerbose("WallpaperRepo", "[insertImages] error: ${e.message}")
    }
}
