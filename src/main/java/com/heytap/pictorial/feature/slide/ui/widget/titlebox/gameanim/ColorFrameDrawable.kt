/*
 * Draws a stroked frame, either a rounded rectangle or a path set from outside, with a horizontal
 * linear gradient whose bright middle band moves around the frame as a rotation angle changes.
 * setBounds must run before drawing, since it builds both the gradient and the inset rectangle.
 * setBorderColors rebuilds the gradient from a color string. startFluid animates the angle from 0
 * to 260 degrees, and each value goes through setDegree, whose invalidateSelf asks the callback
 * owner to redraw.
 */
package com.heytap.pictorial.feature.slide.ui.widget.titlebox.gameanim

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.CornerPathEffect
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.Property

import com.heytap.pictorial.common_ui.utils.ColorUtil
import com.heytap.pictorial.common_ui.widget.COUIMoveEaseInterpolator
import com.heytap.pictorial.slide.R

import kotlin.ReplaceWith
import kotlin.Unit

/**
 * isParallelogram picks between stroking mPath and stroking a rounded rectangle;
 * defaultStrokeWidth is in pixels.
 */
class ColorFrameDrawable(
    context: Context,
    // 边框形状，是否为平行四边形
    private val isParallelogram: Boolean,
    // 默认弧度
    private val defaultRadius: Int,
    // 默认线宽
    private val defaultStrokeWidth: Int
) : Drawable() {

    companion object {
        // 边框动效播放时间
        const val PLAY_ANIMATION_TIME = 900L

        // 边框动效延迟播放时间
        const val DELAY_ANIMATION_TIME = 500L
    }

    /**
     * Gradient rotation in degrees: 0 is the start of the sweep and 260 its end.
     */
    private var degree: Float = 0f

    // 绘制paint
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 动画颜色位置
    private val colorsPosition: FloatArray

    // 动画颜色集合
    private val colorsArray: IntArray

    // 外部传入参数的矩形
    private var bounds: RectF? = null

    // 内部绘制区域
    private val rectF = RectF()

    private val mMatrix = Matrix()

    // 流动动画
    private var fluidAnim: ObjectAnimator? = null

    // 平行四边形边框路径
    var mPath: Path? = null

    init {
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = defaultStrokeWidth.toFloat()

        // 如果边框是平行四边形
        if (isParallelogram) {
            paint.pathEffect = CornerPathEffect(defaultRadius.toFloat())
            // Four stops to match colorsArray: here the edge color ramps into the fluid color over
            // 0.2 to 0.4 and back over 0.6 to 0.8, longer ramps than the rounded frame's 0.3 and
            // 0.7.
            colorsPosition = floatArrayOf(0.2f, 0.4f, 0.6f, 0.8f)
        } else {
            colorsPosition = floatArrayOf(0.3f, 0.4f, 0.6f, 0.7f)
        }

        // Order is edge, fluid, fluid, edge; setBorderColors overwrites these entries in place.
        colorsArray = intArrayOf(
            context.getColor(R.color.operation_game_border),
            context.getColor(R.color.operation_game_border_fluid),
            context.getColor(R.color.operation_game_border_fluid),
            context.getColor(R.color.operation_game_border)
        )
    }

    private fun setDegree(degree: Float) {
        this.degree = degree
        invalidateSelf()
    }

    /**
     * Lets ObjectAnimator drive degree; set goes through setDegree, so each animated value also
     * invalidates.
     */
    private val degreeProperty = object : Property<ColorFrameDrawable, Float>(Float::class.javaObjectType, "degree") {
        override fun get(target: ColorFrameDrawable): Float = target.degree
        override fun set(target: ColorFrameDrawable, value: Float) {
            target.setDegree(value)
        }
    }

    /**
     * Returns null when startFluid has never run.
     */
    fun cancelFluid(): Unit? {
        return fluidAnim?.cancel()
    }

    override fun draw(canvas: Canvas) {
        mMatrix.reset()
        // Nothing is drawn until setBounds has run. The lambda parameter shadows rectF, so the
        // inset rectangle is read as this.rectF.
        bounds?.let { rectF ->
            mMatrix.setRotate(-degree, rectF.centerX(), rectF.centerY())
            // Rotating the shader's local matrix around the bounds center turns the horizontal
            // gradient, so the band moves without rebuilding the shader.
            val shader = paint.shader as LinearGradient
            shader.setLocalMatrix(mMatrix)
            // 绘制四边形
            if (isParallelogram) {
                mPath?.let { canvas.drawPath(it, paint) }
            } else {
                canvas.drawRoundRect(this.rectF, defaultRadius.toFloat(), defaultRadius.toFloat(), paint)
            }
        }
    }

    @Deprecated("Deprecated in Java", ReplaceWith("PixelFormat.TRANSLUCENT", "android.graphics.PixelFormat"))
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    fun resetFluidPosition() {
        setDegree(0f)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    fun setBorderColors(fluidColor: String) {
        // If either alpha replacement returns null, the colors and shader stay unchanged.
        val reducedAlpha = ColorUtil.replaceAlphaInColor(fluidColor, FrameRotateLightView.REDUCE_FLUID_ALPHA)
        val reducedBorderAlpha = ColorUtil.replaceAlphaInColor(fluidColor, FrameRotateLightView.REDUCE_BORDER_ALPHA)
        if (reducedAlpha != null && reducedBorderAlpha != null) {
            colorsArray[0] = reducedBorderAlpha
            colorsArray[1] = reducedAlpha
            colorsArray[2] = reducedAlpha
            colorsArray[3] = reducedBorderAlpha

            // Its end x is the bounds' right edge, or 0 if setBounds has not run yet.
            paint.shader = LinearGradient(
                0f,
                0f,
                bounds?.right ?: 0f,
                0f,
                colorsArray,
                colorsPosition,
                Shader.TileMode.CLAMP
            )
        }
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        val bounds = RectF(
            left.toFloat(),
            top.toFloat(),
            right.toFloat(),
            bottom.toFloat()
        )
        this.bounds = bounds

        // The stroke is centered on the edge, so a half-width inset keeps it inside the bounds;
        // with integer division a width of 5 and bounds 200 by 80 give (2, 2, 198, 78), measured
        // from the origin.
        val halfLineWidth = defaultStrokeWidth.div(2).toFloat()
        this.rectF.left = halfLineWidth
        this.rectF.top = halfLineWidth
        this.rectF.right = bounds.width() - defaultStrokeWidth.div(2)
        this.rectF.bottom = bounds.height() - defaultStrokeWidth.div(2)

        paint.shader = LinearGradient(
            0f,
            0f,
            right.toFloat(),
            0f,
            colorsArray,
            colorsPosition,
            Shader.TileMode.CLAMP
        )
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    fun setFluidEndPosition() {
        setDegree(260f)
    }

    /**
     * Each call starts a new animator and keeps only the latest in fluidAnim; it runs once, 900 ms
     * long after a 500 ms delay.
     */
    fun startFluid() {
        // Drives the private setDegree through a Property object, so no reflection is needed.
        ObjectAnimator.ofFloat(this, degreeProperty, 0f, 260f).apply {
            duration = PLAY_ANIMATION_TIME
            interpolator = COUIMoveEaseInterpolator()
            repeatCount = 0
            startDelay = DELAY_ANIMATION_TIME
            start()
        }.also {
            this.fluidAnim = it
        }
    }
}
