/*
 * Click handler for the countdown dialog's cancel action. It stops the shared countdown timer,
 * reports a "cancel" stat through delayOpenPririNexBridge, then dismisses the dialog and clears
 * the dialog reference kept by OpenLinkDialogUtil. Unlike the other countdown handlers it never
 * calls a jump-page callback, so nothing is opened.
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

class CountDownCancelClick(
    private val context: Context,
    private val jumpIntent: JumpIntent?,
    private val linkItem: LinkItem?,
    private val unlockState: Int?,
    private val unlockStateCase: Int?,
    private val dialog: AlertDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        val countDownTimer = getCountDownTimer()
        // Cancel first so the timer's onFinish cannot later open the page after the user has
        // declined; the timer is null when no countdown is running.
        countDownTimer?.cancel()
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
            "cancel",
            clickTaskId = jumpIntent?.delayOpenData?.clickTaskId,
            jumpIntent = jumpIntent
        )
        dialog.dismiss()
        getDialogRef()?.clear()
    }
}
