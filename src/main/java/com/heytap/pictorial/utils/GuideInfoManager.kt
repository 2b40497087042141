package com.heytap.pictorial.utils

import com.nearme.utils.SettingsManager

/**
 * The state of the magazine's usage guides. While the subscription page is shown the guides stay
 * suppressed: no guide pops up over it or right after it.
 */
object GuideInfoManager {
    @Volatile
    var guideSuppressed = false
        private set

    /** Turns the slide-up detail guide on or off for good. */
    fun setSlideUpDetailGuideDisplayEnabled(enabled: Boolean) {
        SettingsManager.getInstance().setSlideUpDetailGuideEnable(enabled)
    }

    /** The swipe-up-to-exit guide at the bottom is not shown again: it counts as seen. */
    fun dismissBottomSwipeUpExitGuide() {
        SettingsManager.getInstance().setSwipeUpExitGuideShow(true)
    }

    /** The favorite guide is not shown again: it counts as seen. */
    fun dismissFavoriteGuideForever() {
        SettingsManager.getInstance().setFavoriteGuideShown(true)
    }

    fun onSubscriptionPageResume() {
        guideSuppressed = true
    }
}
