/*
 * Holds a view's alpha at the pressed value once its press animation ends, so the faded look stays
 * while the finger is down.
 */
package com.heytap.pictorial.common_ui.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * 按压动画结束时将透明度固定为按压时的值
 */
internal class AlphaRestoreListener(
    private val animView: View,
    private val alphaMin: Float
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        animView.alpha = alphaMin
    }

}
