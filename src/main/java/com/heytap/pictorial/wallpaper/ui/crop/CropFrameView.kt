/*
 * Draws a 3×3 guide grid over the image it shows, by splitting the view into thirds with four
 * horizontal and four vertical lines. The outer frame lines use borderPaint and the two inner
 * lines in each direction use gridPaint. The view caches its size in onLayout and onSizeChanged,
 * and onDraw reads that cached size after drawing the image. It never consumes touches, and its
 * layoutParamsFlag is only stored for callers.
 */
package com.heytap.pictorial.wallpaper.ui.crop

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import com.heytap.pictorial.wallpaper.R

class CropFrameView : AppCompatImageView {
    private val tag = "CropFrameView"

    private var gridPaint: Paint? = null

    private var borderPaint: Paint? = null

    /**
     * The outer frame stroke is 1 px wider than the inner grid stroke.
     */
    private val gridStrokeWidth = 2f
    private val borderStrokeWidth = 3f
    private val defaultStrokeWidth = 2f

    /**
     * Cached size in pixels. It stays 0 until the first layout or size change, so the draw methods
     * draw nothing before then.
     */
    private var viewWidth = 0f
    private var viewHeight = 0f

    /**
     * Only set and returned here. Nothing in this class reads it.
     */
    private var layoutParamsFlag = false

    constructor(context: Context) : super(context) {
        initPaints()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initPaints()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initPaints()
    }


    /**
     * Both paints use the same colour resource and differ only in stroke width.
     */
    private fun initPaints() {
        gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
        gridPaint?.color = resources.getColor(R.color.wallpaper_gallery_frame_view_line_color)
        gridPaint?.strokeWidth = gridStrokeWidth
        borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
        borderPaint?.color = resources.getColor(R.color.wallpaper_gallery_frame_view_line_color)
        borderPaint?.strokeWidth = borderStrokeWidth
    }

    /**
     * Draws lines at 0, 1/3, 2/3 and the full height. For example, viewHeight 300 gives y = 1,
     * 100, 200 and 299.
     */
    fun drawHorizontalLines(canvas: Canvas) {
        if (viewHeight > 0) {
            for (i in 0..3) {
                // Shift the outer lines one pixel inwards so they stay inside the view
                val fix: Float = when (i) {
                    0 -> {
                        1f
                    }
                    3 -> {
                        -1f
                    }
                    else -> {
                        0f
                    }
                }
                val y = viewHeight / 3f * i + fix
                // Indices 0 and 3 are the top and bottom edges of the frame. The other two are the
                // inner thirds.
                when (i) {
                    0, 3 -> {
                        borderPaint?.let { canvas.drawLine(0f, y, viewWidth, y, it) }
                    }
                    else -> {
                        gridPaint?.let { canvas.drawLine(0f, y, viewWidth, y, it) }
                    }
                }
            }
        }
    }

    /**
     * Mirrors drawHorizontalLines on the x axis. For example, viewWidth 270 gives x = 1, 90, 180
     * and 269, and each line spans the full cached height.
     */
    fun drawVerticalLines(canvas: Canvas) {
        if (viewWidth > 0) {
            for (i in 0..3) {
                // Shift the outer lines one pixel inwards so they stay inside the view
                val fix: Float = when (i) {
                    0 -> {
                        1f
                    }
                    3 -> {
                        -1f
                    }
                    else -> {
                        0f
                    }
                }
                val x = viewWidth / 3f * i + fix
                when (i) {
                    0, 3 -> {
                        borderPaint?.let { canvas.drawLine(x, 0f, x, viewHeight, it) }
                    }
                    else -> {
                        gridPaint?.let { canvas.drawLine(x, 0f, x, viewHeight, it) }
                    }
                }
            }
        }
    }

    fun setLayoutParamsFlag(hasSet: Boolean) {
        layoutParamsFlag = hasSet
    }

    fun getLayoutParamsFlag(): Boolean {
        return layoutParamsFlag
    }

    /**
     * The image is drawn first, so the grid lines appear on top of it.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawVerticalLines(canvas)
        drawHorizontalLines(canvas)
    }

    /**
     * Both this callback and onSizeChanged refresh the cache from width and height, so the cached
     * size follows whichever one runs.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        viewWidth = width.toFloat()
        viewHeight = height.toFloat()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = width.toFloat()
        viewHeight = height.toFloat()
    }

    /**
     * Returning false leaves every touch unhandled, so gestures pass on to the parent or to views
     * beneath this one.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }
}
