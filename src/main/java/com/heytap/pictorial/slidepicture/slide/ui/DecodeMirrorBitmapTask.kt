/*
 * Decodes the mirror image file for one pictorial item into MirrorBitmapCache. It skips the work
 * when the file is unavailable, when the id is already in mirrorLoadedIds, or when the cache
 * already holds a bitmap for it. The id is added to loadingImageIds before the decode. The result
 * is stored only if the id is still absent from mirrorLoadedIds and isInBackground() is false. Any
 * exception is logged and not rethrown.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.mirror.BitmapHelper
import com.heytap.pictorial.common_ui.mirror.MirrorBitmapCache
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.ui.mirror.SlideMirrorHelper
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.isWatermarkAllowed

internal suspend fun decodeMirrorBitmapTask(data: BasePictorialData) {
    // The watermark flag becomes 1 or 0 and picks the mirror file path; the same value feeds both
    // the availability check and the decode, so both name the same file.
    kotlin.runCatching {
        (if (data.isWatermarkAllowed()) 1 else 0).also { allowed ->
            if (FileUtils3.isFileAvailable(
                    SlideMirrorHelper.getMirrorFilePath(data, allowed),
                )
            ) {
                if (!mirrorLoadedIds.contains(data.imageId)) {
                    if (!MirrorBitmapCache.requireInstance().hasBitmap(data.imageId)) {
                        // Recorded before decoding starts; nothing in this function removes it
                        // afterwards.
                        loadingImageIds.add(data.imageId)
                        BitmapUtils.decodeBitmapFromPath(
                            BaseApplication.getInstance(),
                            SlideMirrorHelper.getMirrorFilePath(
                                data,
                                allowed,
                            ),
                            BitmapHelper.createBitmapOptions(),
                        )
                            ?.also {
                                // Both conditions are checked again after decoding, because they
                                // may have changed while the decode ran.
                                if (!mirrorLoadedIds.contains(data.imageId) && !isInBackground()) {
                                    MirrorBitmapCache.requireInstance()
                                        .putBitmap(data.imageId, it)
                                }
                                // Logged whenever the decode returns a bitmap, whether or not it
                                // was cached.
                                PictorialLog.logDebug(
                                    "SlidePreLoadManager",
                                    "[decodeMirrorBitmap] finish load",
                                )
                            }
                    }
                }
            }
        }
    }.onFailure {
        PictorialLog.logError("SlidePreLoadManager", "[decodeMirrorBitmap] error: ${it.message}")
    }
}
