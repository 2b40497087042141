/*
 * Ticks every second, decrements a shared counter and shows it on either the direct-open button or
 * the later-open view, then triggers the matching open action when time runs out.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import android.os.CountDownTimer
import com.heytap.pictorial.slidepicture.R
import kotlin.jvm.internal.Ref

class OpenCountdownTimer(
    millis: Long,
    private val remaining: Ref.LongRef,
    private val isDirectOpen: Boolean,
    private val fragment: OtherPageDetailFragment,
    private val frameStyle: Int?,
    private val unlockState: Int?,
) : CountDownTimer(millis, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        remaining.element = remaining.element - 1
        if (this.isDirectOpen) {
            // For example, a counter of 1 becomes 0 on this tick, so the fixed zero text replaces
            // the formatted countdown.
            if (remaining.element != 0L) {
                updateFormattedCountDownText(
                    this.fragment,
                    getUnlockOpenButton(this.fragment),
                    R.string.open_now,
                    remaining.element
                )
            } else {
                getUnlockOpenButton(this.fragment)?.setText(this.fragment.context?.getString(R.string.open_now_zero))
            }
        } else if (remaining.element != 0L) {
            updateFormattedCountDownText(
                this.fragment,
                getLaterOpenView(this.fragment),
                R.string.delay_open,
                remaining.element
            )
        } else {
            getLaterOpenView(this.fragment)?.setText(this.fragment.context?.getString(R.string.delay_open_zero))
        }
    }

    /**
     * Direct open calls performOpenDefault with the direct_open source, while the other branch
     * calls performOpenWithArgs with the later source.
     */
    override fun onFinish() {
        if (this.isDirectOpen) {
            performOpenDefault(this.fragment, 0, this.frameStyle, this.unlockState, "direct_open", null, 2)
        } else {
            performOpenWithArgs(this.fragment, 2, this.frameStyle, this.unlockState, "later", 2, null, true)
        }
    }
}
