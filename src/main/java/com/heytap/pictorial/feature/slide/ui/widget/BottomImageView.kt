/*
 * Full-screen background image for the bottom layer that scales with CENTER_CROP and can be
 * clipped to a rounded rectangle. setImageCorners builds the clip path from the current measured
 * size and turns clipping on. draw then applies the path before everything the view paints,
 * background included. viewWidth and viewHeight mirror the latest measured or resized dimensions.
 */
package com.heytap.pictorial.feature.slide.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

/**
 * @Description 底部浮层全屏背景图
 */
class BottomImageView : AppCompatImageView {
    var viewWidth = 0
        private set
    var viewHeight = 0
        private set
    private var matrix: Matrix? = null
    private var clipPath: Path = Path()
    private var clipRect: RectF = RectF()
    private var cornerRadius = 0f
    private var clipToRoundRect : Boolean =false

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context)
    }

    fun init(context: Context?) {
        matrix = Matrix()
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    override fun draw(canvas: Canvas) {
        if (clipToRoundRect) {
            canvas.clipPath(clipPath)
        }
        super.draw(canvas)
    }
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewWidth = measuredWidth
        viewHeight = measuredHeight
        // Sets again the size the superclass just measured, so the only net effect is recording
        // the width and height.
        setMeasuredDimension(viewWidth, viewHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (viewWidth == w && viewHeight == h) {
            return
        }
        viewWidth = w
        viewHeight = h
    }

    /**
     * Call this after measurement. The path uses measuredWidth and measuredHeight at call time and
     * is not rebuilt on later size changes. For example, a 1080x2400 view with 24f gives a
     * 1080x2400 rectangle with 24px corners. Once turned on, clipping stays on.
     */
    fun setImageCorners(currentCorner: Float) {
        clipToRoundRect = true
        cornerRadius = currentCorner
        clipPath.reset()
        clipRect.set(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat())
        clipPath.addRoundRect(clipRect, cornerRadius, cornerRadius, Path.Direction.CCW)
        // postInvalidate requests the redraw and can be called off the UI thread.
        postInvalidate()
    }

    companion object {
        val TAG = BottomImageView::class.java.simpleName
    }
}
