/*
 * Blocks accounts whose region is not CN by showing a not-supported dialog. The login service is
 * looked up through ReadyGate on first use, and checkOverseaAccount decides from its user info
 * whether to show the dialog.
 */
package com.heytap.pictorial.common_ui.dialog

import android.content.DialogInterface
import android.widget.Button
import androidx.activity.ComponentActivity
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.login._api.ILoginService
import ui.dialog2.DialogBuilder

object OverSeaDialogUtil {
    val loginService: ILoginService by lazy {
        ReadyGate.getInstance()
            .build("/login/service").navigation() as ILoginService
    }

    fun checkOverseaAccount(activity: ComponentActivity): Boolean {
        val userInfo = loginService.getUserInfo()
        PictorialLog.logInfo("OverSeaDialogUtil", "judgeOverseaAccount ${userInfo?.region}")
        // For example, region "US" shows the dialog and returns true. "CN", an empty region or no
        // user info returns false and shows no dialog.
        if (userInfo != null && userInfo.region.isNotEmpty() && "CN" != userInfo.region) {
            showOverseaDialog(activity)
            return true
        }
        return false
    }

    fun showOverseaDialog(activity: ComponentActivity) {
        val dialog = DialogBuilder(activity)
            .setTitle(activity.getString(R.string.oversea_not_support))
            .setCancelable(true)
            .setPositiveButton(
                activity.getString(R.string.oversea_dialog_button),
                ::dismissDialog
            )
            .show()
        // button1 is the positive button. Its colour can only be set after show has created the
        // views, and a button that is not found is skipped.
        val buttonPositive = dialog.findViewById<Button>(android.R.id.button1)
        if (buttonPositive != null) {
            buttonPositive.setTextColor(activity.getColor(R.color.theme_main_color))
        }
    }

    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
