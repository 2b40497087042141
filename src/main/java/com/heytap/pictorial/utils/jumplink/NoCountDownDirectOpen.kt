/*
 * Handles the direct-open button of the delayed-open dialog. It sets the intent's openType to 0
 * and runs the startJumpPage callback. It then files a "direct_open" report and finally dismisses
 * the dialog and clears the stored dialog reference.
 */
package com.heytap.pictorial.utils.jumplink

import android.content.Context
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.core.bean.LinkItem

/**
 * “直接打开应用”按钮点击处理
 */
internal class NoCountDownDirectOpen(
    private val startJumpPage: () -> Unit,
    private val jumpIntent: JumpIntent?,
    private val context: Context,
    private val linkItem: LinkItem,
    private val unlockState: Int?,
    private val unlockStateCase: Int?,
    private val dialog: AlertDialog
) : (View) -> Unit {
    override fun invoke(it: View) {
        startJumpPage()
        jumpIntent?.openType = 0
        startJumpPage()
        // This report sets the twelfth argument to 1 and leaves the eleventh null, the reverse of
        // NoCountDownLater. It is not guarded by hasReportedFrameLaterClick, so it is sent on
        // every click.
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
            "direct_open",
            null,
            1,
            jumpIntent?.delayOpenData?.clickTaskId,
            jumpIntent
        )
        // Dismissal and clearing come after the report, so the bridge call still sees the dialog
        // state unchanged.
        dialog.dismiss()
        OpenLinkDialogUtil.getDialogRef()?.clear()
    }
}
