package com.heytap.pictorial.common_ui.dialog

import android.app.Activity

/**
 * Lets the user pick the size above which a download over mobile data asks first (the size
 * picker AlterSizeDialog); onClosed runs when the picker goes.
 */
class MobileSizeSelectDialog(private val activity: Activity) {

    fun show(nightMode: Boolean, onClosed: () -> Unit) {
        AlterSizeDialog(activity).showDialog(nightMode) { onClosed() }
    }
}
