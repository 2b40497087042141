package com.heytap.pictorial.utils

import android.content.Context

/**
 * Whether the magazine pictures are displayed (played) on the lock screen: the auto-play switch
 * that DynamicWallpaperChecker keeps. One instance for the app.
 */
class DisplayUtils private constructor() {

    fun isEnabled(): Boolean = DynamicWallpaperChecker.isAutoplaySwitchOn()

    /** Turns the lock-screen display on. */
    fun enable() {
        DynamicWallpaperChecker.putSwitchState(DynamicWallpaperChecker.AUTO_PLAY_SETTING_KEY, 1)
    }

    companion object {
        private val instance = DisplayUtils()

        @JvmStatic
        fun getInstance(context: Context?): DisplayUtils = instance
    }
}
