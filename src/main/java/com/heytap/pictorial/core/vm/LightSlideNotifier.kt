package com.heytap.pictorial.core.vm

import com.heytap.pictorial.common.PictorialLog

/**
 * Tells the wallpaper-frequency state what the slide page does: entering and leaving it, the
 * "back to keyguard" click after a screen-on refresh, and the wallpaper switch. The binder
 * (PictorialDataInterfaceImpl) calls it for the slide UI.
 */
object LightSlideNotifier {

    private const val TAG = "LightSlideNotifier"

    @Volatile
    var isInSlide: Boolean = false
        private set

    /** A new slide session: a back-click left over from the last one no longer counts. */
    fun onEnterSlide() {
        isInSlide = true
        WallpaperFrequencyController.resetSlideBack()
        PictorialLog.logInfo(TAG, "[onEnterSlide]")
    }

    /** The slide page is gone, so the frequency state no longer has a slide behind the keyguard. */
    fun onLeaveSlide() {
        isInSlide = false
        WallpaperFrequencyController.resetSlideExist()
        PictorialLog.logInfo(TAG, "[onLeaveSlide]")
    }

    /** Drops the frequency cache that holds the data the slide page was showing. */
    fun clearSlideCurrentData() {
        WallpaperFrequencyController.clearData()
    }

    /** Screen-on refresh is done; a click back from the slide page then notifies the keyguard. */
    fun resetNotifyByFrequencyScreenOn(clickBack: Boolean) {
        WallpaperFrequencyController.onSlideClickBack(clickBack)
    }

    /** The wallpaper switch changed: when it is off the frequency timer and cache are reset. */
    fun onWallpaperSwitchChanged(isOpened: Boolean) {
        WallpaperFrequencyController.notifyWallpaperDeleted(isOpened)
    }
}
