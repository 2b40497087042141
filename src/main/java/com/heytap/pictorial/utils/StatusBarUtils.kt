package com.heytap.pictorial.utils

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.nearme.themespace.framework.common.ui.dialog.statement.StatusBarUtil

/** The status bar's icon colour: dark icons over a light page (light = true), light icons otherwise. */
object StatusBarUtils {

    @JvmStatic
    fun setLightStatusBar(activity: Activity?, light: Boolean) {
        val decor = activity?.window?.decorView ?: return
        val flags = decor.systemUiVisibility
        decor.systemUiVisibility = if (light) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    /** A transparent status bar over the dialog, with icons for the day or night theme. */
    @JvmStatic
    fun adaptDialogStatusBar(dialog: Dialog) {
        StatusBarUtil.setDialogStatusBarTransparentAndBlackFont(dialog.context, dialog, false)
    }

    /** Night mode shows light icons (clears the light-status-bar flag); day mode shows dark icons. */
    @JvmStatic
    fun setStatusBarNightMode(decor: View?, nightMode: Boolean) {
        decor ?: return
        val flags = decor.systemUiVisibility
        decor.systemUiVisibility = if (nightMode) {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        } else {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
}
