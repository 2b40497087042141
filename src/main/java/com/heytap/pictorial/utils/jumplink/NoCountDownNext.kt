/*
 * Handles the next-reminder button. It sets openType 1 and supportOpenDelay, but not isDelayOpen,
 * then runs startJumpPage. It reports the click with status "next" unless
 * hasReportedFrameLaterClick is already true. Because it shares that flag with NoCountDownLater,
 * whichever of the two reports first on an intent suppresses the other's report, and the dialog is
 * dismissed afterwards in both cases.
 */
package com.heytap.pictorial.utils.jumplink

import android.content.Context
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.core.bean.LinkItem

/**
 * “下次提醒”按钮点击处理
 */
internal class NoCountDownNext(
    private val jumpIntent: JumpIntent?,
    private val startJumpPage: () -> Unit,
    private val context: Context,
    private val linkItem: LinkItem,
    private val unlockState: Int?,
    private val unlockStateCase: Int?,
    private val dialog: AlertDialog
) : (View) -> Unit {
    override fun invoke(it: View) {
        jumpIntent?.openType = 1
        jumpIntent?.delayOpenData?.supportOpenDelay = true
        startJumpPage()
        // A null delayOpenData counts as not reported, so the report is sent but the flag stays
        // unset.
        if (jumpIntent?.delayOpenData?.hasReportedFrameLaterClick != true) {
            jumpIntent?.delayOpenData?.hasReportedFrameLaterClick = true
            // Both the eleventh and twelfth arguments are null here, unlike in the later and
            // direct-open handlers.
            OpenLinkDialogUtil.delayOpenPririNexBridge(
                context,
                jumpIntent?.basePictorialData,
                linkItem,
                jumpIntent?.delayOpenData?.case,
                OpenLinkDialogUtil.getSceneIdOf(jumpIntent),
                OpenLinkDialogUtil.getClickTypeOf(jumpIntent),
                2,
                unlockState,
                unlockStateCase,
                "next",
                null,
                null,
                jumpIntent?.delayOpenData?.clickTaskId,
                jumpIntent
            )
        }
        dialog.dismiss()
        OpenLinkDialogUtil.getDialogRef()?.clear()
    }
}
