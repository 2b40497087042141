package com.heytap.pictorial.common_ui.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import dialogutil.DialogHelper

/**
 * Asks before a download: a title, a message and two buttons, in the window's day or night
 * style. The positive and negative buttons each run their action; onDismiss runs whenever the
 * dialog goes, and onCancel (when given) when it is backed out of.
 */
class DownloadConfirmDialog(private val activity: Activity) {
    private var dialog: AlertDialog? = null

    fun show(
        title: String, content: String, positive: String, negative: String, nightMode: Boolean,
        onPositive: () -> Unit, onNegative: () -> Unit, onDismiss: () -> Unit, onCancel: (() -> Unit)?
    ) {
        dialog = DialogHelper.createBuilder(activity, nightMode)
            .setTitle(title)
            .setMessage(content)
            .setPositiveButton(positive) { _, _ -> onPositive() }
            .setNegativeButton(negative) { _, _ -> onNegative() }
            .setOnCancelListener { onCancel?.invoke() }
            .setOnDismissListener { onDismiss() }
            .show()
    }
}
