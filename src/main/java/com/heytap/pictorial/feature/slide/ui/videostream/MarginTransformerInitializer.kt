/*
 * Builds a new MarginPageTransformer on each invoke, with its margin taken from the
 * video_stream_middle_item_margin dimension in pixels.
 */
package com.heytap.pictorial.feature.slide.ui.videostream

import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.slide.R

internal object MarginTransformerInitializer:()->MarginPageTransformer{
    override fun invoke() =
        MarginPageTransformer(BaseApplication.getInstance().resources.getDimensionPixelSize(R.dimen.video_stream_middle_item_margin))
}
