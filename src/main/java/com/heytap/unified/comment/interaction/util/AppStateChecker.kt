/*
 * Checks the logged-in account's country and, for a non-empty code other than "CN", shows a
 * one-button dialog saying the feature is unsupported and returns true. The dialog is built,
 * shown, and only then is its positive button recolored.
 */
package com.heytap.unified.comment.interaction.util

import android.content.Context
import android.content.DialogInterface
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import com.heytap.unified.comment.interaction.R
import com.heytap.unified.login_framework.UnifiedLoginProxy
import ui.dialog2.DialogBuilder
import app.log2.LogDispatcher

object AppStateChecker {

    /**
     * 判断是否为海外账号, 是的话弹窗提示不支持.
     */
    fun isOverseaAccount(activity: Context): Boolean {
        val country: String =
            UnifiedLoginProxy.instance.login.getCountry()
        LogDispatcher.i("OverSeaDialogUtil", "judgeOverseaAccount $country")
        // An empty country counts as domestic, so it gives false with no dialog; "US", for
        // example, shows the dialog and returns true.
        if (country.isNotEmpty() && "CN" != country) {
            showOverseaDialog(activity)
            return true
        } else {
            return false
        }
    }

    private fun showOverseaDialog(activity: Context) {
        val dialog: AlertDialog = DialogBuilder(activity)
            .setTitle(activity.getString(R.string.oversea_not_support))
            .setCancelable(true)
            .setPositiveButton(
                activity.getString(R.string.oversea_dialog_button)
            ) { dialogInterface: DialogInterface, i: Int ->
                dismissDialog(
                    dialogInterface,
                    i
                )
            }
            .create()
        dialog.show()
        // The button view exists only once the dialog is shown, so this lookup must follow show();
        // a null result keeps the default color.
        val btn = dialog.findViewById<Button>(android.R.id.button1)
        if (btn != null) {
            btn.setTextColor(
                activity.getColor(R.color.unified_comment_theme_main_color)
            )
        }
    }

    private fun dismissDialog(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }

}
