/*
 * Logs the outcome of a drawable load started by GlideUtil.loadImage: the url on success, and the
 * url with the error message on failure. Both callbacks return false, so Glide goes on to set the
 * image or the error drawable itself.
 */
package com.heytap.pictorial.wallpaper.browse

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.heytap.pictorial.common.PictorialLog

private const val TAG = "GlideUtil"

class ImageLoadListener(private val url: String?): RequestListener<Drawable> {

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        PictorialLog.logInfo(TAG, "[glideImg-onResourceReady] url = $url")
        return false
    }

    override fun onLoadFailed(
        e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
    ): Boolean {
        PictorialLog.logInfo(
            TAG, "[glideImg-onLoadFailed] url = $url, " +
                "reason = ${e?.message} \n url: $url"
        )
        return false
    }
}
