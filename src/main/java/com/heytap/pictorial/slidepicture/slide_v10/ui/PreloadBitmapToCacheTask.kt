/*
 * Preloads the first image of an item into SlideBitmapCache. It looks the item up by id, starts
 * the mirror decode, and picks the background path for red-book items or the display path
 * otherwise. It skips small files and decodes the rest at default options.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui

import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.mirror.SlideBitmapCache
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.getDisplayPath
import java.io.File

internal fun preloadBitmapToCacheTask(id: UniqueImageKey, imageKey: UniqueImageKey) {
    try {
        // An unknown id returns at once, so no mirror decode happens either.
        val data = PictorialDataProxy.impl.getImageInfo(id) ?: return

        // The mirror decode runs before any path checks, so it still happens when the main image
        // is skipped.
        SlidePreLoadManagerV10.decodeMirrorBitmap(data)

        var firstItemPath: String?
        if (data.isRedBook()) {
            firstItemPath = data.jsonData?.redBookExtraData?.templateInfo?.slideConfig?.backGroundPath
        } else {
            firstItemPath = data.getDisplayPath()
        }
        if (firstItemPath == null || firstItemPath.isEmpty()) return

        val file = File(firstItemPath)
        val length = file.length()
        // 不超过300Kb 的图片不预加载
        if (file.exists() && length <= 300 * 1024) {
            return
        }

        PictorialLog.logDebug("SlidePreLoadManagerV10", "[preloadBitmapToCache] start load")
        // Null options decode the full-size image.
        val firstItemBitmap = BitmapUtils.decodeBitmapFromPath(
            BaseApplication.getInstance(),
            firstItemPath,
            null
        )
        if (firstItemBitmap == null) {
            PictorialLog.logError(
                "SlidePreLoadManagerV10",
                "[preloadBitmapToCache] load first image failed. imageId = $imageKey"
            )
        }
        // The bitmap is cached under id, not imageKey, and not while the slide is showing.
        if (firstItemBitmap != null && !SlidePreLoadManagerV10.isSlideShowing) {
            SlideBitmapCache.getInstance().putBitmap(id, firstItemBitmap)
        }
    } catch (e: Throwable) {
        PictorialLog.logError("SlidePreLoadManagerV10", "[preloadBitmapToCache] error: " + e.message)
    }
}
