/*
 * Slides a scrolled view into place along Y over 360 ms. It starts 400 px below when scrolling up,
 * and 400 px above otherwise. One animator is reused, so each onScroll retargets and restarts it.
 * end() jumps a running slide to its final value.
 */
package com.heytap.pictorial.cyvirix.strategy.anim

import android.animation.ObjectAnimator
import android.view.View
import androidx.core.view.animation.PathInterpolatorCompat
import app.scroll4.ScrollListener

class ScrollTranslateAnimator : ScrollListener {

    private val animator = ObjectAnimator()

    override fun onScroll(view: View, isScrollUp: Boolean) {
        if (isScrollUp) {
            animator.setFloatValues(400f, 0f)
        } else {
            animator.setFloatValues(-400f, 0f)
        }
        animator.target = view
        animator.duration = 360
        animator.interpolator = PathInterpolatorCompat.create(0.05f, 0.15f, 0.15f, 1f)
        animator.propertyName = "translationY"
        animator.start()
    }

    override fun end() {
        if (animator.isRunning) {
            animator.end()
        }
    }
}
