/*
 * Shows a RussiaAdTipDialog anchored to a view, using either the supplied context when it is an
 * Activity or the top activity otherwise. The dialog is measured before it is shown. Failures are
 * logged and the dialog is skipped.
 */
package com.ixtavio.overseas.ad.api.utils

import android.app.Activity
import android.content.Context
import android.view.View
import com.ixtavio.overseas.ad.api.helper.ActivityStackHelper
import com.ixtavio.overseas.ad.api.widget.RussiaAdTipDialog

object RussiaAdTipDialogInstance {

    const val TAG = "RussiaAdTipDialog"

    fun showRussiaAdTipDialog(
        context: Context?,
        anchorView: View?,
        erid: String?,
        link: String?,
        dialogLocationTag: Int
    ) {
        try {
            // A non-Activity or null context falls back to the top activity, because the dialog
            // needs an Activity.
            val ctx = context as? Activity ?: ActivityStackHelper.getTopActivity()
            val topActivity = ActivityStackHelper.getTopActivity()
            AdLogUtils.d(TAG, "RussiaAdTipDialog context："+ context+ "  getTopActivity：  "+topActivity)
            ctx?.let {
                // Showing a dialog on a finishing or destroyed activity would fail, so those
                // activities are skipped.
                if (!it.isFinishing && !it.isDestroyed) {
                    val mRussiaAdTipDialog =
                        RussiaAdTipDialog(it, anchorView!!, erid!!, link!!, dialogLocationTag)
                    mRussiaAdTipDialog.measureHeight()
                    mRussiaAdTipDialog.show()
                }
            }
        } catch (e: Exception) {
            AdLogUtils.e(TAG, e)
        }
    }

}
