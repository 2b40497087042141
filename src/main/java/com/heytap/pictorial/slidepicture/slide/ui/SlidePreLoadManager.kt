package com.heytap.pictorial.slidepicture.slide.ui

/**
 * Prepares the slide screen ahead of its opening. What the started program uses of it so far:
 * the switch, set through ISlideService.updatePreLoad, that says whether preloading runs.
 */
class SlidePreLoadManager {

    companion object {

        @Volatile
        private var preLoadEnabled: Boolean = false

        /** Turns preloading on or off for the screens opened from now on. */
        @JvmStatic
        fun updatePreLoad(enabled: Boolean) {
            preLoadEnabled = enabled
        }

        @JvmStatic
        fun isPreLoadEnabled(): Boolean = preLoadEnabled
    }
}
