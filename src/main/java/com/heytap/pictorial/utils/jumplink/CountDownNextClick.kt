/*
 * Handles the "next" action of the countdown dialog. It cancels the shared timer, sets openType to
 * 1 and supportOpenDelay to true but leaves isDelayOpen untouched, then starts the page. The
 * "next" stat is sent only if hasReportedFrameLaterClick is not yet true. CountDownLaterClick uses
 * the same flag, so on one delayOpenData only the first of the two clicks is reported. The dialog
 * is dismissed and its shared reference cleared last.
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
* 下一篇
* */
class CountDownNextClick(
    private val jumpIntent: JumpIntent?,
    private val startJumpPage: () -> Unit,
    private val context: Context,
    private val linkItem: LinkItem?,
    private val unlockState: Int?,
    private val unlockStateCase: Int?,
    private val dialog: AlertDialog
) : (View) -> Unit {

    override fun invoke(view: View) {
        getCountDownTimer()?.cancel()
        jumpIntent?.openType = 1
        jumpIntent?.delayOpenData?.supportOpenDelay = true
        startJumpPage()
        // The flag is set before the report is sent, so the report is not repeated even if the
        // bridge call throws.
        if (jumpIntent?.delayOpenData?.hasReportedFrameLaterClick != true){
            jumpIntent?.delayOpenData?.hasReportedFrameLaterClick = true
            delayOpenPririNexBridge(
                context,
                jumpIntent?.basePictorialData,
                linkItem,
                jumpIntent?.delayOpenData?.case,
                getSceneIdOf(jumpIntent),
                getClickTypeOf(jumpIntent),
                2,
                unlockState,
                unlockStateCase,
                "next",
                clickTaskId = jumpIntent?.delayOpenData?.clickTaskId,
                jumpIntent = jumpIntent
            )
        }
        dialog.dismiss()
        getDialogRef()?.clear()
    }
}
