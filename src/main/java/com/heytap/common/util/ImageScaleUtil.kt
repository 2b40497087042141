package com.heytap.common.util

/**
 * Scales a service card's centre picture height, given for the card's designed width, to the
 * card's height, keeping the card's aspect: a 0 height gives 0.
 */
object ImageScaleUtil {

    @JvmStatic
    fun calcScale(centerPicHeight: Int, cardHeight: Int, cardWidth: Int): Int {
        return if (cardWidth <= 0) 0 else (centerPicHeight.toLong() * cardHeight / cardWidth).toInt()
    }
}
