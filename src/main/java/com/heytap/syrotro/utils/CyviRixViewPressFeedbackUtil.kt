/*
 * Gives a view press feedback by installing a touch listener that drives a ViewStateAnimator and
 * dispatches clicks itself. ACTION_DOWN records the press time and plays the pressed state.
 * ACTION_UP plays the normal state, performs a long click or a click and reports the lift
 * position. ACTION_CANCEL only restores the normal state. startTime is shared between events and
 * reset to 0 after each up or cancel.
 */
package com.heytap.syrotro.utils

import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.View
import com.dalreren.perftest.trace.TraceWeaver
import feedback.ViewStateAnimator

/**
 * When distinguishLongPressOrClick is false, every ACTION_UP performs a plain click regardless of
 * how long the press lasted.
 */
class CyviRixViewPressFeedbackUtil(private val distinguishLongPressOrClick: Boolean) {
    constructor() : this(false) {
        TraceWeaver.i(167488)
        TraceWeaver.o(167488)
    }

    private var imageViewPressAnimation: ValueAnimator? = null
    private var imageViewAnimationValue = 1.0f
    private var feedbackHelper: ViewStateAnimator? = null
    private var startTime: Long = 0

    init {
        TraceWeaver.i(167470)
        TraceWeaver.o(167470)
    }

    fun addPressFeedback(targetView: View, actionUpListener: ((x: Int, y: Int) -> Unit)? = null) {
        TraceWeaver.i(167473)
        // feedbackHelper is a field, so calling this again for another view replaces it, and
        // earlier listeners then play feedback through the new helper.
        feedbackHelper = ViewStateAnimator(targetView, 0)
        // The listener returns true for every event, which keeps the view's own touch handling
        // from running; that is why clicks are performed manually on ACTION_UP.
        targetView.setOnTouchListener { v, event ->
            TraceWeaver.i(167485)
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 收起动画
                    startTime = System.currentTimeMillis()
                    cancelAnimation(imageViewPressAnimation)
                    animatePress(v, imageViewPressAnimation)
                }
                MotionEvent.ACTION_UP -> {
                    // 恢复大小动画
                    cancelAnimation(imageViewPressAnimation)
                    // The press duration is measured in milliseconds. With the flag set, a down at
                    // 1000 and up at 1200 gives 200 > 150, so a long click is performed; an up at
                    // 1150 gives 150, which is not greater, so a normal click is performed.
                    if (System.currentTimeMillis() - startTime > LONG_PRESS_TIME && distinguishLongPressOrClick) {
                        v.performLongClick()
                    } else {
                        v.performClick()
                    }
                    animateNormal(v, imageViewAnimationValue)
                    startTime = 0
                    // Coordinates are the event's view-relative x and y, truncated to Int.
                    actionUpListener?.invoke(event.x.toInt(), event.y.toInt())
                }
                MotionEvent.ACTION_CANCEL -> {
                    // 恢复大小动画
                    cancelAnimation(imageViewPressAnimation)
                    animateNormal(v, imageViewAnimationValue)
                    startTime = 0
                }
            }
            TraceWeaver.o(167485)
            true
        }
        TraceWeaver.o(167473)
    }

    private fun animatePress(view: View, pressAnimationRecorder: ValueAnimator?) {
        TraceWeaver.i(167477)
        view.clearAnimation()
        feedbackHelper?.playFeedback(true)
        TraceWeaver.o(167477)
    }

    private fun animateNormal(view: View, pressValue: Float) {
        TraceWeaver.i(167482)
        view.clearAnimation()
        feedbackHelper?.playFeedback(false)
        TraceWeaver.o(167482)
    }

    private fun cancelAnimation(animator: ValueAnimator?) {
        TraceWeaver.i(167479)
        if (animator?.isRunning == true) {
            animator.cancel()
        }
        TraceWeaver.o(167479)
    }

    companion object {
        /**
         * Milliseconds a press must exceed to count as a long press.
         */
        const val LONG_PRESS_TIME = 150
    }
}
