@file:JvmName("DialogExtKt")

package com.heytap.pictorial.common_ui.ext

import android.view.Gravity
import ui.dialog2.DialogBuilder

/**
 * Gives the app's confirm dialogs their common look: the window sits at the bottom of the screen
 * and the content behind it is blurred.
 */
fun DialogBuilder.applyDialogStyle(): DialogBuilder =
    setWindowGravity(Gravity.BOTTOM).setBlurEnabled(true)
