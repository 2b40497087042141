/*
 * Carousel entry list plus the currently selected entry, which starts null.
 */
package com.heytap.pictorial.wallpaper.bean

class CardCarouselBean(var listCarouselData: List<CarouselData>) {
    var currentCarouselData: CarouselData? = null
}
