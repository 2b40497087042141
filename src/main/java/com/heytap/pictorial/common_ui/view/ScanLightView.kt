/*
 * Draws a rounded rectangle filled with a three-color linear gradient and animates a light sweep
 * by sliding the shader's local matrix to the right. init reads the colors, angle, timing and
 * auto-start flag from attributes. onSizeChanged builds the gradient for the new size and parks it
 * one width to the left. run advances the offset and invalidates, and onDraw posts run again 10 ms
 * later while running is true, which forms the frame loop. Once the offset passes twice the width,
 * run stops invalidating. In recurrence mode the offset is reset instead, and the redraw that the
 * reset triggers starts the loop again.
 */
package com.heytap.pictorial.common_ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.heytap.pictorial.common_ui.R
import kotlin.math.tan

class ScanLightView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), Runnable {

    private val paint = Paint()

    private val shaderMatrix = Matrix()

    private var scanAngle = 45.0

    private val gradientColors = IntArray(3)

    private val gradientPositions = FloatArray(3)

    private var bounds = RectF()

    private var tileMode = Shader.TileMode.CLAMP

    private var autoPlay = false

    private var scanOffset = 0f

    private var running = false

    private var delay = 0

    private var duration = 900

    private var radius = 0f

    private var mode = MODE_RECURRENCE

    private var centerPosition = 0f

    private var isDark = true

    init {
        centerPosition = 0.5f
        context.obtainStyledAttributes(attrs, R.styleable.ScanLightView).apply {
            gradientColors[0] = getColor(R.styleable.ScanLightView_scanLightStartColor, context.getColor(R.color.transparent))
            isDark = getBoolean(R.styleable.ScanLightView_scanLightIsDark, true)
            gradientColors[1] = getColor(R.styleable.ScanLightView_scanLightCenterColor, context.getColor(when (isDark) {
                true -> R.color.scanLight_center_dark_color
                else -> R.color.scanLight_center_light_color
            }))
            gradientColors[2] = getColor(R.styleable.ScanLightView_scanLightEndColor, context.getColor(R.color.transparent))
            scanAngle = getFloat(R.styleable.ScanLightView_scanLightScanAngle, 45f).toDouble()
            tileMode = Shader.TileMode.values()[getInt(R.styleable.ScanLightView_scanLightTileMode, 0)]
            autoPlay = getBoolean(R.styleable.ScanLightView_scanLightAutoPlay, false)
            mode = getInt(R.styleable.ScanLightView_scanLightMode, MODE_RECURRENCE)
            radius = getDimension(R.styleable.ScanLightView_scanLightRadius, 0f)
            duration = getInt(R.styleable.ScanLightView_scanLightDuration, 900)
            delay = getInt(R.styleable.ScanLightView_scanLightDelay, 0)
            centerPosition = getFloat(R.styleable.ScanLightView_scanLightCenterPosition, 0.5f)
            recycle()
        }
        gradientPositions[0] = 0.0f
        // Stop positions come from centerPosition. With 0.5 they are 0, 0.5 and 1. With 0.3 they
        // are 0, 0.3 and 0.6, and beyond 0.6 the end color fills the rest under CLAMP. With 1 or
        // more they fall back to 0, 0.5 and 1.
        gradientPositions[1] = if(centerPosition >= 1.0f) 0.5f else centerPosition
        gradientPositions[2] = if(centerPosition * 2 >= 1.0f) 1f else centerPosition * 2
        paint.apply {
            this.isAntiAlias = true
            this.style = Paint.Style.FILL
        }
    }

    companion object {

        const val MODE_RECURRENCE = 1

    }

    fun resetScanPosition() {
        // Only the offset moves here. The matrix follows on the next run, which onDraw schedules
        // after this invalidate while running is set.
        scanOffset = -measuredWidth.toFloat()
        invalidate()
    }

    fun updateShaderMatrix() {
        shaderMatrix.setTranslate(-measuredWidth.toFloat(), 0f)
        scanOffset = -measuredWidth.toFloat()
        paint.shader?.setLocalMatrix(shaderMatrix)
    }

    fun scheduleNextFrame() {
        postDelayed(this, 10)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        bounds.left = 0f
        bounds.top = 0f
        bounds.right = measuredWidth.toFloat()
        bounds.bottom = measuredHeight.toFloat()
        canvas.drawRoundRect(bounds, radius, radius, paint)

        if (running) scheduleNextFrame()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val measureWidthMode = MeasureSpec.getMode(widthMeasureSpec)
        val measureHeightMode = MeasureSpec.getMode(heightMeasureSpec)
        val measureWidth = MeasureSpec.getSize(widthMeasureSpec)
        val measureHeight = MeasureSpec.getSize(heightMeasureSpec)
        // Under an AT_MOST spec the side is fixed at 150 px rather than the offered size.
        setMeasuredDimension(
                if (measureWidthMode == MeasureSpec.AT_MOST) 150
                else measureWidth,
                if (measureHeightMode == MeasureSpec.AT_MOST) 150
                else measureHeight
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradient runs from (0, 0) to (w, w·tan(angle)), so at 45 degrees the end point is
        // (w, w), a diagonal band.
        val gradient = LinearGradient(
                0.0f, 0.0f, w.toFloat(), w.toFloat() * tan(Math.toRadians(scanAngle)).toFloat(),
                gradientColors, gradientPositions,
                tileMode
        )
        paint.shader = gradient
        updateShaderMatrix()
        if (autoPlay) scheduleNextFrame()
    }

    override fun run() {
        running = true
        // Step per frame is width·6 / (duration/10). With width 300 and duration 900, each step is
        // 1800/90 = 20 px. Starting from -300, it takes 46 frames to pass 600.
        val offset = measuredWidth * 6.0f / (duration / 10.0f)
        scanOffset += offset
        shaderMatrix.setTranslate(scanOffset, 0f)
        paint.shader?.setLocalMatrix(shaderMatrix)
        if (scanOffset > measuredWidth * 2) {
            if (mode == MODE_RECURRENCE) {
                when (delay) {
                    0 -> resetScanPosition()
                    else -> postDelayed({ resetScanPosition() }, delay.toLong())
                }
            }
            return
        }
        invalidate()
    }

    /**
     * Starts the sweep from the left edge; a scan already queued is dropped first so frames are
     * not doubled. onDraw keeps it going while running is set.
     */
    fun startScan() {
        removeCallbacks(this)
        updateShaderMatrix()
        running = true
        post(this)
    }

    /**
     * Clearing running before removing the queued run keeps onDraw from scheduling a new frame.
     * The shader is parked off to the left again.
     */
    fun stopScan() {
        running = false
        updateShaderMatrix()
        removeCallbacks(this)
    }

    fun setDuration(duration: Int) {
        this.duration = duration
    }

}
