/*
 * Builds and shows a bottom-anchored dialog whose title depends on sceneType and whose body is a
 * CloseReasonView filled by a CloseReasonAdapter. Commit reports the adapter's selection to the
 * commit listener, and close dismisses the dialog and runs the close callback. Any other dismissal
 * is logged and counted as a switch stat. isOutsideDismiss ties these paths together: only commit
 * and closeDialog clear it, so the dismiss listener can tell their paths from an outside
 * dismissal.
 */
package com.heytap.pictorial.view.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import androidx.appcompat.app.AlertDialog
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.CommonUtils2
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.utils.RightSwipeUtil
import ui.dialog2.DialogBuilder

class ReasonSelectDialog(private val context: Context,
                         private val sceneType: String,
                         list: List<ReasonItem>,
                         private val reasonType: Int
) {
    companion object {
        const val TAG = "CloseReasonPanFragment"
        /**
         * Also sets the number of grid columns in CloseReasonView and the column arithmetic of its
         * spacing decoration.
         */
        const val SPAN_COUNT = 2
    }

    private var items: List<ReasonItem>? = list
    private var dialog: AlertDialog? = null
    private var adapter: CloseReasonAdapter? = null
    private var isOutsideDismiss = true     //是否是外部dismiss 而非点击取消按钮等

    interface ReasonSelectListener {
        fun onCommit(selectList: List<ReasonItem>)
    }

    /**
     * Does not dismiss the dialog itself; closing after a commit is left to the listener or a
     * dismissDialog call.
     */
    fun commit(closeReasonAdapter: CloseReasonAdapter) {
        isOutsideDismiss = false
        onClickCommitListener?.onCommit(closeReasonAdapter.getSelectList())
    }

    /**
     * The flag is cleared before dismissing so the dismiss listener does not count this as an
     * outside dismissal.
     */
    fun closeDialog() {
        isOutsideDismiss = false
        dismissDialog()
        onCloseListener?.invoke()
    }

    fun dismissDialog() {
        dialog?.dismiss()
    }

    fun setOnClickCommitListener(onClickCommit: ReasonSelectListener) {
        this.onClickCommitListener = onClickCommit
    }

    private var onClickCommitListener: ReasonSelectListener? = null
    private var onCloseListener: (() -> Unit)? = null

    fun setOnCloseListener(closeFunction: () -> Unit) {
        this.onCloseListener = closeFunction
    }

    fun show() {
        val builder = DialogBuilder(context, R.style.COUIAlertDialog_Custom)
        val closeReasonView = CloseReasonView(builder.context)
        // An unknown sceneType yields an empty title.
        val title = when(sceneType) {
            "slide" -> {
                if (RightSwipeUtil.isSupportRightSwipe()) builder.context.getString(R.string.close_reason_swipe_title)
                else builder.context.getString(R.string.close_reason_slide_title)
            }
            "main" -> {
                builder.context.getString(R.string.close_reason_main_title)
            }
            "bright" -> {
                builder.context.getString(R.string.close_reason_bright_title)
            }
            else -> ""
        }
        closeReasonView.setTitle(title)
        items?.let {
            adapter = CloseReasonAdapter(builder.context, it)
            closeReasonView.setAdapter(adapter!!)
            // Registered without a listener; the real handler is attached to the button after
            // show, which keeps a commit tap from dismissing the dialog by default.
            builder.setPositiveButton(R.string.close_reason_btn_commit, null)
            builder.setNegativeButton(R.string.close_reason_btn_close) { dialog, _ ->
                closeDialog()
            }
        }
        builder.setView(closeReasonView)
        //设置底部布局
        builder.setWindowGravity(Gravity.BOTTOM)
        //设置动画弹窗
        builder.setWindowAnimations(R.style.Animation_COUI_Dialog)
        dialog = builder.show()

        // Styling runs after show because the dialog creates its buttons and text views only once
        // it is shown.
        dialog?.let {
            CommonUtils2.setButtonStyle(it, DialogInterface.BUTTON_NEGATIVE, R.color.close_reason_close_button_txt_bg, 16)
            CommonUtils2.setButtonStyle(it, DialogInterface.BUTTON_POSITIVE, R.color.close_reason_close_button_txt_bg, 16)
            CommonUtils2.customizeTextStyle(it, "mTitleView", R.color.black_90, 18, TAG)
            CommonUtils2.customizeTextStyle(it, "mMessageView", R.color.black_90, 14, TAG)
        }
        dialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.setOnClickListener { _ ->
            adapter?.let {
                commit(it)
            }
        }
        // Reports a stat only when neither commit nor closeDialog ran first, for example on a back
        // press or a tap outside the dialog.
        dialog?.setOnDismissListener { _ ->
            if (isOutsideDismiss) {
                PictorialLog.logDebug(TAG, "out side dismiss dialog")
                CloseReasonController.fireSwitchStat(sceneType)
            }
        }
    }

    /** Sets the commit listener, under the name the close reason controller calls. */
    fun setSelectListener(onClickCommit: ReasonSelectListener) = setOnClickCommitListener(onClickCommit)
}
