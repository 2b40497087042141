/*
 * Adapts SavePresenter's save view to the slide presenter. Dialog, progress and cancel calls go to
 * the save agent of whichever view holder is current when each call arrives, and messages appear
 * as snack bars.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui

import android.app.Activity
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.core.SavePresenter

class SaveCallbackImpl(
    private val activity: Activity,
    private val presenter: SlideViewPresenterV10
    ) : SavePresenter.SaveView {

    override fun getActivity(): Activity = activity

    override fun onSaveStarted() {
        // If there is no current view holder or save agent, each call here and below is skipped.
        presenter.currentViewHolder?.saveAgent?.showProgressDialog()
    }

    /**
     * toastUp is ignored, so every message is shown as a snack bar.
     */
    override fun showToast(text: String, toastUp: Boolean) {
        SnackBarUtils.show(activity, text)
    }

    override fun setCancelListener(callback: SavePresenter.SaveCallback?) {
        presenter.currentViewHolder?.saveAgent?.setSaveCallback(callback)
    }

    override fun onSaveFinished() {
        presenter.currentViewHolder?.saveAgent?.hideProgressDialog()
    }

    override fun updateProgress(progress: Int, imageId: String) {
        presenter.currentViewHolder?.saveAgent?.onProgress(progress, imageId)
    }
}
