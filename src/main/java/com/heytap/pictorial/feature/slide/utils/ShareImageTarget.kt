/*
 * Glide target that turns a loaded bitmap into a local file path for sharing. A failed load calls
 * onShareFailed with no message. A ready bitmap is handled only while the activity is not
 * finishing and the bitmap is not recycled. When the "disableShare" config is enabled, a mutable
 * copy is center-cropped to the screen's short and long sides and saved over the thumbnail path;
 * information cards skip the crop, and tmpData takes the bitmap's width and height.
 */
package com.heytap.pictorial.feature.slide.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.MediaTypeUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class ShareImageTarget(
    private val activity: Activity, private val data: BasePictorialData,
    private val tmpData: BasePictorialData, private val onShareReady: (String) -> Unit,
    private val onShareFailed: (String?) -> Unit
) : CustomTarget<Bitmap>() {

    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        onShareFailed(null)
    }

    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
        try {
            if (!activity.isFinishing) {
                // Bitmaps that report no config are copied as ARGB_8888.
                val config = bitmap.config ?: Bitmap.Config.ARGB_8888
                if (!bitmap.isRecycled) {
                    var savePath = Common.getInstance().getThumbnailPath(data.imageId)
                    // With the config off, nothing is written and savePath stays the thumbnail
                    // path derived from imageId.
                    val disableShare = UIServerConfig.isConfigEnabled2("disableShare", "0")
                    if (disableShare) {
                        val outputBitBitmap = bitmap.copy(config, true)
                        val shareBitmap = if (!MediaTypeUtils.isInformationCard(data)) {
                            BitmapUtils.resizeBitmapByCenterCrop(
                                outputBitBitmap,
                                ScreenUtils.getScreenShortSide(activity),
                                ScreenUtils.getScreenLongSide(activity)
                            )
                        } else {
                            outputBitBitmap
                        }
                        savePath = BitmapUtils
                            .saveBitmapToFile(activity, shareBitmap, savePath)
                        if (MediaTypeUtils.isInformationCard(data)) {
                            tmpData.imageWidth = bitmap.width
                            tmpData.imageHeight = bitmap.height
                        }
                    }
                    PictorialLog.logDebug(ShareManagerV10.TAG, "savePath$savePath")
                    // Only NORMAL images reach onShareReady; other types end here with neither
                    // callback called.
                    if (data.imageType === ImageType.NORMAL) {
                        onShareReady(savePath)
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception while copying, cropping or saving is logged and passed to
            // onShareFailed with its message.
            PictorialLog.logError(ShareManagerV10.TAG, "[onFailureImpl] error = ${e.message}")
            onShareFailed(e.message)
        }
    }
}
