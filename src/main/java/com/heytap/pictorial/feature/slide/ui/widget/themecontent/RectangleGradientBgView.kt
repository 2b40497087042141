package com.heytap.pictorial.feature.slide.ui.widget.themecontent

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View

/**
 * The background of a theme content text row: a rectangle filled with a left-to-right gradient
 * between two colours.
 */
class RectangleGradientBgView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    fun applyGradient(leftColor: Int, rightColor: Int) {
        background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(leftColor, rightColor)
        )
    }
}
