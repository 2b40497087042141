/*
 * Snaps the swipe-back layout's horizontal offset back to zero when the animator stops.
 */
package com.heytap.pictorial.details.detail_v10.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.heytap.pictorial.common_ui.widget.SimpleSwipeBackLayout

class SwipeBackResetListener(private val target: SimpleSwipeBackLayout) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        target.translationX = 0f
    }

    /**
     * Cancel resets the offset too, so an interrupted animation does not leave the layout partly
     * shifted.
     */
    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        target.translationX = 0f
    }
}
