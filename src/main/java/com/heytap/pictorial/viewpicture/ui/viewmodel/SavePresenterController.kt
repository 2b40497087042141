/*
 * Owns one SavePresenter and maps its view callbacks onto the browser's view holders. Start,
 * finish and cancel-listener calls go to the current holder's save agent, progress goes to every
 * holder, and messages appear as snack bars. getSavePresenter returns null until initSavePresenter
 * runs.
 */
package com.heytap.pictorial.viewpicture.ui.viewmodel

import android.app.Activity
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.core.SavePresenter
import save.ImageCallback as ISavePresenter

class SavePresenterController internal constructor(
    private val browserController: BrowserController,
    private val helper: BrowserControllerHelper
) {
    private var savePresenter: SavePresenter? = null

    fun getSavePresenter(): ISavePresenter? = savePresenter

    fun initSavePresenter(activity: Activity) {
        // The presenter gets the application context, while the anonymous view keeps the activity
        // for getActivity and snack bars.
        savePresenter = SavePresenter(activity.applicationContext).apply {
            setView(object : SavePresenter.SaveView {
                override fun getActivity(): Activity = activity

                override fun setCancelListener(callback: SavePresenter.SaveCallback?) {
                    helper.getCurrentViewHolder()?.saveAgent?.setSaveCallback(callback)
                }

                override fun showToast(text: String, toastUp: Boolean) {
                    SnackBarUtils.showSnackBar(activity, text)
                }

                override fun onSaveStarted() {
                    helper.getCurrentViewHolder()?.saveAgent?.show()
                }

                override fun onSaveFinished() {
                    helper.getCurrentViewHolder()?.saveAgent?.dismiss()
                }

                override fun updateProgress(progress: Int, imageId: String) {
                    // Every holder receives the progress along with imageId, so each save agent
                    // gets the imageId to match against.
                    helper.forEachViewHolder {
                        it.saveAgent.updateProgress(progress, imageId)
                    }
                }
            })
        }
    }

    fun releaseSavePresenter() {
        // Only the view is detached; the presenter stays set, and a later initSavePresenter
        // replaces it.
        savePresenter?.setView(null)
    }
}
