/*
 * Shows a reservation button whose text follows the controller's state. The constructor picks the
 * first label from getButtonState. updateReserveState later swaps the label and sends the matching
 * status back through applyReserveStatus. Labels of three or more characters get the mini text
 * size.
 */
package com.heytap.pictorial.details.ui.multifuncbutton.reserve

import android.annotation.SuppressLint
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.widget.PictorialInstallLoadProgressBtn
import com.heytap.pictorial.details.ui.multifuncbutton.FunctionContext
import com.heytap.pictorial.details.ui.multifuncbutton.SelraTorBaseButton
import kotlin.Unit

/**
 * 多功能按钮 预约
 */
@SuppressLint("ViewConstructor")
open class ReserveFuncButton(functionContext: FunctionContext, val reserveFunction: ReserveFunction, val viewModel: ReserveFuncController) : SelraTorBaseButton(functionContext, viewModel) {

    val logTag = "ReserveFuncButton" + "_" + hashCode()

    /**
     * Labels at or above this length switch updateButtonTextSize to textSizeMini.
     */
    val shortTextLength = 3

    init {
        // Any state other than these three reserve states leaves the button text unset here.
        when (viewModel.getButtonState()) {
            SelraTorButtonState.RESERVE_UNRESERVED -> {
                if (viewModel.isBottomPanelList()) {
                    button?.also { it.text = reserveFunction.unreservedSimpleText }
                } else {
                    button?.also { it.text = reserveFunction.unreservedText }
                }
            }
            SelraTorButtonState.RESERVE_RESERVED -> {
                button?.also { it.text = reserveFunction.reservedText }
            }
            SelraTorButtonState.RESERVE_JUMP -> {
                button?.also { it.text = reserveFunction.jumpText }
            }
            else -> {
            }
        }
    }

    /**
     * Returns 5 when the controller's last state is RESERVE_RESERVED and 4 otherwise.
     */
    fun getReserveCondition() = if (viewModel.getLastStateNow() == SelraTorButtonState.RESERVE_RESERVED) {
        //之前预约过
        5
    } else {
        //之前未预约过
        4
    }

    override fun updateButtonTextSize(text: String?, button: PictorialInstallLoadProgressBtn?) {
        // A null text keeps the current size and skips the redraw.
        if (text == null) {
            return
        }
        // For example, a 3-character label gets textSizeMini and a 2-character label gets
        // textSizeNormal.
        if (text.length >= shortTextLength) {
            button?.setDefaultTextSize(DensityUtils2.sp2px(mContext, textSizeMini))
        } else {
            button?.setDefaultTextSize(DensityUtils2.sp2px(mContext, textSizeNormal))
        }
        button?.invalidate()
    }

    /**
     * 预约状态更新
     * @param isSuccess 是否操作成功
     * @param isReserve 是否为预约动作
     */
    fun updateReserveState(isSuccess: Boolean, isReserve: Boolean) {

        // Each branch sets the label and the controller status together, so the shown text matches
        // the applied status.
        if (isReserve && isSuccess) {
            //预约动作，预约成功
            button?.also { it.text = reserveFunction.reservedText }
            viewModel.applyReserveStatus(true)
        } else if (!isReserve && isSuccess) {
            //取消预约动作，预约成功,跟预约失败的UI一致
            button?.also { it.text = reserveFunction.unreservedSimpleText }
            viewModel.applyReserveStatus(false)
        } else {
            // On failure the UI falls back to the state before the action: a failed reserve shows
            // unreserved, and a failed cancel stays reserved.
            if (isReserve) {
                //未预约界面
                button?.also { it.text = reserveFunction.unreservedSimpleText }
                viewModel.applyReserveStatus(false)
            } else {
                //已预约界面
                button?.also { it.text = reserveFunction.reservedText }
                viewModel.applyReserveStatus(true)
            }
        }
    }

    fun setReserveCallback(callBack: (() -> Unit)?) {
        viewModel.setCallBack(callBack)
    }
}
