/*
 * Glide listener for a normal item's background: when a bitmap is ready it is stored on the
 * SubscribeInfo first and then passed, with the info, to the holder's applyMaskBitmap, so the info
 * already holds the bitmap when the holder gets it.
 */
package com.heytap.pictorial.subscription.ui.manager

import android.graphics.Bitmap
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.heytap.pictorial.core.bean.SubscribeInfo

class NormalBackgroundLoadListener(
    private val info: SubscribeInfo,
    private val holder: SubscriptionMyAdapter.SubscriptionNormalImageViewHolder
) : RequestListener<Bitmap> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean = false

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        resource?.let {
            info.cachedBackgroundBitmap = it
            holder.applyMaskBitmap(it, info)
        }
        // Returning false lets Glide still deliver the bitmap to its target as usual.
        return false
    }
}
