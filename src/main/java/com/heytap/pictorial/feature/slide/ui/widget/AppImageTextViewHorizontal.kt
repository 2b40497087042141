package com.heytap.pictorial.feature.slide.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * An icon and its label side by side: child 0 is the icon, child 1 the gap between them and child
 * 2 the label. A page that shows the label in a text view of its own sets it as [textViewLp]; that
 * view then takes this one's pressed state, so the two react to a touch together.
 */
class AppImageTextViewHorizontal @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var textViewLp: TextView? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val gap = (GAP_DP * resources.displayMetrics.density).toInt()
        addView(ImageView(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(View(context), LayoutParams(gap, 0))
        addView(TextView(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    override fun dispatchSetPressed(pressed: Boolean) {
        super.dispatchSetPressed(pressed)
        textViewLp?.isPressed = pressed
    }

    private companion object {
        const val GAP_DP = 8
    }
}
