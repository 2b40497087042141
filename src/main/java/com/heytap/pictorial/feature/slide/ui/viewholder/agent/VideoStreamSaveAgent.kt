/*
 * Shows a cancelable progress dialog for a video-stream save and routes its cancel button to the
 * save callback. The dialog is created once and reused, and show and dismiss run on the main
 * thread. data is taken from host.info at construction and never reassigned. Both the cancel
 * callback and the updateProgress filter therefore always refer to that first item.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import android.view.ContextThemeWrapper
import androidx.appcompat.app.AlertDialog
import com.garberex.appcompat.progressbar.COUIHorizontalProgressBar
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.applyDialogBlur
import com.heytap.pictorial.core.SavePresenter
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.slide.R
import ui.dialog2.DialogBuilder
import app.config3.MainHandler

class VideoStreamSaveAgent(
    private val host: SlideViewHost
) {
    private val TAG = "VideoStreamSaveVHAgent_${hashCode()}"

    private val viewHolder = host.viewHolder
    private var data: BasePictorialData? = host.info
    private var progressDialog: AlertDialog? = null
    private var progressBar: COUIHorizontalProgressBar? = null

    private var saveCallback: SavePresenter.SaveCallback? = null

    /**
     * Since setCancelable is false, only the cancel button closes the dialog.
     */
    private fun createDialog() {
        if (progressDialog == null) {
            val builder = DialogBuilder(
                ContextThemeWrapper(host.context, R.style.Theme_COUI_Blue),
                R.style.COUIAlertDialog_Progress_Cancelable
            )
            builder.applyDialogBlur()
            builder.setTitle(host.context.resources.getString(R.string.downloading_saving))
            builder.setPositiveButton(builder.context.resources.getString(android.R.string.cancel)) { dialog, _ ->
                PictorialLog.logInfo(TAG, "[onClickCancel] info: ${data?.toMinString()}")
                saveCallback?.onCanceled(data)
                dialog.dismiss()
            }
            builder.setCancelable(false)
            progressDialog = builder.create()
        }
    }

    fun show() {
        MainHandler.runOnMainThread {
            createDialog()
            progressDialog?.show()

            // The bar is reset to 0 out of 100 on every show and cached for updateProgress. Before
            // the first show, updates are ignored.
            val progress = progressDialog?.findViewById<COUIHorizontalProgressBar>(R.id.progress)
            progress?.let {
                it.max = 100
            }
            progress?.let {
                it.progress = 0
            }
            progressBar = progress
        }
    }

    fun dismiss() {
        MainHandler.runOnMainThread {
            progressDialog?.dismiss()
        }
    }

    fun hide() {
        dismiss()
    }

    fun updateProgress(progress: Int, imageId: String?) {
        // A null imageId applies to any item. Otherwise only the item captured at construction is
        // updated.
        if (imageId != null && imageId != data?.imageId) {
            return
        }
        MainHandler.runOnMainThread {
            progressBar?.let {
                it.progress = progress
            }
        }
    }

    fun setSaveCallback(callback: SavePresenter.SaveCallback?) {
        this.saveCallback = callback
    }

}
