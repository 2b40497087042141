/*
 * Clips a FrameLayout's children to a rounded rectangle whose four corner radii come from XML or
 * from setCornerRadii. In XML, ccl_cornerRadius is the default for every corner and each
 * per-corner attribute overrides it. With no attributes, all radii stay 0 and nothing is cut off.
 * dispatchDraw rebuilds the path on every draw from the current width and height, so size changes
 * are picked up.
 */
package com.heytap.pictorial.common_ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.heytap.pictorial.common_ui.R

@Suppress("LeakingThis")
open class CustomCardLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val cornerPath = Path()
    private var topLeftRadius = 0f
    private var topRightRadius = 0f
    private var bottomLeftRadius = 0f
    private var bottomRightRadius = 0f

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.CustomCardLayout)
            try {
                val defaultRadius = typedArray.getDimension(
                    R.styleable.CustomCardLayout_ccl_cornerRadius,
                    0f
                )
                topLeftRadius = typedArray.getDimension(
                    R.styleable.CustomCardLayout_ccl_cornerRadius_topLeft,
                    defaultRadius
                )
                topRightRadius = typedArray.getDimension(
                    R.styleable.CustomCardLayout_ccl_cornerRadius_topRight,
                    defaultRadius
                )
                bottomLeftRadius = typedArray.getDimension(
                    R.styleable.CustomCardLayout_ccl_cornerRadius_bottomLeft,
                    defaultRadius
                )
                bottomRightRadius = typedArray.getDimension(
                    R.styleable.CustomCardLayout_ccl_cornerRadius_bottomRight,
                    defaultRadius
                )
            } finally {
                // recycle runs in finally, so the typed array is released even if a read throws.
                typedArray.recycle()
            }
        }
    }

    /**
     * Arguments go clockwise from the top left, the same order as the path's radii array;
     * invalidate redraws with the new clip.
     */
    fun setCornerRadii(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
        topLeftRadius = topLeft
        topRightRadius = topRight
        bottomRightRadius = bottomRight
        bottomLeftRadius = bottomLeft
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        cornerPath.reset()
        val rectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
        // Each corner takes an x and y radius pair, set equal here, so every corner is a circular
        // arc.
        cornerPath.addRoundRect(
            rectF,
            floatArrayOf(
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius
            ),
            Path.Direction.CW
        )
        // Clipping before super.dispatchDraw affects only the children; the layout's own
        // background is drawn before dispatchDraw and keeps square corners.
        canvas.clipPath(cornerPath)
        super.dispatchDraw(canvas)
    }
}
