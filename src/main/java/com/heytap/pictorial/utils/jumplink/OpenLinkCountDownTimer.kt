/*
 * Countdown timer behind the open-link dialog, ticking once per second. In direct-open mode it
 * writes the remaining seconds to the button, otherwise to the text view. On finish it acts like
 * the matching button. It sets openType and, in the delayed mode, the delay and countdown flags.
 * It then starts the page and reports a "direct_open" or "later" stat. Last, it dismisses the
 * dialog and clears OpenLinkDialogUtil's dialog reference.
 */
package com.heytap.pictorial.utils.jumplink

import android.content.Context
import android.os.CountDownTimer
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.utils.jumplink.OpenLinkDialogUtil.delayOpenPririNexBridge
import com.heytap.pictorial.utils.jumplink.OpenLinkDialogUtil.getClickTypeOf
import com.heytap.pictorial.utils.jumplink.OpenLinkDialogUtil.getDialogRef
import com.heytap.pictorial.utils.jumplink.OpenLinkDialogUtil.getSceneIdOf
import com.heytap.pictorial.utils.jumplink.OpenLinkDialogUtil.setCountDownTextOf

class OpenLinkCountDownTimer(
    private val isDirectOpen: Boolean,
    private val button: Button?,
    private val context: Context,
    private val textView: TextView?,
    private val jumpIntent: JumpIntent?,
    private val startJumpPage: () -> Unit,
    private val linkItem: LinkItem?,
    private val unlockState: Int?,
    private val unlockStateCase: Int?,
    private val dialog: AlertDialog,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onFinish() {
        val laterType = 2
        // Direct mode opens with openType 0, the delayed mode with 2; a null jumpIntent skips both
        // this and the flag writes below.
        jumpIntent?.openType = if (isDirectOpen) {
            0
        } else {
            laterType
        }
        if (!isDirectOpen){
            jumpIntent?.delayOpenData?.isDelayOpen = true
            jumpIntent?.delayOpenData?.supportOpenDelay = true
        }
        if (!isDirectOpen){
            jumpIntent?.isCountDownOpen = true
        }
        // Runs in both modes after the intent is updated, so the delay flags are already set when
        // the jump starts.
        startJumpPage()
        // Unlike CountDownLaterClick, the "later" report here is sent without checking
        // hasReportedFrameLaterClick.
        if (isDirectOpen){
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
                "direct_open",
                openType = laterType,
                clickTaskId = jumpIntent?.delayOpenData?.clickTaskId,
                jumpIntent = jumpIntent,
            )
        }else{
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
                startType = laterType,
                clickTaskId = jumpIntent?.delayOpenData?.clickTaskId,
                jumpIntent = jumpIntent,
            )
        }
        dialog.dismiss()
        getDialogRef()?.clear()
    }

    override fun onTick(millisUntilFinished: Long) {
        if (isDirectOpen) {
            // Integer division decides the text: 2500 ms gives 2, so the countdown string is
            // shown; 800 ms gives 0, so the fixed zero string replaces it.
            if (millisUntilFinished / 1000 != 0L) {
                setCountDownTextOf(context, button, R.string.open_now, millisUntilFinished)
            } else {
                button?.text = context.getString(R.string.open_now_zero)
            }
        } else {
            if (millisUntilFinished / 1000 != 0L) {
                setCountDownTextOf(context, textView, R.string.delay_open, millisUntilFinished)
            } else {
                textView?.text = context.getString(R.string.delay_open_zero)
            }
        }

    }
}
