/*
 * Shows a non-cancelable permission dialog: its positive button opens this app's system details
 * settings, and its negative button only closes it. The last shown dialog is kept in one field so
 * dismissPermissionDialog can close it, and the field is cleared when that dialog is dismissed.
 */
package com.heytap.unified.comment.interaction.util

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.heytap.unified.comment.interaction.R
import ui.dialog2.DialogBuilder

object CommentToastHelper {

    private var permissionDialog: AlertDialog? = null

    fun showPermissionDialog(context: Context, message: String) {
        permissionDialog = DialogBuilder(context)
            .setTitle(context.getString(R.string.unified_comment_permission_request))
            .setMessage(message)
            .setNegativeButton(R.string.unified_comment_dialog_cancel, ::onCancelClick)
            .setCancelable(false)
            .setPositiveButton(
                context.getString(R.string.unified_comment_go_to_setting_tips)
            ) { dialog, which -> openAppSettings(context, dialog, which) }
            .create()
            .also { created ->
                created.setOnDismissListener {
                    // The identity check stops an older dialog's dismissal from clearing a newer
                    // dialog that has replaced it in the field.
                    if (permissionDialog === created) permissionDialog = null
                }
            }
        permissionDialog?.show()
    }

    fun dismissPermissionDialog() {
        permissionDialog?.takeIf { it.isShowing }?.dismiss()
    }

    private fun onCancelClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }

    private fun openAppSettings(
        context: Context,
        dialogInterface: DialogInterface,
        which: Int
    ) {
        val intent = Intent()
        // NEW_TASK lets startActivity work when the context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // A package-scheme Uri carrying this app's package name selects which app's details screen
        // opens.
        intent.data = Uri.fromParts("package", context.packageName, null)
        context.startActivity(intent)
        dialogInterface.dismiss()
    }

    /** Shows a tip about a missing permission (see [showPermissionDialog]). */
    fun showTips(context: Context, message: String) = showPermissionDialog(context, message)
}
