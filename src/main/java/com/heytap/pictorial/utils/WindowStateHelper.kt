package com.heytap.pictorial.utils

import android.app.Activity
import android.view.View

/** Puts the window back as it was before a detail page changed it: light status-bar icons off, no overlay padding. */
object WindowStateHelper {

    @JvmStatic
    fun restore(activity: Activity) {
        StatusBarUtils.setLightStatusBar(activity, false)
        WindowUtils.removeOverlayPadding(activity.window?.decorView?.findViewById<View>(android.R.id.content))
    }
}
