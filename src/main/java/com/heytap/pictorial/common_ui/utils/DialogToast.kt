/*
 * Shows a short message in a small non-focusable dialog at the bottom centre of the screen and
 * dismisses it after a delay. make builds the dialog through the constructor, stores the delay
 * and, unless the caller has its own view, sets the text and a light or dark text colour. show
 * then displays the dialog and posts its dismissal on a Handler. For a ComponentActivity context,
 * DialogLifecycleObserver shares the dialog through getDialog and setDialog and clears it in
 * onDestroy, so later show calls and pending dismissals find no dialog.
 */
package com.heytap.pictorial.common_ui.utils

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R

/**
 * 封装Dialog的toast
 */
@Deprecated(message = "使用SnackBarUtils")
class DialogToast(context: Context?) {

    private val TAG = "DialogToastUtils"
    private var dialog: Dialog? = null
    private var messageView: TextView? = null
    /**
     * Delay in milliseconds before show dismisses the dialog; it stays 0 unless make sets it.
     */
    private var duration: Int = 0
    private var context: Context? = null
    /**
     * The no-argument Handler constructor binds to the looper of the thread that builds the toast,
     * so the dismissal runs on that thread.
     */
    private var handler: Handler? = Handler()
    private var lifecycleObserver: LifecycleObserver? = null

    init {
        this.context = context
        // With a null context no dialog or message view is built, and the later safe calls on them
        // do nothing.
        if (context != null) {
            dialog = Dialog(context, R.style.XToastDialogStyle)
            dialog!!.setContentView(R.layout.dialog_toast_layout)
            dialog?.window?.decorView?.setFocusable(false)
            dialog?.setCanceledOnTouchOutside(true)
            dialog?.setCancelable(true)
            // FLAG_NOT_FOCUSABLE keeps key input with the window underneath while the toast is up.
            dialog?.getWindow()?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog?.window?.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            messageView = dialog?.findViewById<View>(R.id.mbMessage) as TextView
            // Only activity contexts get the observer, and show returns at once for any other
            // context, so such a toast is never displayed.
            if (context is ComponentActivity) {
                lifecycleObserver = DialogLifecycleObserver(context, this)
                context.lifecycle.addObserver(lifecycleObserver as DefaultLifecycleObserver)
            }
        }
    }

    // Dialog生命周期监听, 通过DefaultLifecycleObserver监听Activity生命周期
    class DialogLifecycleObserver(
        private val activity: ComponentActivity,
        private val dialogToast: DialogToast
    ) : DefaultLifecycleObserver {
        /**
         * Setting the dialog to null after dismissing means a dismissal still pending from show
         * finds nothing to close.
         */
        override fun onDestroy(owner: LifecycleOwner) {
            activity.lifecycle.removeObserver(this)
            if (dialogToast.getDialog()?.isShowing == true) {
                dialogToast.getDialog()?.dismiss()
            }
            dialogToast.setDialog(null)
        }
    }

    fun getDialog(): Dialog? {
        return dialog
    }

    fun setDialog(dialog: Dialog?) {
        this.dialog = dialog
    }

    fun show() {
        val activity = context as? ComponentActivity ?: return
        try {
            if (!activity.isDestroyed && !activity.isFinishing) {
                dialog?.show()
                PictorialLog.logDebug(TAG, "show")
                handler?.postDelayed({
                    // The activity is checked again because it can finish during the wait.
                    if (!activity.isDestroyed && !activity.isFinishing) {
                        lifecycleObserver?.let {
                            activity.lifecycle.removeObserver(it)
                        }
                        dialog?.let {
                            if (it.isShowing) {
                                dialog?.dismiss()
                            }
                        }
                    }
                }, duration.toLong())
            }
        } catch (exception: Exception) {
        }
    }

    companion object {
        /**
         * @param context 上下文
         * @param message 消息
         * @param duration 持续时间
         * @param isCustomView 是否有定制化测View(即当前界面没有Toast的默认View布局)
         */
        @JvmStatic
        fun make(context: Context?, message: CharSequence?, duration: Int, isCustomView: Boolean): DialogToast {
            // When isCustomView is true, message is ignored and the text colour is left as the
            // layout sets it.
            val toast = DialogToast(context);
            toast.duration = duration
            if (!isCustomView) {
                if (context != null) {
                    // Dark mode gives white text; otherwise the text is black.
                    if (UiUtils.isDarkMode(context)) {
                        toast.messageView?.setTextColor(context.getColor(com.heytap.pictorial.common_ui.R.color.white))
                    } else {
                        toast.messageView?.setTextColor(context.getColor(com.heytap.pictorial.common_ui.R.color.black))
                    }
                }
                toast.messageView?.let {
                    it.text = message
                }
            }
            return toast
        }

    }


}
