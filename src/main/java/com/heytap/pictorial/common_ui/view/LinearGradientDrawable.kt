/*
 * Fills the drawable's bounds with a linear gradient built from the constructor's points, colors,
 * stops and tile mode. Alpha and color filter set through the Drawable API are held on one Paint,
 * which each draw resets and then restores before drawing.
 */
package com.heytap.pictorial.common_ui.view

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

/**
 * positions must hold as many entries as colors, with at least two colors, or LinearGradient
 * throws when draw builds it. A new gradient is created on every draw.
 */
class LinearGradientDrawable(
    private val startX: Float,
    private val startY: Float,
    private val endX: Float,
    private val endY: Float,
    private val colors: IntArray,
    private val positions: FloatArray,
    private val tileMode: Shader.TileMode
) : Drawable() {

    private val paint = Paint()

    override fun draw(canvas: Canvas) {
        // Reset clears the shader; the values from setAlpha and setColorFilter are
        // kept across it so they last into the next draw.
        val savedAlpha = paint.alpha
        val savedFilter = paint.colorFilter
        paint.reset()
        paint.alpha = savedAlpha
        paint.colorFilter = savedFilter

        // 绘制矩形
        val rect = RectF(0f, 0f, bounds.width().toFloat(), bounds.height().toFloat())

        // 设置渐变
        val linearGradient = LinearGradient(
            startX, startY, endX, endY, colors, positions, tileMode
        )
        // The rect starts at 0,0 rather than at bounds.left and bounds.top, so startX through endY
        // are measured in that same origin-based space.
        paint.shader = linearGradient

        // 绘制矩形内容
        canvas.drawRect(rect, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        // Reported as translucent whatever the colors or alpha are.
        return PixelFormat.TRANSLUCENT
    }
}
