/*
 * Builds a dialog on top of ActivityDialogBaseFragment by supplying its title, description, button
 * text, layout and dialog type. The jump button opens the activity's H5 URL as a web-view link,
 * and the close icon dismisses the dialog. Each of these clicks reports a
 * CollectPopWindowClickUnit stat, with click area 0 for jump and 1 for close. When a click arrives
 * on the main thread, the stat is built and fired on the IO dispatcher.
 */
package com.heytap.pictorial.slidepicture.slide.ui.collect

import android.os.Looper
import android.view.View
import com.garberex.appcompat.button.COUIButton
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.ext.setClickAction
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.stats.units.category10001.CollectPopWindowClickUnit
import com.heytap.pictorial.utils.ABCInfoManager
import com.heytap.pictorial.common_ui.IJumpLinkCallback
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class ActivityCollectDoneDialog : ActivityDialogBaseFragment() {
    companion object {
        private const val TAG = "ActivityCollectDoneDialog"
    }

    override fun getTitleText() =
        context?.getString(R.string.collect_done_dialog_title_text) ?: ""

    override fun getContentText() =
        context?.getString(R.string.collect_done_dialog_desc_text) ?: ""

    override fun getButtonText() =
        context?.getString(R.string.collect_done_dialog_button_text) ?: ""

    override fun getDialogType() = 1

    override fun getLayout() = R.layout.activity_collect_done_dialog_layout

    override fun bindContent(rootView: View) {
        rootView.findViewById<COUIButton>(R.id.main_dialog_jump_button)?.let {
            it.setClickAction { button ->
                val context = button.context
                // The URL is null whenever activityDetail or its activityInfo is null, and the
                // link is still passed to openLink.
                val linkItem = LinkItem(
                    LinkType.WEB_VIEW,
                    activityDetail?.activityInfo?.activityH5Url
                )
                val jumpIntent = JumpIntent().also { jumpIntent ->
                    jumpIntent.basePictorialData = pictorialData
                    // The callback only logs the outcome, so a failed open changes nothing else in
                    // the dialog.
                    jumpIntent.jumpCallback = object : IJumpLinkCallback {
                        override fun onOpenSuccess() {
                            PictorialLog.logDebug(TAG, "[JumpCallback] open success")
                        }

                        override fun doOpenFailed(errorMsg: String?) {
                            PictorialLog.logError(TAG, "[JumpCallback] open failed：$errorMsg")
                        }
                    }
                }
                JumpLinkApiUtil.openLink(context, linkItem, jumpIntent)
                // The jump stat is sent once openLink returns, whatever the callback later
                // reports.
                sendJumpStat()
            }
        }
    }

    override fun onRootViewDismissed(rootView: View) {
        rootView.findViewById<View>(R.id.close_icon)?.setClickAction { view ->
            if (isDismissing.not()) {
                dismiss()
                sendCloseStat()
            }
        }
    }

    private fun sendJumpStat() = sendPopWindowPririNex(0)

    private fun sendCloseStat() = sendPopWindowPririNex(1)

    private fun sendPopWindowPririNex(clickArea: Int) {
        // On the main thread the stat is reported on the IO dispatcher instead
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // fromCallable needs a non-null value, and the Result object always is one. Exceptions
            // are caught inside firePopWindowPririNex, so subscribe needs no error handler.
            Single.fromCallable(Callable { firePopWindowPririNex(clickArea) })
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
            // Returning here keeps the stat from also being fired synchronously.
            return
        }
        firePopWindowPririNex(clickArea)
    }

    private fun firePopWindowPririNex(clickArea: Int): Result<Unit?> =
        runCatching {
            // The unit is created through its primary constructor by reflection. If there is none,
            // statUnit is null and every later step is skipped; a constructor that needs arguments
            // throws, and runCatching catches it.
            val statUnit = CollectPopWindowClickUnit::class.primaryConstructor?.call()
            statUnit?.initStatIdAndCategory()
            statUnit?.let { unit ->
                unit.id = pictorialData?.imageId
                unit.groupid = pictorialData?.groupId
                unit.activity_id = activityDetail?.activityInfo?.activityId
                unit.cards_id = activityDetail?.activityCardSetInfo?.cardSetId
                unit.type = 1
                unit.click_area = clickArea
                // The show count is looked up by the same image id as unit.id, and that id may be
                // null.
                unit.new_show_num = ABCInfoManager.getInstance().getNewShowNum(pictorialData?.imageId)
            }
            statUnit?.fire()
        }.also { result ->
            result.exceptionOrNull()?.let { e ->
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }
}
