package com.heytap.pictorial.slidepicture.slide.ui

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.SecureUtils

/**
 * The slide-up gesture of the V9 slide screen: once the server config is read the swipe layout
 * animates the detail scroll, and the lock key (or a slide up over the keyguard) unlocks the
 * screen and ends the current picture's exposure.
 */
class SlideScrollUpManager(
    private val activity: SlideViewActivity,
    private val virtualActivity: SlideViewVirtualActivityV9
) {
    private val tag = "SlideScrollUpManager"
    private var paused = false
    private var configValue = ""

    /** The scroll-up config is known: the swipe layout animates the slide up from now on. */
    fun updateConfig(configValue: String) {
        this.configValue = configValue
        activity.mSlidingLayout?.setDetailScrollYAniEnable(true)
        PictorialLog.logDebug(tag, "[updateConfig] $configValue")
    }

    fun setPaused(paused: Boolean) {
        this.paused = paused
    }

    /** A detail page closed: the slide can be pulled up again. */
    fun onDetailClosed() {
        activity.mSlidingLayout?.setPullUpEnabled(true)
    }

    /** Unlocks the keyguard over the slide screen, unless the screen is paused. */
    fun handleLock() {
        if (paused || !SecureUtils.isKeyguardLocked2()) {
            return
        }
        PictorialLog.logInfo(tag, "[handleLock] unlockScreen")
        virtualActivity.detailController?.Q(5)
        SecureUtils.unlockScreen(activity, false, false, null, null)
    }
}
