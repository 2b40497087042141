/*
 * Keeps three in-memory maps keyed by image path: zoom state, crop state and CropInfo. Entries
 * stay until clearAll empties all three maps together.
 */
package com.heytap.pictorial.wallpaper.utils

import app.crop.CropInfo
import app.crop.ImageStatusInfo
import app.crop.ZoomStatusInfo
import com.heytap.pictorial.common.PictorialLog

object WallpaperInfoCache {
    private var wallpaperInfoMap: MutableMap<String, ZoomStatusInfo> =
        mutableMapOf()
    private var cropInfoMap: MutableMap<String, ImageStatusInfo> =
        mutableMapOf()

    private var pictorialInfoMap: MutableMap<String, CropInfo> =
        mutableMapOf()

    fun getPictorialInfo(path: String): CropInfo? {
        return pictorialInfoMap[path]
    }

    fun getCropInfo(path: String): ImageStatusInfo? {
        return cropInfoMap[path]
    }

    fun getWallpaperInfo(path: String): ZoomStatusInfo? {
        return wallpaperInfoMap[path]
    }

    /**
     * The first value stored for a path is kept, and later calls never overwrite it.
     */
    fun putCropInfoIfAbsent(path: String, info: ImageStatusInfo) {
        if (!cropInfoMap.containsKey(path)) {
            cropInfoMap[path] = info
        }
    }

    /**
     * This stores nothing. It returns true only when an entry exists for the path and isSameAs
     * matches it against info. A missing entry gives false.
     */
    fun updatePictorialInfo(path: String, info: CropInfo): Boolean {
        return pictorialInfoMap[path]?.isSameAs(info) ?: false
    }

    fun putPictorialInfo(path: String, info: CropInfo) {
        pictorialInfoMap[path] = info
    }

    fun putWallpaperInfo(path: String, info: ZoomStatusInfo) {
        wallpaperInfoMap[path] = info
    }

    fun clearAll() {
        PictorialLog.logDebug("CropStatusManager", "[release]")
        cropInfoMap.clear()
        wallpaperInfoMap.clear()
        pictorialInfoMap.clear()
    }

    /**
     * The live map is returned rather than a copy, so callers see later puts and clears.
     */
    fun getPictorialInfoMap(): Map<String, CropInfo> {
        return pictorialInfoMap;
    }
}
