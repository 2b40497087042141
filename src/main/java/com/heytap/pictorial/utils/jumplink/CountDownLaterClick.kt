/*
 * Handles the "later" button of the countdown dialog. The page is still started, but first the
 * intent is given openType 2 and both delay flags are set. The "later" stat is sent at most once
 * per delayOpenData, guarded by hasReportedFrameLaterClick, a flag CountDownNextClick also checks
 * and sets. Then the dialog is dismissed and its shared reference cleared.
 */
package com.heytap.pictorial.utils.jumplink

import android.content.Context
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.utils.jumplink.OpenLinkDialogUtil.delayOpenPririNexBridge
import com.heytap.pictorial.utils.jumplink.OpenLinkDialogUtil.getClickTypeOf
import com.heytap.pictorial.utils.jumplink.OpenLinkDialogUtil.getCountDownTimer
import com.heytap.pictorial.utils.jumplink.OpenLinkDialogUtil.getDialogRef
import com.heytap.pictorial.utils.jumplink.OpenLinkDialogUtil.getSceneIdOf

/*
* 稍后点击的回调上报
* */
class CountDownLaterClick(
    private val jumpIntent: JumpIntent?,
    private val startJumpPage: () -> Unit,
    private val context: Context,
    private val linkItem: LinkItem?,
    private val unlockState: Int?,
    private val unlockStateCase: Int?,
    private val dialog: AlertDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        val laterType = 2
        val countDownTimer = getCountDownTimer()
        countDownTimer?.cancel()
        // These writes happen before startJumpPage so the jump starts with the delay settings
        // already on the intent; when delayOpenData is null the flags are not set at all.
        jumpIntent?.openType = laterType
        jumpIntent?.delayOpenData?.isDelayOpen = true
        jumpIntent?.delayOpenData?.supportOpenDelay = true
        startJumpPage()
        // A null flag counts as not reported, so the first click reports; a second later or next
        // click on the same delayOpenData sends nothing.
        if (jumpIntent?.delayOpenData?.hasReportedFrameLaterClick != true){
            jumpIntent?.delayOpenData?.hasReportedFrameLaterClick = true
            delayOpenPririNexBridge(
                context,
                jumpIntent?.basePictorialData,
                linkItem,
                jumpIntent?.delayOpenData?.case,
                getSceneIdOf(jumpIntent),
                getClickTypeOf(jumpIntent),
                laterType,
                unlockState,
                unlockStateCase,
                "later",
                startType = 1,
                clickTaskId = jumpIntent?.delayOpenData?.clickTaskId,
                jumpIntent = jumpIntent
            )
        }
        dialog.dismiss()
        getDialogRef()?.clear()
    }
}
