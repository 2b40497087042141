/*
 * Shows a dialog with a check box, a cancel view and a confirm view that stays open on outside
 * touches. Either click first reports to the registered ConfirmClickListener and then dismisses
 * the dialog.
 */
package dialog2

import android.content.Context
import android.view.View
import android.view.Window
import android.widget.CheckBox
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.common_ui.dialog.BaseDialog
import com.heytap.pictorial.lightapp.R

class DownloadConfirmDialog(mContext: Context) : BaseDialog(mContext) {
    private var checkBox: CheckBox? = null
    private var cancelView: View? = null
    private var confirmView: View? = null

    /**
     * Optional; with no listener set, both buttons still close the dialog.
     */
    private var confirmListener: ConfirmClickListener? = null

    init {
        setContentView(R.layout.dialog_light_download)
        setCanceledOnTouchOutside(false)

        findViewById<CheckBox>(R.id.check_box)?.apply {
            checkBox = this
        }

        (findViewById<View>(R.id.cancel))?.apply {
            cancelView = this
            setOnClickListener { view ->
                handleCancelClick(view)
            }
        }

        (findViewById<View>(R.id.confirm))?.also {
            confirmView = it
            it.setOnClickListener { view ->
                handleConfirmClick(view)
            }
        }
    }

    private fun handleCancelClick(view: View) {
        // Cancel reports onDismiss only and never onConfirm.
        confirmListener?.onDismiss()
        dismiss()
    }

    private fun handleConfirmClick(view: View) {
        // Passes the check box state as it is at the moment of the click.
        confirmListener?.onConfirm(checkBox!!.isChecked)
        dismiss()
    }

    fun setConfirmListener(mOnConfirmClick: ConfirmClickListener) {
        confirmListener = mOnConfirmClick
    }

    override fun initWindow(window: Window) {
        // setLayout takes pixels, so the width is the screen width less 120 px; -2 equals
        // WRAP_CONTENT, so the height follows the content.
        window.setLayout(ScreenUtils.getScreenWidth(context) - 120, -2)
    }


    interface ConfirmClickListener {
        fun onConfirm(isChoose: Boolean)
        fun onDismiss()
    }
}
