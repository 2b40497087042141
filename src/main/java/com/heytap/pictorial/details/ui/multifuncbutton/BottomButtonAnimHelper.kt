/*
 * Delays and plays a one-time color highlight on the progress button of a bottom function button.
 * onShow starts a two-second timer only for four allowed initial states, and only if the button
 * has not been clicked and the animation has not already finished. The timer then runs showAnim on
 * the main thread. The click listener and cancelShowTimer both dispose the pending timer, and
 * clicked and animShown are the shared flags that make later onShow calls return early.
 */
package com.heytap.pictorial.details.ui.multifuncbutton

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.PathInterpolator
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.coroutine.PDispatcher
import io.reactivex.disposables.Disposable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import schedulers.MainThreadSchedulers

internal class BottomButtonAnimHelper(private val selraTorBtn: SelraTorBaseButton, private val initBtnState: SelraTorButtonState) {
    private val tag = "BottomButtonAnimHelper"

    private val progressBtn = selraTorBtn.button

    /**
     * Fixed at construction from the initial state, so any other state makes every onShow call a
     * no-op.
     */
    private val validState = initBtnState == SelraTorButtonState.DOWNLOAD_DOWNLOAD
            || initBtnState == SelraTorButtonState.RESERVE_UNRESERVED
            || initBtnState == SelraTorButtonState.DOWNLOAD_INSTALLED
            || initBtnState == SelraTorButtonState.RESERVE_JUMP
    /**
     * Set only by clickListener and never reset, so one click suppresses the animation for the
     * life of this helper.
     */
    var clicked = false
    /**
     * Set only when the animation set ends, so a null button or a timer disposed before firing
     * leaves it false and a later onShow can try again.
     */
    var animShown = false
    private var showDisposable: Disposable? = null

    val clickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            showDisposable?.dispose()
            clicked = true
        }
    }

    fun cancelShowTimer() {
        showDisposable?.dispose()
    }

    fun onShow() {
        if (!validState) {
            PictorialLog.logInfo(tag, "[onShow] invalidState: $initBtnState")
            return
        }

        if (clicked) {
            PictorialLog.logInfo(tag, "[onShow] has clicked")
            return
        }

        if (animShown) {
            PictorialLog.logInfo(tag, "[onShow] has showed Anim")
            return
        }

        PictorialLog.logDebug(tag, "[onShow]")

        // Drops a timer still pending from an earlier onShow, so two calls within two seconds
        // start only one animation.
        showDisposable?.dispose()

        // 延迟 2 秒后在主线程播放动画
        showDisposable = Single
            .timer(2, TimeUnit.SECONDS, PDispatcher.singleThreadScheduler())
            .observeOn(MainThreadSchedulers.getScheduler())
            .subscribe {
                showAnim()
            }
    }

    private fun showAnim() {
        PictorialLog.logDebug(tag, "[showAnim] progressBtn: $progressBtn")

        val button = progressBtn ?: return

        val interpolator = PathInterpolator(0f, 0f, 0.2f, 1f)

        // ObjectAnimator finds the setter from the property name, so the button must have a
        // setThemeColor-style int setter. ArgbEvaluator blends each color channel separately
        // instead of interpolating the raw int.
        val backgroundAnimator = ObjectAnimator.ofInt(button, "themeColor", -0x618, -0x3ce6).apply {
            setEvaluator(ArgbEvaluator())
            duration = 250
            setInterpolator(interpolator)
        }

        val btnTextColorAnimator = ObjectAnimator
            .ofInt(button, "btnTextColor", -0x3ce6, -0x1)
            .apply {
                setEvaluator(ArgbEvaluator())
                duration = 250
                setInterpolator(interpolator)
            }

        val likeAnimatorSet = AnimatorSet().apply {
            // Both color changes share the 250 ms duration and the interpolator, so background and
            // text change in step.
            playTogether(backgroundAnimator, btnTextColorAnimator)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}

                override fun onAnimationEnd(animator: Animator) {
                    animShown = true
                }

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationRepeat(animator: Animator) {}
            })
        }

        likeAnimatorSet.start()
    }
}
