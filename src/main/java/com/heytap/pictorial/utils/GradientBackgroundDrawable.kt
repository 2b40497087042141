/*
 * Paints its bounds with a vertical two-colour gradient: startColor fills the lower part and
 * blends into endColor toward the top. The alpha and colour filter passed through the Drawable
 * setters live on the paint, so draw must carry them across the paint reset it does each time.
 */
package com.heytap.pictorial.utils

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

class GradientBackgroundDrawable: Drawable {
    private val paint: Paint
    private val startColor: Int
    private val endColor: Int

    //用于控制渐变结束位置
    private val stopPosition: Float

    constructor(startColor: Int, endColor: Int) {
        paint = Paint()
        // Fixed at 1.0, so the gradient stops are always 0.77 and 1.0.
        stopPosition = 1.0f
        this.startColor = startColor
        this.endColor = endColor
    }

    override fun draw(canvas: Canvas) {
        // Reset clears the shader set on the previous draw; the alpha and color filter set through
        // the setters are kept across it.
        val savedAlpha = paint.alpha
        val savedFilter = paint.colorFilter
        paint.reset()
        paint.alpha = savedAlpha
        paint.colorFilter = savedFilter
        // The gradient runs from the bottom edge (y = height) up to y = 0. For a height of 100,
        // pixels from y = 100 up to y = 23 are solid startColor, the colour blends to endColor by
        // y = 0, and CLAMP repeats the edge colours outside that range.
        val rect = RectF(0f, 0f, bounds.width().toFloat(), bounds.height().toFloat())
        // 渐变从结束位置的77%处开始
        paint.shader = LinearGradient(
            0f,
            bounds.height().toFloat(),
            0f,
            0f,
            intArrayOf(startColor, endColor),
            floatArrayOf(0.77f * stopPosition, stopPosition),
            Shader.TileMode.CLAMP
        )
        canvas.drawRect(rect, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int {
        // Reported as translucent because the colours and the alpha setter can both let content
        // show through.
        return PixelFormat.TRANSLUCENT
    }
}
