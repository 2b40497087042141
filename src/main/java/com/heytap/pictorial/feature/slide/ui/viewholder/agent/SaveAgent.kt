/*
 * Shows a progress dialog during a save and routes its cancel button to the save callback. show
 * and dismiss post to the main thread. The dialog is built once and reused, and its progress bar
 * is cached on each show for updateProgress. The current item comes from host.info at construction
 * and is replaced by bindData or onBind, so cancel and progress filtering act on the latest bound
 * item.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import android.view.ContextThemeWrapper
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.garberex.appcompat.progressbar.COUIHorizontalProgressBar
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.applyDialogBlur
import com.heytap.pictorial.core.SavePresenter
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideGroupViewHolder
import com.heytap.pictorial.slide.R
import ui.dialog2.DialogBuilder
import app.config3.MainHandler

class SaveAgent(
    private val host: SlideViewHost
) : DataBindable {
    /**
     * The hashCode suffix tells instances apart in logs. onBind uses the same hashCode as the
     * registration key.
     */
    private val TAG = "SaveVHAgent_${hashCode()}"

    private val viewHolder = host.viewHolder
    private var data: BasePictorialData? = host.info
    private var dialog: AlertDialog? = null
    private var progressBar: COUIHorizontalProgressBar? = null

    private var saveCallback: SavePresenter.SaveCallback? = null

    /**
     * Built only on first use. Because the dialog is not cancelable, the cancel button is the only
     * way to close it.
     */
    private fun createDialog() {
        if (dialog == null) {
            val builder = DialogBuilder(
                ContextThemeWrapper(host.context, R.style.Theme_COUI_Blue),
                R.style.COUIAlertDialog_Progress_Cancelable
            )
            builder.applyDialogBlur()
            builder.setTitle(host.context.resources.getString(R.string.downloading_saving))
            builder.setPositiveButton(builder.context.resources.getString(android.R.string.cancel)) { dialog, _ ->
                PictorialLog.logInfo(TAG, "[onClickCancel] info: ${data?.toMinString()}")
                // Passes whatever item is bound at click time, which may be null.
                saveCallback?.onCanceled(data)
                dialog.dismiss()
            }
            builder.setCancelable(false)
            dialog = builder.create()
        }
    }

    fun show() {
        MainHandler.runOnMainThread {
            createDialog()
            dialog?.show()

            // Each show resets the bar to 0 out of 100, so progress values are percentages.
            val progress = dialog?.findViewById<COUIHorizontalProgressBar>(R.id.progress)
            progress?.let {
                it.max = 100
                it.progress = 0
            }
            progressBar = progress
        }
    }

    fun dismiss() {
        MainHandler.runOnMainThread {
            dialog?.dismiss()
        }
    }

    fun hide() {
        dismiss()
    }

    override fun bindData(data: BasePictorialData) {
        this.data = data
    }

    /**
     * The local copy of host allows a smart cast for the registration. If the video download
     * progress view was inflated earlier, it is hidden here.
     */
    fun onBind(picData: BasePictorialData) {
        this.data = picData
        val host = host
        if (host is SlideGroupViewHolder) {
            host.putCallback(hashCode(), this)
        }
        viewHolder.videoDownProgressStub?.let { stub ->
            if (stub.isInflated) {
                val view = stub.view ?: return
                view.visibility = View.GONE
            }
        }
    }

    fun updateProgress(progress: Int, imageId: String?) {
        // Updates for a different imageId are dropped. A null imageId updates any item.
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
