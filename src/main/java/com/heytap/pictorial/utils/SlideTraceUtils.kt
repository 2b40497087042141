package com.heytap.pictorial.utils

/**
 * The time the user entered the slide screen, for the slide traces; 0 while the screen is not
 * entered.
 */
object SlideTraceUtils {

    @Volatile
    var enterTime: Long = 0L
        private set

    @JvmStatic
    fun setEnterTime(time: Long) {
        enterTime = time
    }
}
