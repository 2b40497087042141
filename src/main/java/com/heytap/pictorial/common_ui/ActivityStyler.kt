/*
 * Styles an activity from its own ActivityConfig: the window flag is set at construction, and
 * action-bar and title settings are applied later through applyToDelegate.
 */
package com.heytap.pictorial.common_ui

import android.app.Activity
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate

class ActivityStyler(private val activity: Activity) {

    /**
     * Construction throws ClassCastException if the activity does not implement ActivityConfig.
     */
    private val config = activity as ActivityConfig

    init {
        if (config.windowMode == 2) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    fun applyToDelegate(delegate: AppCompatDelegate) {
        delegate.supportActionBar?.setDisplayHomeAsUpEnabled(config.isHomeAsUpEnabled)
        if (config.shouldFormatTitle()) {
            TitleDelegate.setShortTitle(activity)
        }
    }
}
