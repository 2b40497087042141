/*
 * Glide listener that only stores a loaded icon bitmap in the SubscribeInfo's cachedIconDrawable
 * and writes a debug log line, without changing what Glide does with the image.
 */
package com.heytap.pictorial.subscription.ui.manager

import android.graphics.Bitmap
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.SubscribeInfo

class NormalIconCacheListener(
    private val info: SubscribeInfo
) : RequestListener<Bitmap> {
    /**
     * Failures are not handled here: returning false leaves them to Glide's default path, and the
     * cached icon keeps whatever it held before.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean = false

    override fun onResourceReady(
        bitmap: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        bitmap?.let {
            info.cachedIconDrawable = it
            PictorialLog.logDebug("SubscriptionMyAdapter", "bind normal: cached bitmap for ${info.name}")
        }
        return false
    }
}
