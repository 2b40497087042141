/*
 * Looks up image info by id, starts a mirror decode for it, then decodes its display image, or the
 * red-book background, into SlideBitmapCache under id. Only paths whose file is missing or larger
 * than 307200 bytes reach the decode. A null or empty path ends the function early. imageKey
 * appears only in the failure log, and exceptions are logged rather than rethrown.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.mirror.SlideBitmapCache
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.getDisplayPath
import java.io.File

internal suspend fun preloadBitmapToCacheTask(
    id: UniqueImageKey,
    imageKey: UniqueImageKey,
) {
    kotlin.runCatching {
        // If getImageInfo returns null for the id, nothing is decoded.
        PictorialDataProxy.instance.getImageInfo(id)?.let { imageInfo ->
            decodeMirrorBitmap(imageInfo)
            (
                    if (imageInfo.isRedBook()) {
                        // Red-book items take their background path from nested JSON, and any null
                        // link yields a null path.
                        imageInfo.jsonData?.redBookExtraData?.templateInfo?.slideConfig?.backGroundPath
                    } else {
                        imageInfo.getDisplayPath()
                    }
                    )?.takeIf { path ->
                    if (path.isNullOrEmpty()) {
                        // Because takeIf is inline, this return leaves preloadBitmapToCacheTask
                        // itself.
                        return
                    } else {
                        // existing files of up to 300 KB are not preloaded
                        val file = File(path)
                        // A 200 KB existing file (204800 bytes) is skipped, while a 400 KB file
                        // (409600) passes; a missing file also passes on to the decode.
                        !file.exists() || file.length() > 307200L
                    }
                }?.let { path ->
                    PictorialLog.logDebug("SlidePreLoadManager", "[preloadBitmapToCache] start load")
                    BitmapUtils.decodeBitmapFromPath(BaseApplication.getInstance(), path, null)
                        .also {
                            if (it == null) {
                                PictorialLog.logError(
                                    "SlidePreLoadManager",
                                    "[preloadBitmapToCache] load first image failed. imageId = $imageKey",
                                )
                            }
                        }?.takeIf { !isInBackground() }?.let {
                            // Stored only while isInBackground() is false; a null decode was
                            // already logged and stores nothing.
                            SlideBitmapCache.getInstance().putBitmap(id, it)
                        }
                }
        }

    }.onFailure {
        PictorialLog.logError("SlidePreLoadManager", "[preloadBitmapToCache] error: ${it.message}")
    }

}
