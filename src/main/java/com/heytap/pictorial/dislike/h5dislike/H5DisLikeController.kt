/*
 * Shows a bottom dialog of dislike reasons for the given activity and reports the outcome through
 * H5DisLikeCallback. showH5Dislike moves to the UI thread. resolveDislikeList falls back to
 * built-in reasons when none are passed, and a fresh H5DisLikePanelLayout is wired with show, pick
 * and cancel handlers. A picked reason either opens its URL through the web view route or shows a
 * snackbar, and is then reported. The reasonSelected flag lets the dismiss listener tell that case
 * from a cancel, which reports hideView instead.
 */
package com.heytap.pictorial.dislike.h5dislike

import android.content.DialogInterface
import androidx.core.content.ContextCompat
import com.garberex.appcompat.dialog.widget.COUIAlertDialogMaxLinearLayout
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.core.bean.DislikeReasonBean
import com.heytap.pictorial.core.bean.DislikeType
import com.heytap.pictorial.core.data.DisLikeInfo
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.utils.JsonUtils
import ui.dialog2.DialogBuilder

class H5DisLikeController(
    private var activity: BaseActivity?,
    private val callback: H5DisLikeCallback
) {

    // Set when a reason was picked, so the following dismiss does not hide the view
    private var reasonSelected = false
    private var panelLayout: H5DisLikePanelLayout? = null

    fun showH5Dislike(list: List<DisLikeInfo>?) {
        // Posts to the UI thread because the dialog and its views are created there; with a null
        // activity nothing is shown.
        activity?.let { activity ->
            activity.runOnUiThread {
                showDislikeDialog(activity, list)
            }
        }
    }

    private fun showDislikeDialog(ac: BaseActivity, list: List<DisLikeInfo>?) {
        val resolveList = resolveDislikeList(list)
        // Each call makes a new panel and replaces the stored one, so the dismiss handler disposes
        // only the latest panel's subscriptions.
        val panelLayout = H5DisLikePanelLayout(ac).also {
            this.panelLayout = it
        }
        panelLayout.setDisLikeList(resolveList)
        val dialog = DialogBuilder(ac, R.style.COUIAlertDialog_Bottom)
            .setOnDismissListener { dialog -> onDialogDismissed(dialog) }
            .setView(panelLayout)
            .create()

        if (VersionUtil.isDarkMode(ac)) {
            // Looked up on the created dialog; if parentPanel is not found, the dark background is
            // skipped.
            val parentPanel = dialog.findViewById<COUIAlertDialogMaxLinearLayout>(R.id.parentPanel)
            parentPanel?.setBackgroundColor(ContextCompat.getColor(ac, R.color.unlike_reason_bg_new_color))
        }

        // setCallbacks calls the first handler at once, so showView fires here, before
        // dialog.show().
        panelLayout.setCallbacks({
            callback.showView()
        }, {
            if (!it.url.isNullOrEmpty()) {
                // With a null activity the dialog stays open and no page opens, yet the flag and
                // callback below still run.
                activity?.let { activity ->
                    dialog.dismiss()
                    ReadyGate.awaitInstance()
                        .build("/mainapp/web_view")
                        .withString("url", it.url)
                        .withBoolean("need_show_policy_update_dialog", false)
                        .withBoolean("system_to_setting", false)
                        .withBoolean("is_from_detail_report_ad_click", true)
                        .navigation(activity)
                }

            } else {
                dialog.dismiss()
                SnackBarUtils.showSnackBarRes(ac, R.string.data_dislike_toast_text)
            }
            reasonSelected = true
            callback.onDislikeReasonClick(it)
        }, {
            // Cancel dismisses without setting the flag, so the dismiss handler reports hideView.
            dialog.dismiss()
        })

        dialog.show()
    }

    private fun onDialogDismissed(di: DialogInterface) {
        if (reasonSelected) {
            // Cleared here so a later dialog does not inherit a stale pick.
            reasonSelected = false
        } else {
            callback.hideView()
        }
        panelLayout?.disposeSubscriptions()
    }

    /**
     * Returns the passed list itself when it has entries. Otherwise it builds reasons from the
     * local string array, and returns an empty list when activity is null.
     */
    fun resolveDislikeList(list: List<DisLikeInfo>?): List<DisLikeInfo> {
        val disLikeList: MutableList<DisLikeInfo> = ArrayList()
        if (list.isNullOrEmpty()) {
            // Fall back to the built-in reasons, each entry formatted as "name_id"
            PictorialLog.logInfo(TAG, "getDislikeReason size = 0,use local data")
            val localDisLikeList = activity?.resources?.getStringArray(R.array.unlike_reason_default_array)
            localDisLikeList?.forEachIndexed { index, str ->
                val reasonArray = str.split("_")
                // Entries that do not split into exactly two parts are dropped; for example,
                // "Too_long_2" yields three parts. A non-numeric id part makes toInt() throw.
                if (reasonArray.size == 2) {
                    // Example: "Boring_3" gives name "Boring", id 3, with that id and name stored
                    // as JSON in transparent.
                    val disLikeInfo = DisLikeInfo("", DislikeType.NOT_INTEREST.type)
                    disLikeInfo.id = reasonArray[1].toInt()
                    disLikeInfo.name = reasonArray[0]
                    val reason = DislikeReasonBean(disLikeInfo.id, disLikeInfo.name)
                    disLikeInfo.transparent = JsonUtils.objectToJson(reason)
                    disLikeList.add(disLikeInfo)
                }
            }
            return disLikeList
        }

        return list

    }

    companion object {
        private const val TAG = "H5DisLikeController"
    }
}
