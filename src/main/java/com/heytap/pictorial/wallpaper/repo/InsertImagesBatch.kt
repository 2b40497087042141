/*
 * Inserts a batch of images one by one, passing each the path mapped to its image id, and records
 * each id's success.
 */
package com.heytap.pictorial.wallpaper.repo

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData

internal fun insertImagesBatch(
    datas: List<BasePictorialData>,
    paths: Map<String, String>
): Map<String, Boolean> {
    val resultMap = mutableMapOf<String, Boolean>()
    try {
        for (data in datas) {
            val insert = WallpaperRepo.insertImage(data, paths[data.imageId])
            resultMap[data.imageId] = insert
        }
    } catch (e: Throwable) {
        PictorialLog.logVerbose("WallpaperRepo", "[insertImages] error: ${e.message}")
    }
    return resultMap
}
