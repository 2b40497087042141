package com.heytap.pictorial.slidepicture.slide.ui.collect

import android.view.View
import com.garberex.appcompat.button.COUIButton
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickAction
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.stats.units.category10001.CollectPopWindowClickUnit
import com.heytap.pictorial.utils.ABCInfoManager

/**
 * The dialog shown the first time a collection card of an activity is met: the activity's first
 * popup title and text, and a button that starts collecting (closes the dialog). Type 0 in the
 * pop-window stats (the done dialog is 1).
 */
class ActivityCollectFirstDialog : ActivityDialogBaseFragment() {
    companion object {
        private const val TAG = "ActivityCollectFirstDialog"
    }

    override fun getTitleText() = activityDetail?.activityInfo?.firstPopupTitle ?: ""

    override fun getContentText() = activityDetail?.activityInfo?.firstPopupContent?.takeIf { it.isNotEmpty() }
        ?: (context?.getString(R.string.collect_first_dialog_subtitle_text) ?: "")

    override fun getButtonText() =
        context?.getString(R.string.collect_first_dialog_button_text) ?: ""

    override fun getDialogType() = 0

    override fun getLayout() = R.layout.activity_collect_first_dialog_layout

    override fun bindContent(rootView: View) {
        rootView.findViewById<COUIButton>(R.id.main_dialog_jump_button)?.setClickAction {
            if (isDismissing.not()) {
                dismiss()
                sendClickStat(0)
            }
        }
    }

    override fun onRootViewDismissed(rootView: View) {
        rootView.findViewById<View>(R.id.close_icon)?.setClickAction {
            if (isDismissing.not()) {
                dismiss()
                sendClickStat(1)
            }
        }
    }

    /** clickArea is 0 for the button and 1 for the close icon. */
    private fun sendClickStat(clickArea: Int) {
        runCatching {
            CollectPopWindowClickUnit().apply {
                initStatIdAndCategory()
                id = pictorialData?.imageId
                groupid = pictorialData?.groupId
                activity_id = activityDetail?.activityInfo?.activityId
                cards_id = activityDetail?.activityCardSetInfo?.cardSetId
                type = getDialogType()
                click_area = clickArea
                new_show_num = ABCInfoManager.getInstance().getNewShowNum(pictorialData?.imageId)
            }.fire()
        }.exceptionOrNull()?.let { PictorialLog.logError(TAG, "[sendClickStat] ${it.message}") }
    }
}
