/*
 * Lets a caller dismiss the subscribe-success dialog through the manager as a plain no-argument
 * callback.
 */
package com.heytap.pictorial.feature.slide.ui.subscribe

import android.content.Context
import androidx.appcompat.app.AlertDialog

class DismissSubSuccessDialogAction(
    private val manager: SubscribeColumnActionManger,
    private val dialog: AlertDialog,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        manager.dismissSubSuccessDialog(dialog, context)
    }
}
