/*
 * Gives a view a shrink-on-press, grow-on-release scale animation driven from a touch listener,
 * and can animate a different view than the one touched.
 */
package ui.press

import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.View
import android.view.animation.PathInterpolator

object PressAnimator {

    @JvmStatic
    fun attachPressEffect(view: View, animView: View = view) {
        // Each attached view gets its own flag, which stops repeated DOWN events from restarting
        // the press animation until an UP or CANCEL arrives.
        var hasPressed = false
        view.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (!hasPressed) {
                        animatePress(animView)
                        hasPressed = true
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    animateRelease(animView)
                    hasPressed = false
                }
            }
            // Returning false leaves the event unconsumed, so the view's own click and touch
            // handling still runs.
            false
        }
    }

    fun updatePressScale(view: View, animation: ValueAnimator) {
        view.scaleX = animation.animatedValue as Float
        view.scaleY = animation.animatedValue as Float
    }

    fun updateReleaseScale(view: View, animation: ValueAnimator) {
        view.scaleX = animation.animatedValue as Float
        view.scaleY = animation.animatedValue as Float
    }

    fun animatePress(view: View) {
        // Scales both axes from 0.96 to 0.92 over 200 ms, starting at 0.96 whatever the current
        // scale is.
        val animator = ValueAnimator.ofFloat(0.96f, 0.92f).apply {
            duration = 200L
            interpolator = PathInterpolator(0.4f, 0f, 0.6f, 1f)
            addUpdateListener {
                updatePressScale(view, it)
            }
        }
        animator.start()
    }

    fun animateRelease(view: View) {
        // Returns from 0.92 to full size over the longer 350 ms.
        val animator = ValueAnimator.ofFloat(0.92f, 1.0f).apply {
            duration = 350L
            interpolator = PathInterpolator(0f, 0f, 0.2f, 1f)
            addUpdateListener {
                updateReleaseScale(view, it)
            }
        }
        animator.start()
    }
}
