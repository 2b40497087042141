/*
 * Glide target for the full image load that uses a progress view. It shows the progress view when
 * a load starts and puts the decoded bitmap into the image view. Hiding the progress view is left
 * to BitmapProgressListener.
 */
package com.heytap.pictorial.wallpaper.browse

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.heytap.pictorial.common.PictorialLog
import support.isContextAlive

private const val TAG = "GlideUtil"

class ProgressImageTarget(
    private val imageView: ImageView,
    private val progress: View,
    private val activity: Activity,
    private val url: String
) : BitmapImageViewTarget(imageView) {

    override fun onLoadStarted(placeholder: Drawable?) {
        super.onLoadStarted(placeholder)
        PictorialLog.logInfo(TAG, "[onLoadStarted] showLoadingProgress true")
        GlideUtil.setProgressVisibility(progress, true)
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        super.onResourceReady(resource, transition)

        PictorialLog.logInfo(TAG, "[onResourceReady]")

        // For urls ending in avif, the bitmap's density is set to the display density so that it
        // draws without density scaling. Setting the bitmap again afterwards makes the view
        // rebuild its drawable with the new density.
        val densityDpi = activity.resources.displayMetrics.densityDpi
        if (url.endsWith("avif") && activity.isContextAlive() && resource.density != densityDpi) {
            resource.density = densityDpi
        }
        imageView.jumpDrawablesToCurrentState()
        imageView.setImageBitmap(resource)
    }
}
