package com.heytap.pictorial.ui

import android.app.Activity
import com.heytap.pictorial.utils.DarkModeUtils

/**
 * The status bar of a screen drawn under it: dark icons in day mode, light ones at night, and the
 * height the screen's top bars take (status bar and toolbar), given once the toolbar is set up.
 */
class StatusBarHelper(private val activity: Activity) {

    var topInsetPx = 0
        private set

    fun setTopInset(inset: Int) {
        topInsetPx = inset
        statusbar.StatusBarHelper.applyLightStatusBar(activity, !DarkModeUtils.isNightMode(activity))
    }
}
