/*
 * Draws an image clipped to a rounded rectangle whose four corner radii come from XML attributes
 * or from setCornerRadii. hasRoundCorners controls the clip in onDraw: XML turns it on when any
 * radius is above zero, applyRoundBackground turns it on, and clearRoundCorners turns it off and
 * removes the background. Because the clip is applied in onDraw, only the image content is cut;
 * the background is drawn before onDraw, which is why applyRoundBackground installs a rounded
 * rectangle drawable.
 */
package com.heytap.pictorial.feature.slide.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.heytap.pictorial.slide.R

open class RoundImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {


    private var topLeftRadius: Float = 0F
    private var topRightRadius: Float = 0F
    private var bottomLeftRadius: Float = 0F
    private var bottomRightRadius: Float = 0F
    private var hasRoundCorners = false

    /**
     * Reused on each draw rather than allocated each time.
     */
    private var path = Path()
    private var rect = RectF()

    init {
        readAttributes(context, attrs)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView)

            topLeftRadius = attributes.getDimension(R.styleable.RoundImageView_topLeftRadius, 0.0F)
            topRightRadius = attributes.getDimension(R.styleable.RoundImageView_topRightRadius, 0.0F)
            bottomLeftRadius = attributes.getDimension(R.styleable.RoundImageView_bottomLeftRadius, 0.0F)
            bottomRightRadius = attributes.getDimension(R.styleable.RoundImageView_bottomRightRadius, 0.0F)
            attributes.recycle()

            hasRoundCorners = topLeftRadius > 0F || topRightRadius > 0F || bottomLeftRadius > 0F || bottomRightRadius > 0F
        }
    }

    fun clearRoundCorners() {
        hasRoundCorners = false
        background = null
    }

    /**
     * Example: setCornerRadii(24f, 0f) rounds the top corners to 24 px and leaves the bottom
     * corners square, but this shows only once hasRoundCorners is already true, since this method
     * does not set it.
     */
    fun setCornerRadii(topCorner: Float, bottomCorner: Float) {
        topLeftRadius = topCorner
        topRightRadius = topCorner
        bottomLeftRadius = bottomCorner
        bottomRightRadius = bottomCorner
        invalidate()
    }

    /**
     * 设置圆角与矩形shape背景
     */
    fun applyRoundBackground() {
        hasRoundCorners = true
        val solidBackground = GradientDrawable()
        solidBackground.shape = GradientDrawable.RECTANGLE
        // The background uses topLeftRadius for all four corners, so it matches the clip only when
        // all corners are equal.
        solidBackground.cornerRadius = topLeftRadius
        background = solidBackground
    }

    override fun onDraw(canvas: Canvas) {
        if (hasRoundCorners) {
            path.reset()
            val width = measuredWidth.toFloat()
            val height = measuredHeight.toFloat()

            // addRoundRect takes x and y radius pairs clockwise from the top-left corner:
            // top-left, top-right, bottom-right, bottom-left.
            val radius = floatArrayOf(
                    topLeftRadius, topLeftRadius,
                    topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius,
                    bottomLeftRadius, bottomLeftRadius)

            rect.left = 0F
            rect.top = 0F
            rect.right = width
            rect.bottom = height

            path.addRoundRect(rect, radius, Path.Direction.CW)
            canvas.clipPath(path)
        }

        super.onDraw(canvas)
    }
}
