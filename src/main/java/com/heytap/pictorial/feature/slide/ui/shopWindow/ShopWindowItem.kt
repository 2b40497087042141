/*
 * Holds the fields of one shop-window entry, which is an image unless itemType says otherwise.
 */
package com.heytap.pictorial.feature.slide.ui.shopWindow

import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.TrackingData

/**
 * The adapter compares itemType against this and VIDEO_HOLDER_TYPE.
 */
const val IMAGE_HOLDER_TYPE = 1

open class ShopWindowItem {
    var itemType: Int = IMAGE_HOLDER_TYPE
    var imageUrl: String? = null
    var title: String? = null
    var description: String? = null
    var links: List<LinkItem>? = null
    var trackingList: List<TrackingData>? = null
    var autoPlay: Boolean? = null

    companion object
}
