package com.heytap.pictorial.feature.slide.bean

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.MediaData

/**
 * Base entry of the slide list. type tells entry kinds apart, and data is null for entries that
 * hold no content.
 */
open class SlideItem
constructor(type: Int, isLoading: Boolean = false, data: BasePictorialData? = null) {
    /**
     * Type.
     */
    open val type: Int = type
    /**
     * Is this slide item still be loading?
     */
    var isLoading: Boolean = isLoading
    /**
     * Data of slide item.
     */
    var data: BasePictorialData? = data
    /**
     * Media of item.
     */
    var media: MediaData? = null
}
