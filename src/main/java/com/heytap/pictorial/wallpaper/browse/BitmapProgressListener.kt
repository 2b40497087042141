/*
 * Listens to a bitmap Glide request and hides the loading indicator when the request ends, whether
 * it succeeds or fails. On failure it also logs the url with the error message and puts the
 * failed-thumbnail drawable into the image view. Both callbacks return false, so Glide still hands
 * the bitmap or its error drawable on to the target.
 */
package com.heytap.pictorial.wallpaper.browse

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.wallpaper.R

private const val TAG = "GlideUtil"

class BitmapProgressListener(
    private val progress: View,
    private val url: String,
    private val imageView: ImageView
) : RequestListener<Bitmap> {

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,isFirstResource: Boolean
    ): Boolean {
        PictorialLog.logInfo(TAG, "[glideImgWithProgress onResourceReady]")
        GlideUtil.setProgressVisibility(progress, false)
        return false
    }

    override fun onLoadFailed(
        e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean
    ): Boolean {
        GlideUtil.setProgressVisibility(progress, false)
        PictorialLog.logInfo(TAG, "[onLoadFailed] url = $url, reason = ${e?.message}")
        imageView.setImageResource(R.drawable.ic_thumb_load_failed)
        return false
    }
}
