/*
 * Plays a skip animation from a raw Lottie resource. show makes the view visible, loads the
 * resource, cancels any running playback, runs the callback, starts playback and then attaches the
 * listener. hide cancels playback and hides the view at once, with no fade. The view consumes
 * every touch it receives.
 */
package com.heytap.pictorial.feature.slide.ui.widget

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.airbnb.lottie.LottieAnimationView
import com.heytap.pictorial.slide.R

class SlideLeftSkipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr) {
    /**
     * 主动隐藏,不播放渐隐动效，直接隐藏
     */
    fun hide() {
        if (isAnimating) {
            cancelAnimation()
        }
        visibility = GONE
    }

    /**
     * 主动显示
     */
    fun show(isDarkness: Boolean, onShowCallback: (() -> Unit)?, animatorListener: Animator.AnimatorListener?) {
        visibility = VISIBLE

        setAnimation(R.raw.light_skip)

        if (isAnimating) {
            cancelAnimation()
        }

        if (onShowCallback != null) {
            // The callback runs after any earlier playback is cancelled and before the new one
            // starts.
            onShowCallback()
        }

        playAnimation()

        if (animatorListener != null) {
            addAnimatorListener(animatorListener)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning true consumes every touch, so touches on this view never reach views beneath
        // it.
        return true
    }
}
