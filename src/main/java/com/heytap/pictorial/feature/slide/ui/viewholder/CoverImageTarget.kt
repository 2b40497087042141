/*
 * Glide target that shows a drawable in a RoundImageView for one pictorial item. When a load
 * starts, it stamps the shared start time, records an image event keyed by the item and logs the
 * start. It also logs when the target is destroyed, both times with the item's image id.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.SlidePictorialUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.feature.slide.ui.widget.RoundImageView
import kotlin.jvm.internal.Ref

class CoverImageTarget(
    view: RoundImageView,
    private val startTime: Ref.LongRef,
    private val data: BasePictorialData
) : DrawableImageViewTarget(view) {

    override fun setResource(resource: Drawable?) {
        super.setResource(resource)

    }

    override fun onDestroy() {
        super.onDestroy()
        PictorialLog.logDebug("MusicCardViewHolder", "[setSongCoverImage][onDestroy] ${data.imageId}")
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        super.onLoadStarted(placeholder)
        // This writes into the LongRef the caller passed in, so the caller sees when the latest
        // load began; each new load overwrites the value.
        startTime.element = System.currentTimeMillis()
        val uniqueImageKey = UniqueImageKey.createImageKey(data)
        // The key is rebuilt from data on every load start, so each restart records another event.
        SlidePictorialUtil.recordImageEvent(
            0,
            uniqueImageKey
        )
        PictorialLog.logDebug("MusicCardViewHolder", "[setSongCoverImage][onLoadStarted] ${data.imageId}")

    }
}
