/*
 * Shows a progress dialog with a cancel button while an image is saved, and forwards a cancel to
 * the SavePresenter callback. The dialog is built once, lazily, on the main thread, and then
 * reused. showProgressDialog resets the bar to 0 out of 100. onProgress moves the bar only for the
 * bound item or when no image id is given. bindData replaces the item, which is what a cancel
 * reports and what progress filtering compares against.
 */
package com.heytap.pictorial.feature.slide.ui_v10.viewholder.agent

import android.view.ContextThemeWrapper
import androidx.appcompat.app.AlertDialog
import com.garberex.appcompat.progressbar.COUIHorizontalProgressBar
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.applyDialogBlur
import com.heytap.pictorial.core.SavePresenter
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.DataBindable
import com.heytap.pictorial.slide.R
import app.config3.MainHandler
import ui.dialog2.DialogBuilder

class SaveVHAgent(private val host: AgentHost) :
    DataBindable {

    private val tag: String = "SaveVHAgent_${this.hashCode()}"
    private val holder = host.viewModel
    /**
     * Starts as the host's item at construction; only bindData changes it afterwards.
     */
    private var info: BasePictorialData? = host.info
    private var progressBar: COUIHorizontalProgressBar? = null
    private var dialog: AlertDialog? = null
    private var saveCallback: SavePresenter.SaveCallback? = null

    /**
     * Builds the dialog only on the first call, so the title and theme stay fixed after that. The
     * cancel handler reads info and saveCallback at click time, so later bindData or
     * setSaveCallback calls still take effect.
     */
    private fun ensureDialog() {
        if (dialog == null) {
            val builder = DialogBuilder(
                ContextThemeWrapper(host.context, R.style.Theme_COUI_Blue),
                R.style.COUIAlertDialog_Progress_Cancelable
            )
            builder.applyDialogBlur()

            val title = host.context.resources.getString(R.string.downloading_saving)
            val cancelText =
                builder.context.resources.getString(android.R.string.cancel)

            builder.setTitle(title)

            builder.setPositiveButton(cancelText) { dialog, _ ->
                PictorialLog.logInfo(tag, "[onClickCancel] info: ${info?.toMinString()}")
                saveCallback?.onCanceled(info)
                dialog.dismiss()
            }
            // Back presses and outside touches cannot dismiss the dialog; only the cancel button
            // or hideProgressDialog close it.
            builder.setCancelable(false)
            dialog = builder.create()
        }
    }

    fun setSaveCallback(saveCallback: SavePresenter.SaveCallback?) {
        this.saveCallback = saveCallback
    }

    fun showProgressDialog() {
        MainHandler.runOnMainThread {
            ensureDialog()
            dialog?.show()

            // The bar is looked up after show, because the AlertDialog installs its content views
            // when shown.
            progressBar = dialog?.findViewById<COUIHorizontalProgressBar>(R.id.progress)?.apply {
                max = 100
                progress = 0
            }
        }
    }

    fun hideProgressDialog() {
        MainHandler.runOnMainThread {
            dialog?.dismiss()
        }
    }

    fun onProgress(progress: Int, imageId: String?) {
        // A null imageId updates whichever item is bound. For example, progress for id "b" while
        // "a" is bound is dropped.
        if (imageId != null && imageId != info?.imageId) return
        MainHandler.runOnMainThread {
            this.progressBar?.progress = progress
        }
    }

    override fun bindData(data: BasePictorialData) {
        this.info = data
    }
}
