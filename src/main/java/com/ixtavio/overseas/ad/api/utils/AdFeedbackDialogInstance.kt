/*
 * Keeps at most one ad feedback dialog on screen by remembering the last shown dialog.
 * showAdFeedbackDialog returns early while that dialog is still showing. dismiss closes whichever
 * dialog is remembered, if it has not been collected.
 */
package com.ixtavio.overseas.ad.api.utils

import android.app.Activity
import android.content.Context

import com.ixtavio.overseas.ad.api.helper.ActivityStackHelper
import com.ixtavio.overseas.ad.api.widget.AdFeedbackDialog

import java.lang.ref.WeakReference

object AdFeedbackDialogInstance {
    private const val TAG = "AdFeedbackDialogInstance"
    /**
     * Held weakly so the dialog and its Activity can be collected. It is null before the first
     * show and reads as null once collected.
     */
    private var dialogRef: WeakReference<AdFeedbackDialog>? = null

    @JvmStatic
    fun showAdFeedbackDialog(context: Context?, clickListener: AdFeedbackDialog.FeedbackListener?) {
        try {
            //如果已经有dialog弹出，直接返回即可。
            val dialog = dialogRef?.get()
            if (dialog != null && dialog.isShowing) {
                return
            }
            // Uses the passed context when it is an Activity and otherwise the top Activity. The
            // second top-Activity lookup below only feeds the log line.
            val newActivity = context as? Activity ?: ActivityStackHelper.getTopActivity()
            val getTopActivity = ActivityStackHelper.getTopActivity()
            AdLogUtils.d(TAG, "showAdFeedbackDialog context：$context  getTopActivity：  $getTopActivity")
            //优先使用传入的，否则使用系统最顶端的。如果都没有，则直接return。
            if (newActivity != null && !newActivity.isFinishing && !newActivity.isDestroyed) {
                // The listener is attached after show(), so it is in place only from this point
                // on.
                val adFeedbackDialog = AdFeedbackDialog(newActivity).apply {
                    show()
                    setFeedbackListener(clickListener)
                }
                dialogRef = WeakReference(adFeedbackDialog)
            }
        } catch (e: Exception) {
            // Failures are logged and swallowed; callers get no signal that nothing was shown.
            AdLogUtils.e(TAG, e)
        }
    }

    @JvmStatic
    fun dismiss() {
        try {
            val dialog = dialogRef?.get()
            dialog?.dismiss()
        } catch (e: Exception) {
            AdLogUtils.e(TAG, e)
        }
    }
}
