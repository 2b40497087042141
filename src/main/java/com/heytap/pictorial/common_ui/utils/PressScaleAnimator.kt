/*
 * Press feedback that shrinks a view to 80% and back, animating scaleX and scaleY together.
 */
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
    // Shrinks over 120 ms, then recovers over 150 ms, 270 ms in all. Each call builds new
    // animators, so overlapping calls both write the scale.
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
    // before() runs the scale-down first, then the scale-up once it has finished.
    animatorSet.play(scaleDown).before(scaleUp)
    animatorSet.start()
}
}
