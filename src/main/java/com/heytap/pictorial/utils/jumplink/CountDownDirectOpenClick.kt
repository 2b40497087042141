/*
 * Click handler for opening the link at once from the countdown dialog. It cancels the shared
 * timer, sets the intent's openType to 0, runs the supplied startJumpPage callback and reports a
 * "direct_open" stat. Last, it dismisses the dialog and clears the reference OpenLinkDialogUtil
 * holds to it.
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

class CountDownDirectOpenClick(
    private val jumpIntent: JumpIntent?,
    private val startJumpPage: () -> Unit,
    private val context: Context,
    private val linkItem: LinkItem?,
    private val unlockState: Int?,
    private val unlockStateCase: Int?,
    private val dialog: AlertDialog
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Cancelling before startJumpPage keeps the timer's onFinish from starting the same jump a
        // second time.
        getCountDownTimer()?.cancel()
        // Assigned before startJumpPage runs; with a null jumpIntent the assignment is skipped and
        // the page still starts.
        jumpIntent?.openType = 0
        startJumpPage()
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
            "direct_open",
            openType = 1,
            clickTaskId = jumpIntent?.delayOpenData?.clickTaskId,
            jumpIntent = jumpIntent
        )
        dialog.dismiss()
        getDialogRef()?.clear()
    }
}
