/*
 * A SlideItem with no data, whose type defaults to 2.
 */
package com.heytap.pictorial.feature.slide.bean

class LoadingItem
constructor(type: Int = 2, isLoading: Boolean = false) :
    SlideItem(type, isLoading) {
    override val type: Int = type
}
