/*
 * Adapts SavePresenter's view callbacks to the video stream. Start, finish, progress and the
 * cancel callback go to the save agent of the fragment's current view holder, and messages are
 * shown as snackbars on the activity. Each call looks up the holder again, so it follows whichever
 * holder is current. If that holder is not a VideoStreamViewHolder or has no save agent, the call
 * does nothing.
 */
package com.heytap.pictorial.feature.slide.ui.videostream

import android.app.Activity
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.core.SavePresenter
import com.heytap.pictorial.feature.slide.ui.videostream.viewholder.VideoStreamViewHolder

class VideoStreamSaveListener(
    private val activity: Activity,
    private val fragment: VideoStreamFragment
): SavePresenter.SaveView {

    override fun getActivity(): Activity {
        return activity
    }

    override fun onSaveStarted() {
        (fragment.currentViewHolder as? VideoStreamViewHolder)?.saveAgent?.show()
    }

    override fun showToast(text: String, toastUp: Boolean) {
        SnackBarUtils.showSnackBar(activity, text)
    }

    override fun setCancelListener(callback: SavePresenter.SaveCallback?) {
        (fragment.currentViewHolder as? VideoStreamViewHolder)?.saveAgent?.setSaveCallback(callback)
    }

    override fun onSaveFinished() {
        (fragment.currentViewHolder as? VideoStreamViewHolder)?.saveAgent?.dismiss()
    }

    override fun updateProgress(progress: Int, imageId: String) {
        (fragment.currentViewHolder as? VideoStreamViewHolder)?.saveAgent?.updateProgress(progress, imageId)
    }

}
