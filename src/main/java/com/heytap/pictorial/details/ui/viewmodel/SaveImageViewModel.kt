/*
 * Saves a pictorial item's image or video through a SavePresenter and shows progress in a dialog.
 * saveImageOrVideo returns early if the file already exists locally, if isSaved reports true, or
 * if the activity is gone or no longer alive. Otherwise it builds a progress dialog and passes it
 * inside a SaveCallbackImpl to a new presenter, which then shows, updates and dismisses the dialog
 * through that view. The presenter hands its cancel callback back through setCancelListener, and
 * the view model stores it so cancelling the dialog can reach the presenter.
 */
package com.heytap.pictorial.details.ui.viewmodel

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.garberex.appcompat.dialog.COUIAlertDialogBuilder
import com.garberex.appcompat.progressbar.COUIHorizontalProgressBar
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.core.SavePresenter
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.details.R
import com.heytap.pictorial.utils.PictorialFileUtils
import support.isContextAlive
import java.lang.ref.WeakReference

/**
 * The activity is held weakly; if it has been collected, saveImageOrVideo does nothing.
 */
class SaveImageViewModel(private val mActivity: WeakReference<Activity>) {

    companion object {
        private const val TAG = "SaveViewImp"
    }

    /**
     * Filled in by the presenter through setCancelListener and read by the dialog's cancel
     * listener; while it is null, cancelling notifies no one.
     */
    private var saveCallback: SavePresenter.SaveCallback? = null

    class SaveCallbackImpl(
        private val activity: Activity,
        private val dialog: AlertDialog,
        private val viewModel: SaveImageViewModel,
        private val data: BasePictorialData
    ) : SavePresenter.SaveView {
        override fun getActivity(): Activity = activity

        override fun onSaveStarted() {
            if (!dialog.isShowing) {
                dialog.show()
            }
        }

        override fun showToast(text: String, toastUp: Boolean) {
            SnackBarUtils.showToastMessage(activity, text)
        }

        override fun setCancelListener(callback: SavePresenter.SaveCallback?) {
            viewModel.saveCallback = callback
        }

        override fun onSaveFinished() {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }

        /**
         * The progress bar is updated on every call. The dialog opens at progress 0 only for
         * videos and closes for progress below 0 or at 100 and above. For example, 50 leaves the
         * dialog as it is, while -1 or 100 dismiss it.
         */
        override fun updateProgress(progress: Int, imageId: String) {
            dialog.findViewById<COUIHorizontalProgressBar>(R.id.progress)?.apply {
                setProgress(progress)
            }
            if (progress == 0 && data.isVideo) {
                if (!dialog.isShowing && isContextAlive(activity)) {
                    dialog.show()
                }
            } else if ((progress < 0 || progress >= 100) && dialog.isShowing) {
                dialog.dismiss()
            }
            PictorialLog.logDebug(TAG, "updateSaveProgress progress: $progress imageId: $imageId")
        }
    }

    fun saveImageOrVideo(data: BasePictorialData, from: Int) {
        // Both early returns end without creating a dialog or a presenter.
        if (PictorialFileUtils.isLocalVideoOrImageExists(data)) {
            PictorialLog.logInfo(TAG, "image exists. imageId: ${data.imageId}")
            return
        }
        if (PictorialFileUtils.isSaved(data.imageId, data.isVideo)) {
            PictorialLog.logInfo(TAG, "image is saving. imageId: ${data.imageId}")
            return
        }

        mActivity.get()?.let {
            if (!isContextAlive(it)) {
                PictorialLog.logVerbose(TAG, "saveImageOrVideo mContext is notAvailable")
                return
            }
            PictorialLog.logInfo(TAG, "saveImageOrVideo imageId: ${data.imageId}")
            // The progress bar is looked up when the dialog is shown, once its content is in place.
            val dialog = COUIAlertDialogBuilder(it, R.style.COUIAlertDialog_Progress).create()
            dialog.setOnShowListener { _ ->
                dialog.findViewById<COUIHorizontalProgressBar>(R.id.progress)?.apply {
                    setProgressColor(ContextCompat.getColorStateList(it, R.color.settings_text_yellow))
                }
            }
            dialog.setTitle(it.resources.getString(R.string.downloading))
            dialog.setCanceledOnTouchOutside(true)
            // Cancelling, including by touching outside the dialog, passes the item to the stored
            // callback.
            dialog.setOnCancelListener { saveCallback?.onCanceled(data) }
            // A new presenter is made on each call with the application context, while
            // SaveCallbackImpl holds the activity and the dialog.
            SavePresenter(
                it.applicationContext
            ).apply {
                setView(
                    SaveCallbackImpl(
                        it,
                        dialog,
                        this@SaveImageViewModel,
                        data
                    )
                )
                saveImage(data, from, "0")
            }
        }
    }
}
