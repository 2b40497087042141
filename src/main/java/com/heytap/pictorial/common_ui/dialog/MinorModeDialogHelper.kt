/*
 * Asks the user to confirm leaving minor mode, or shows a snack bar message instead when leaving
 * is not allowed. The title and confirm label depend on whether the keyguard is both secure and
 * locked. Confirming runs the caller's action before the dialog is dismissed.
 */
package com.heytap.pictorial.common_ui.dialog

import android.app.Dialog
import android.content.Context
import com.garberex.appcompat.snackbar.COUISnackBar
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.utils.SecureUtils
import com.heytap.pictorial.common_ui.utils.SystemToast
import ui.dialog2.DialogBuilder

object MinorModeDialogHelper {
    fun showDialog(
        context: Context,
        closeAllowed: Boolean,
        nearSnackBar: COUISnackBar? = null,
        action: () -> Unit
    ): Dialog? {
        nearSnackBar?.k()
        if (!closeAllowed) {
            SystemToast.showSnackBarRes(context, R.string.minor_mode_out_not_allowed_message)
            // No dialog is created in this case, so the caller gets null and the action never
            // runs.
            return null
        }
        // Both checks must hold, so a keyguard that is secure but unlocked picks the lock variants
        // of the title and button.
        val isSecureLock = SecureUtils.isKeyguardSecure2() && SecureUtils.isKeyguardLocked2()
        val titleRes = if (isSecureLock) R.string.minor_mode_dialog_unlock_title else R.string.minor_mode_dialog_lock_title
        val positiveRes = if (isSecureLock) R.string.minor_mode_out_dialog_sure else R.string.minor_mode_out_dialog_sure_lock
        return DialogBuilder(context, R.style.COUIAlertDialog_Bottom)
            .setTitle(context.getString(titleRes))
            .setPositiveButton(positiveRes) { dialog, _ ->
                action()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.minor_mode_out_dialog_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }
}
