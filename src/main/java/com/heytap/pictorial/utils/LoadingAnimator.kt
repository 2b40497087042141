package com.heytap.pictorial.utils

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Animatable
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView

/**
 * Runs the loading animation of a loading image: its drawable's own animation when it has one,
 * otherwise an endless turn of the view (one turn a second).
 */
class LoadingAnimator(context: Context, private val target: View?) {

    private val rotation: ObjectAnimator? = target?.let {
        ObjectAnimator.ofFloat(it, View.ROTATION, 0f, 360f).apply {
            duration = 1000L
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
    }

    private val animatable: Animatable?
        get() = (target as? ImageView)?.drawable as? Animatable

    fun start() {
        animatable?.let {
            it.start()
            return
        }
        rotation?.let { if (it.isPaused) it.resume() else if (!it.isRunning) it.start() }
    }

    fun stop() {
        animatable?.stop()
        rotation?.cancel()
        target?.rotation = 0f
    }

    fun pause() {
        animatable?.stop()
        rotation?.pause()
    }

    /** Shows the target and starts its animation. */
    fun show() {
        target?.visibility = View.VISIBLE
        start()
    }

    /** Stops the animation and hides the target. */
    fun hide() {
        stop()
        target?.visibility = View.GONE
    }

    fun isShowing(): Boolean = target?.visibility == View.VISIBLE && isRunning()

    fun release() {
        stop()
    }

    fun isRunning(): Boolean =
        animatable?.isRunning ?: (rotation?.let { it.isRunning && !it.isPaused } ?: false)
}
