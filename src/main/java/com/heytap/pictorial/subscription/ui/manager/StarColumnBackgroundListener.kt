/*
 * Glide listener for a star three-column item's background: a ready bitmap is cached on the
 * SubscribeInfo and then handed, together with the captured rootView and the info, to the holder's
 * applyMaskBitmap.
 */
package com.heytap.pictorial.subscription.ui.manager

import android.graphics.Bitmap
import android.view.View
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.heytap.pictorial.core.bean.SubscribeInfo

class StarColumnBackgroundListener(
    private val info: SubscribeInfo,
    private val holder: SubscriptionMyAdapter.SubscriptionStarThreeColumnViewHolder,
    private val rootView: View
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
            holder.applyMaskBitmap(it, rootView, info)
        }
        // Returning false in both callbacks keeps Glide's normal handling, so the target still
        // receives either the bitmap or the failure.
        return false
    }
}
