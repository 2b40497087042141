/*
 * Decodes an item's mirror image file from disk into MirrorBitmapCache before it is shown. The
 * file variant depends on whether a watermark is allowed. SlidePreLoadManagerV10's finished set,
 * pending set and slide-showing flag decide whether the work is done and whether its result is
 * kept.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui

import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.mirror.BitmapHelper
import com.heytap.pictorial.common_ui.mirror.MirrorBitmapCache
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.ui.mirror.SlideMirrorHelper
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.FileUtils2 as FileUtils
import com.heytap.pictorial.utils.isWatermarkAllowed

internal fun decodeMirrorBitmapTask(data: BasePictorialData) {
    try {
        val isNeedWatermark = data.isWatermarkAllowed()
        // Decoding goes ahead only if three things hold: the chosen variant (1 with watermark, 0
        // without) exists on disk, the id is not in finishedImageIds, and the cache has no bitmap
        // for it yet.
        if (FileUtils.isFileAvailable(SlideMirrorHelper.getMirrorFilePath(data, if (isNeedWatermark) 1 else 0)) &&
            !(SlidePreLoadManagerV10.finishedImageIds.contains(data.imageId)) &&
            !MirrorBitmapCache.requireInstance().hasBitmap(data.imageId)
        ) {
            // The id is added to pendingImageIds before decoding, and nothing in this function
            // removes it.
            SlidePreLoadManagerV10.pendingImageIds.add(data.imageId)
            val bitmap = BitmapUtils.decodeBitmapFromPath(
                BaseApplication.getInstance(),
                SlideMirrorHelper.getMirrorFilePath(data, if (isNeedWatermark) 1 else 0),
                BitmapHelper.createBitmapOptions()
            )
            if (bitmap != null) {
                // The finished set is checked again after the decode. If the id is now finished or
                // the slide is showing, the decoded bitmap is simply dropped.
                if (!SlidePreLoadManagerV10.finishedImageIds.contains(
                        data.imageId
                    )
                ) {
                    if (!SlidePreLoadManagerV10.isSlideShowing
                    ) {
                        MirrorBitmapCache.requireInstance().putBitmap(data.imageId, bitmap)
                    }
                }

                // This line is logged whenever a bitmap was decoded, even when it was not cached.
                PictorialLog.logDebug("SlidePreLoadManagerV10", "[decodeMirrorBitmap] finish load")
            }
        }
    } catch (e: Throwable) {
        // Any Throwable, including out-of-memory during decode, is logged and swallowed, so
        // callers never see a failure.
        PictorialLog.logError("SlidePreLoadManagerV10", "[decodeMirrorBitmap] error: " + e.message)
    }
}
