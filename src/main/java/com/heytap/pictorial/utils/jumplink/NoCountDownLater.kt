/*
 * Handles the later button. It marks the intent for delayed opening (openType 2, with isDelayOpen
 * and supportOpenDelay set) and runs startJumpPage. It reports the click only once per intent,
 * guarded by the hasReportedFrameLaterClick flag on delayOpenData. The dialog is then dismissed
 * and the shared dialog reference cleared, whether or not the report was sent.
 */
package com.heytap.pictorial.utils.jumplink

import android.content.Context
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.core.bean.LinkItem

/**
 * “稍后”按钮点击处理
 */
internal class NoCountDownLater(
    private val jumpIntent: JumpIntent?,
    private val startJumpPage: () -> Unit,
    private val context: Context,
    private val linkItem: LinkItem,
    private val unlockState: Int?,
    private val unlockStateCase: Int?,
    private val dialog: AlertDialog
) : (View) -> Unit {
    override fun invoke(it: View) {
        // These flags are written before startJumpPage runs so they are already in place for it.
        // With a null jumpIntent or delayOpenData, each write is silently skipped.
        jumpIntent?.openType = 2
        jumpIntent?.delayOpenData?.isDelayOpen = true
        jumpIntent?.delayOpenData?.supportOpenDelay = true
        startJumpPage()
        // The != true check treats null as not yet reported. A null delayOpenData therefore lets
        // the report through, but the flag cannot be stored, so every such click reports again.
        if (jumpIntent?.delayOpenData?.hasReportedFrameLaterClick != true) {
            // The flag is set before the bridge call, so a repeat click, or NoCountDownNext on the
            // same intent, skips the report even if this call throws.
            jumpIntent?.delayOpenData?.hasReportedFrameLaterClick = true
            // Status is "later", with 1 in the eleventh argument and null in the twelfth.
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
                "later",
                1,
                null,
                jumpIntent?.delayOpenData?.clickTaskId,
                jumpIntent
            )
        }
        dialog.dismiss()
        OpenLinkDialogUtil.getDialogRef()?.clear()
    }
}
