/*
 * Logs whether a prefetch started by GlideUtil.prefetchImage finished or failed, with the url and
 * the error message if there is one. Both callbacks return false, which leaves Glide's normal
 * handling in place. A preload has no view, so the log is the only record of the result.
 */
package com.heytap.pictorial.wallpaper.browse

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.heytap.pictorial.common.PictorialLog

private const val TAG = "GlideUtil"

class PrefetchListener(private val url: String): RequestListener<Drawable> {

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        PictorialLog.logInfo(TAG, "[glidePrefetch-onResourceReady] url = $url")
        return false
    }

    override fun onLoadFailed(
        e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
    ): Boolean {
        PictorialLog.logInfo(
            TAG, "[glidePrefetch-onLoadFailed] url = $url, " +
                "reason = ${e?.message} \n url: $url"
        )
        return false
    }
}
