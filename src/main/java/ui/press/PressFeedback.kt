/*
 * Applies press and release visual states to a touched view through ViewStateAnimator, hooked in
 * by attachTouchListener. DOWN triggers the pressed state, and UP or CANCEL the released one.
 */
package ui.press

import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.View
import feedback.ViewStateAnimator

object PressFeedback {

    private var activeAnimator: ValueAnimator? = null
    private var restingScale: Float = 1f

    fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                cancelAnimator(activeAnimator)
                pressView(view, activeAnimator)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                cancelAnimator(activeAnimator)
                releaseView(view, restingScale)
            }
        }
        // False keeps the event unconsumed, so clicks still reach the view.
        return false
    }

    fun releaseView(view: View, pressValue: Float) {
        // Any running view animation is cleared before the new state animation starts.
        view.clearAnimation()
        ViewStateAnimator(view, 0).animatePressState(false)
    }

    fun pressView(view: View, pressAnimationRecorder: ValueAnimator?) {
        view.clearAnimation()
        ViewStateAnimator(view, 0).animatePressState(true)

    }

    fun cancelAnimator(animator: ValueAnimator?) {
        // Null or idle animators are left alone.
        if (animator != null && animator.isRunning) {
            animator.cancel()
        }
    }

    fun attachTouchListener(view: View) {
        view.setOnTouchListener { v, event ->
            this.onTouch(v, event)
        }

    }

}
