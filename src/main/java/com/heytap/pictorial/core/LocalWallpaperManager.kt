/*
 * Decides whether a locally delivered wallpaper may be deleted by checking two sources in order.
 * It first checks the in-memory slideWallpapers list, set through setSlideWallpapers or the public
 * field, and then the wallpaper DAO's recent image id.
 */
package com.heytap.pictorial.core

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.db.CoreDatabase

object LocalWallpaperManager {
    private const val TAG = "LocalWallpaperManager"

    @JvmField
    var slideWallpapers: List<BasePictorialData>? = null

    /**
     * 本地下发的壁纸不能删除的两种图片：
     * 1、轮播壁纸中的图片
     * 2、最近本地下发的壁纸
     */
    fun isLocalWallpaperDeletable(imageId: String): Boolean {
        val isInSlide = slideWallpapers?.firstOrNull { it.imageId == imageId } != null
        PictorialLog.logDebug(TAG, "[localWallpaperEnableDelete] isInSlide = $isInSlide")
        if (isInSlide) return false
        // Only reached when the image is not in the slide list; a DAO result of null or of another
        // id makes the image deletable.
        val isRecentImage = imageId == CoreDatabase.getInstance().getWallpaperDao().getRecentImageId(imageId)
        PictorialLog.logDebug(TAG, "[localWallpaperEnableDelete] isRecentImage = $isRecentImage")
        return !isRecentImage
    }

    fun setSlideWallpapers(list: List<BasePictorialData>?) {
        slideWallpapers = list
    }
}
