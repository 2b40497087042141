package com.heytap.pictorial.feature.slide.bean

/**
 * Status entry whose type defaults to 0. It also carries its own liked flag and a dirty flag.
 */
class StatusItem
constructor(type: Int = 0, isLoading: Boolean = false) :
    SlideItem(type, isLoading) {
    /**
     * Type of item.
     */
    override val type: Int = type

    /**
     * Is this item be liked?
     */
    var liked: Boolean = false

    /**
     * Is this item been marked as dirty?
     */
    var dirty = false
}
