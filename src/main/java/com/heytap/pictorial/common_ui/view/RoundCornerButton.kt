/*
 * Gives a button a state-list background built from two rounded gradient drawables, one for the
 * normal state and one for the pressed state, both starting with a 14 dp corner radius.
 * applyColors sets the text color and a single rounded fill. setBtnColorByPress works out a
 * pressed fill from the given color and registers both states. A press animation is attached when
 * the button is created.
 */
package com.heytap.pictorial.common_ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatButton
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import ui.press.PressAnimator

class RoundCornerButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : AppCompatButton(context, attrs) {

    companion object

    private val normalBackground = GradientDrawable()

    private val pressedBackground: GradientDrawable = GradientDrawable()

    private val stateBackground = StateListDrawable()

    /**
     * Pixel size from DensityUtils2, turned into a Float when it is applied to both drawables in
     * init.
     */
    private val cornerRadius = DensityUtils2.dpToPx(context, 14f)

    init {
        normalBackground.cornerRadius = cornerRadius.toFloat()

        pressedBackground.cornerRadius = cornerRadius.toFloat()

        PressAnimator.attachPressEffect(this)
    }

    fun applyColors(textColor: Int, backGroundColor: Int, isNeedRoundCorner: Boolean = true) {
        setTextColor(textColor)
        if (isNeedRoundCorner) {
            normalBackground.setColor(backGroundColor)
            stateBackground.addState(intArrayOf(-android.R.attr.state_pressed), normalBackground)
            background = stateBackground
        } else {
            // Without round corners the flat color replaces the state list, so pressed styling
            // from this class does not show.
            setBackgroundColor(backGroundColor)
        }
    }

    fun setBtnColorByPress(@ColorInt color: Int) {
        try {
            val hsv = FloatArray(3)
            Color.colorToHSV(color, hsv)
            // Saturation and brightness at or above 0.1 are pinned to 0.9 and 0.79. For example,
            // HSV (0, 0.5, 1.0) becomes (0, 0.9, 0.79), a deeper shade. A channel below 0.1, as in
            // greys and near-blacks, is kept.
            if (hsv[1] >= 0.1f) hsv[1] = 0.9f
            if (hsv[2] >= 0.1f) hsv[2] = 0.79f
            normalBackground.setColor(color)
            pressedBackground.setColor(Color.HSVToColor(hsv))
            stateBackground.addState(intArrayOf(-android.R.attr.state_pressed), normalBackground)
            stateBackground.addState(intArrayOf(android.R.attr.state_pressed), pressedBackground)
        } catch (e: Throwable) {
            PictorialLog.logVerbose("RoundCornerButton", "[setBtnColor] the color is $color" + ", someThing wrong: ${e.message}")
        }
        background = stateBackground
    }

    fun setRadius(radius: Float) {
        normalBackground.cornerRadius = DensityUtils2.dpToPx(context, radius).toFloat()
        pressedBackground.cornerRadius = DensityUtils2.dpToPx(context, radius).toFloat()
    }
}
