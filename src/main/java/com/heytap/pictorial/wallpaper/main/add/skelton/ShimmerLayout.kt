package com.heytap.pictorial.wallpaper.main.add.skelton

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

/**
 * Placeholder container that sweeps a light band across its children while data loads. The band
 * has the shimmer colour at its centre, fading to transparent at both edges, is tilted by the
 * shimmer angle and crosses the view once per animation duration, repeating until detached.
 */
class ShimmerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var animationDuration = DEFAULT_DURATION
    private var shimmerAngle = DEFAULT_ANGLE
    private var shimmerColor = DEFAULT_COLOR
    private var progress = 0f
    private var animator: ValueAnimator? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        setWillNotDraw(false)
    }

    fun setShimmerAnimationDuration(duration: Int) {
        animationDuration = if (duration > 0) duration else DEFAULT_DURATION
        animator?.duration = animationDuration.toLong()
    }

    /** Tilt of the band in degrees, kept within -45..45. */
    fun setShimmerAngle(angle: Int) {
        shimmerAngle = angle.coerceIn(-MAX_ANGLE, MAX_ANGLE)
        invalidate()
    }

    fun setShimmerColor(color: Int) {
        shimmerColor = if (color != 0) color else DEFAULT_COLOR
        invalidate()
    }

    fun startShimmerAnimation() {
        if (animator?.isStarted == true) {
            return
        }
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = animationDuration.toLong()
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        animator = null
        super.onDetachedFromWindow()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (animator == null || width == 0 || height == 0) {
            return
        }
        val w = width.toFloat()
        val h = height.toFloat()
        val band = w / 2f
        val start = -band + (w + band) * progress
        paint.shader = LinearGradient(
            start, 0f, start + band, 0f,
            intArrayOf(Color.TRANSPARENT, shimmerColor, Color.TRANSPARENT), null,
            Shader.TileMode.CLAMP
        )
        val save = canvas.save()
        canvas.clipRect(0f, 0f, w, h)
        canvas.rotate(shimmerAngle.toFloat(), w / 2f, h / 2f)
        canvas.drawRect(-w, -h, 2 * w, 2 * h, paint)
        canvas.restoreToCount(save)
    }

    private companion object {
        const val DEFAULT_DURATION = 1500
        const val DEFAULT_ANGLE = 20
        const val MAX_ANGLE = 45
        const val DEFAULT_COLOR = 0x4DFFFFFF
    }
}
