/*
 * Adds press feedback to a view: it shrinks and fades on touch down, grows back on release or
 * cancel, and fires a click or long click. setupTouchAnimation clears old state and installs a
 * touch listener that sends every event to handleTouch. handleTouch then calls animatePress,
 * releasePress or cancelPress. When distinguishLongPressOrClick is on, animatePress posts a
 * long-press check on a shared main-thread Handler. pendingLongPress and longPressTriggered link
 * that check to the release path. endCallBack is told when the restore animation finishes or is
 * cancelled.
 */
package com.heytap.pictorial.common_ui.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import com.heytap.pictorial.common_ui.widget.COUIMoveEaseInterpolator

/**
 * 封装触摸缩放+长按动画，支持复用与回调
 * @property distinguishLongPressOrClick 是否区分长按与点击（开启后按住一段时间触发长按事件）
 */
class TouchPressAnimator(
    private val distinguishLongPressOrClick: Boolean = false,
) {

    interface EndCallback{
        fun onAnimationEnd()
    }
    
    /**
     * Replaces any touch listener already on view. Scale and alpha apply to animView, while
     * pressed state, click and long click go to view.
     */
    fun setupTouchAnimation(
        view: View,
        animView: View = view,
        scaleMin: Float = 0.5f,
        alphaMin: Float = 0.4f,
        duration: Long = 500L
    ) {
        // 每次重新绑定时清理旧状态，避免复用造成残留
        reset()
        view.setOnTouchListener { v, event ->
            handleTouch(animView, scaleMin, alphaMin, duration, v, event)
        }
    }

    private fun handleTouch(
        animView: View,
        scaleMin: Float,
        alphaMin: Float,
        duration: Long,
        v: View,
        event: MotionEvent
    ): Boolean {
        // Matches event.action without masking, so multi-pointer actions match no branch and
        // return true.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> animatePress(v, animView, scaleMin, alphaMin, duration)
            MotionEvent.ACTION_MOVE -> {
                // Returning true still consumes the move. Moves are only checked while a long
                // press is pending.
                if (!distinguishLongPressOrClick || longPressTriggered) return true // 未区分长按或长按已触发时不处理MOVE
                // Coordinates are local to v, so leaving its rectangle stops the pending long
                // click. The press animation keeps running.
                if (!isWithinBounds(v, event.x, event.y)) {
                    cancelLongPress() // 移出则取消长按检测
                }
            }
            MotionEvent.ACTION_UP -> {
                releasePress(v, animView, duration)
                // The click is performed in releasePress, and false is returned afterwards.
                return false
            }
            MotionEvent.ACTION_CANCEL -> {
                cancelPress(v, animView, duration)
                return false
            }
        }
        // DOWN returns true, which keeps the rest of the gesture coming to this listener.
        return true
    }
    /**
     * Called from both onAnimationEnd and onAnimationCancel of the restore animation.
     */
    var endCallBack: EndCallback? = null
    // ------- 私有实现 -------

    private var pendingLongPress: Runnable? = null
    /**
     * Set only by triggerLongClick. It suppresses MOVE checks and the click on release.
     */
    private var longPressTriggered: Boolean = false

    companion object {
        private val mainHandler = Handler(Looper.getMainLooper())
        /**
         * Delay in milliseconds before a long click. For example, a finger held 200 ms fires it at
         * 150 ms.
         */
        private const val START_LONG_TIME_RATE: Long = 150L
    }

    private fun triggerLongClick(view: View) {
        // Release and cancel clear pressed before reset. A check that runs late therefore does
        // nothing.
        if (view.isPressed) {
            longPressTriggered = true
            view.performLongClick()
        }
    }

    private fun cancelLongPress() {
        // Only removes the posted check. reset also drops the reference.
        pendingLongPress?.let { mainHandler.removeCallbacks(it) }
    }

    fun reset() {
        cancelLongPress()
        pendingLongPress = null
        longPressTriggered = false
    }

    private fun cancelPress(v: View, animView: View, duration: Long) {
        cancelLongPress()
        v.isPressed = false
        animView.animate()
            .scaleX(1f).scaleY(1f).alpha(1f)
            .setDuration(duration)
            .setInterpolator(COUIMoveEaseInterpolator())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    endCallBack?.onAnimationEnd()
                }
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    endCallBack?.onAnimationEnd()
                }
            })
            .start()
        // Clears state for the next gesture once the animation has started.
        reset()
    }

    private fun animatePress(
        v: View,
        animView: View,
        scaleMin: Float,
        alphaMin: Float,
        duration: Long
    ) {
        // Cancels animations on v. That is animView only when both are the same view.
        v.animate().cancel()
        v.setPressed(true)
        longPressTriggered = false

        animView.animate()
            .scaleX(scaleMin).scaleY(scaleMin)
            .alpha(alphaMin)
            .setDuration(duration)
            .setListener(AlphaRestoreListener(animView, alphaMin))
            .setInterpolator(COUIMoveEaseInterpolator())
            .start()

        if (distinguishLongPressOrClick) {
            pendingLongPress = Runnable { triggerLongClick(v) }
            mainHandler.postDelayed(pendingLongPress!!, START_LONG_TIME_RATE)
        }
    }

    private fun releasePress(v: View, animView: View, duration: Long) {
        cancelLongPress()
        v.isPressed = false
        animView.animate()
            .scaleX(1f).scaleY(1f).alpha(1f)
            .setDuration(duration)
            .setInterpolator(COUIMoveEaseInterpolator())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    endCallBack?.onAnimationEnd()
                }
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    endCallBack?.onAnimationEnd()
                }
            })
            .start()
        // Must be read before reset clears it. If the long click fired at 150 ms, no click
        // follows.
        if (!longPressTriggered) {
            // performClick()内部会确保无障碍事件正确发送
            v.performClick()
        }
        reset()
    }

    private fun isWithinBounds(view: View, x: Float, y: Float): Boolean {
        // The bounds are inclusive, so x equal to width still counts as inside.
        return x >= 0 && x <= view.width && y >= 0 && y <= view.height
    }
}
