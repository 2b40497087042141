/*
 * Extends a shop-window entry with the video fields a video holder needs.
 */
package com.heytap.pictorial.feature.slide.ui.shopWindow

import com.heytap.pictorial.core.bean.VideoData

/**
 * The adapter builds a video holder for this value.
 */
const val VIDEO_HOLDER_TYPE = 2

class ShopWindowVideoItem : ShopWindowItem() {
    var videoUrl: String? = null
    var width: Int? = null
    var height: Int? = null
    var videoData: VideoData? = null
}
