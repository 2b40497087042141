/*
 * Handles the cancel button of the delayed-open dialog. On click it files a "cancel" report
 * through OpenLinkDialogUtil, then dismisses the dialog and clears the stored dialog reference,
 * without touching jumpIntent or starting the jump page.
 */
package com.heytap.pictorial.utils.jumplink

import android.content.Context
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.core.bean.LinkItem

/**
 * “取消”按钮点击处理
 */
internal class NoCountDownCancel(
    private val context: Context,
    private val jumpIntent: JumpIntent?,
    private val linkItem: LinkItem,
    private val unlockState: Int?,
    private val unlockStateCase: Int?,
    private val dialog: AlertDialog
) : (View) -> Unit {
    /**
     * Passes 2 as the seventh argument, like every other button handler here, and null for both
     * the eleventh and twelfth arguments.
     */
    override fun invoke(it: View) {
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
            "cancel",
            null,
            null,
            jumpIntent?.delayOpenData?.clickTaskId,
            jumpIntent
        )
        // The dialog is dismissed only after the report call. If getDialogRef returns non-null,
        // its result is cleared next.
        dialog.dismiss()
        OpenLinkDialogUtil.getDialogRef()?.clear()
    }
}
