/*
 * Draws text through a horizontal gradient that sweeps across the view once, first on layout and
 * then on each startScan call. onSizeChanged builds the gradient and animator for the current
 * width. startScan reruns that animator and then notifies its caller when it ends.
 */
package com.nearme.pictorialview.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Shader
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class ScanningTextView : AppCompatTextView {
    private var animator: ValueAnimator? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Does nothing before the first onSizeChanged, because the animator is only created there.
     * Each call replaces the end listener set by any earlier call.
     */
    fun startScan(endListener:() -> Unit) {
        if (animator != null) {
            // removeAllListeners drops only end listeners, not the update listener that moves the
            // gradient, so the sweep still runs.
            animator!!.removeAllListeners()
            animator!!.start()
            animator!!.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    endListener.invoke()
                }
            })
        }
    }

    /**
     * The gradient is rebuilt on every size change and spans half the width. The animator shifts
     * the shader's local matrix from -100px to the full width over one second, with no repeat.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val gradient = LinearGradient(0f, 0f, (measuredWidth / 2).toFloat(), 0f,
                intArrayOf(0x8affffff.toInt(), -0x1, 0x8affffff.toInt()), null, Shader.TileMode.CLAMP)
        paint.shader = gradient
        animator = ValueAnimator.ofFloat(-100f, measuredWidth.toFloat())
        animator!!.addUpdateListener { animation ->
            val translate = animation.animatedValue as Float
            val matrix = Matrix()
            matrix.setTranslate(translate, 0f)
            gradient.setLocalMatrix(matrix)
            invalidate()
        }
        animator!!.setDuration(1000)
        animator!!.setRepeatCount(0)
        animator!!.start()
    }
}
