/*
 * Shows a mobile-data warning as a NetworkRemindHandler. remind first checks that the context is a
 * live Activity with an attached window; if so, it resets the confirmation flag, builds and shows
 * an AlertDialog, and returns true. It returns false only when the dialog cannot be shown. The
 * positive button sets downloadConfirmed, which isRemindEnabled later reports. The close button,
 * the positive button and cancellation each call a different RemindCallback method: onShow,
 * onDismiss and onConfirm respectively.
 */
package dialog

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.IBinder
import android.view.Window
import app.remind.NetworkRemindHandler
import app.remind.UnifiedNetworkRemindParam as RemindParam
import com.heytap.unified_distribution.core.R

class MobileDataDialog : NetworkRemindHandler {

    /**
     * Set only by the positive button, and read through isRemindEnabled.
     */
    private var downloadConfirmed = false
    private var dialog: Dialog? = null

    override fun remind(
        context: Context,
        param: RemindParam,
        callback: NetworkRemindHandler.RemindCallback
    ): Boolean {
        if (!canShowDialog(context)){//检测 防止crash
            return false
        }
        // Cleared for each new prompt, so an earlier confirmation does not carry over.
        downloadConfirmed = false; // 重置值
        dialog = AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.mobile_remind_dialog_title))
            .setMessage(context.getString(R.string.mobile_remind_dialog_message))
            .setNegativeButton("关闭",  { dialog, which->
                callback.onShow()
            })
            .setPositiveButton("直接下载"){ dialog, which ->
                downloadConfirmed = true
                // The flag is set before this call, so isRemindEnabled already returns true inside
                // the callback.
                callback.onDismiss()
            }
            .setOnCancelListener(DialogInterface.OnCancelListener { callback.onConfirm() })
            .create()
        if (dialog != null && dialog?.isShowing != true) {
            dialog?.show()
        }
        return true
    }

    override fun isRemindEnabled(): Boolean {
        return downloadConfirmed
    }

    /**
     * Returns false for a non-Activity context, a finishing activity, an inactive window, or a
     * decor view whose window token is missing or dead.
     */
    fun canShowDialog(context: Context): Boolean {
        if (context !is Activity) {
            return false
        }
        val activity = context
        if (activity.isFinishing) {
            return false
        }
        val window: Window? = activity.getWindow()
        if (window == null || !window.isActive) {
            return false
        }
        val decorView = window.decorView
        val windowToken: IBinder? = decorView.windowToken
        // 弹框场景 必须保证DecorView的WindowToken是存活的，否则会有BadTokenException的风险；
        // 这里加一层保护逻辑，避免崩溃
        if (windowToken == null || !windowToken.isBinderAlive) {
            return false
        }
        return true
    }
}
