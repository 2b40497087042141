/*
 * Builds a shareable image for a pictorial item. generateImage checks that sharing is allowed and
 * the activity is alive, then has Glide load the item's bitmap into a ShareBitmapTarget. That
 * target calls back into onNewResult, which saves the bitmap to the item's thumbnail path and, for
 * normal images only, hands the saved path to ShareImageProxy. Load failures are only logged.
 */
package com.heytap.pictorial.details.util

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.ShareImageProxy
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.utils.BitmapUtils
import java.lang.ref.WeakReference

/**
 * @Name ShareImageFactory
 */
internal class ShareImageFactory(private val activityRef: WeakReference<Activity>) {

    private var shareHelper= ShareImageProxy()

    fun generateImage(data: BasePictorialData) {
        // Passing false skips the server disableShare check, so only the light app, overseas and
        // per-item gates apply.
        val isShareSupport = ShareSupportTool.canShowSharePanel(data, false)
        if (!isShareSupport) {
            PictorialLog.logInfo(TAG, "generateImage isShareSupport:" + isShareSupport + " ,so return")
            return
        }
        // The activity is held weakly so the factory does not keep it alive; if it is already
        // gone, nothing is loaded.
        val activity = activityRef.get() ?: return
        if (!support.isContextAlive(activity)) {
            return
        }
        var url: Uri
        // The download URL wins when present; otherwise the scene thumbnail URL is used.
        if (!TextUtils.isEmpty(data.downloadUrl)) {
            url = Uri.parse(data.downloadUrl)
        } else {
            url = Uri.parse(data.thumbUrlWithScenes)
        }
        PictorialLog.logInfo(TAG, "downloadUrl: " + data.downloadUrl + " ")
        Glide.with(activity)
              .asBitmap().load(url).into(ShareBitmapTarget(activity, this, data))
    }

    /**
     * Holds the activity strongly while the load runs, and rechecks isFinishing before saving
     * because the activity may have closed meanwhile.
     */
    private class ShareBitmapTarget constructor(
        private val activity: Activity,
        private val factory: ShareImageFactory,
        private val data: BasePictorialData
    ) : CustomTarget<Bitmap>() {

        /**
         * The target keeps no field referencing the bitmap, so nothing needs releasing here.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // Errors from saving or building the share image are caught and logged so they do not
            // escape into Glide's callback.
            try {
                if (!activity.isFinishing) {
                    factory.onNewResult(activity, data, resource)
                }
            } catch (e: Exception) {
                PictorialLog.logError(TAG, "[onNewResultImpl] error = " + e.message)
            }
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            factory.onFailure("onLoadFailed")
        }
    }

    private fun onFailure(error: String?) {
        PictorialLog.logVerbose(TAG, "onFailure error :$error ")
    }

    private fun onNewResult(activity: Activity, data: BasePictorialData, dataResId: Bitmap) {
        if (!dataResId.isRecycled()) {
            val pathName: String =
                com.heytap.pictorial.common.Common.getInstance().getThumbnailPath(data.imageId)
            val savePath: String? =
                BitmapUtils.saveBitmapToFile(activity, dataResId, pathName)
            PictorialLog.logInfo(TAG, "onNewResult savePath : $savePath")
            if (data.imageType === ImageType.NORMAL) {
                shareHelper.generateSharingImage(activity, savePath, data)
            }
        }
    }

    private companion object {
        private const val TAG = "ShareGenerateImageFactory"
    }

}
