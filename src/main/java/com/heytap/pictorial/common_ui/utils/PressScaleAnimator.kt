package com.heytap.pictorial.common_ui.utils

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.PathInterpolator

object PressScaleAnimator {
/**
 * 点击按压缩放动画
 */
fun playPressAnimation(view: View) {
    val scaleDown = ValueAnimator.ofFloat(1f, 0.8f)
    scaleDown.duration = 120
    scaleDown.interpolator = PathInterpolator(0.33f, 0.0f, 0.33f, 1.0f)
    scaleDown.addUpdateListener { animation ->
        view.scaleX = animation.animatedValue as Float
        view.scaleY = animation.animatedValue as Float
    }

    val scaleUp = ValueAnimator.ofFloat(0.8f, 1f)
    scaleUp.duration = 150
    scaleUp.interpolator = PathInterpolator(0.33f, 0.0f, 0.33f, 1.0f)
    scaleUp.addUpdateListener { animation ->
        view.scaleX = animation.animatedValue as Float
        view.scaleY = animation.animatedValue as Float
    }

    val animatorSet = AnimatorSet()
    // with() runs both animators together, not one after the other, so the scale-down and scale-up
    // overlap over the first 120 ms.
    animatorSet.play(scaleDown).with(scaleUp)
    animatorSet.start()
}
}
