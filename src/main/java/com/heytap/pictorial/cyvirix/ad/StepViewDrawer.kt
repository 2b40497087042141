/*
 * Paints the three step shapes inside a layout, using solid fills and GradientDrawable backgrounds
 * on child views found by id. Every color is built from the one hue mH. All the work happens once,
 * in the constructor. Property initializers set the default values, and init calls
 * applyGrayAreaStyle to swap in the gray set. Init then builds every color from the current field
 * values. Changing those values afterwards repaints nothing.
 */
package com.heytap.pictorial.cyvirix.ad

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.cyvirix.R

/** 给出一个 stepView 和色相，然后根据设计给出的 HSB 值，含范围内少量颜色渐变的绘制能力. */
class StepViewDrawer(
    private val stepView: View,
    val mH: Float,
    val mBlackWhiteGrayArea: Boolean
) {
    /**
     * Each child is looked up once. A missing id gives null, and every paint step for that view is
     * then skipped, either through ?. or through the null check in setGradientBackground.
     */
    private val firstStepView: View? = stepView.findViewById(R.id.first_step_view);
    private val firstStepViewShadow: View? = stepView.findViewById(R.id.first_step_view_shadow);
    private val firstStepHorizontalLine: View? =
        stepView.findViewById(R.id.first_step_view_horizontal_line);
    private val firstStepVerticalLineLeft: View? =
        stepView.findViewById(R.id.first_step_view_vertical_line_left);
    private val firstStepVerticalLineRight: View? =
        stepView.findViewById(R.id.first_step_view_vertical_line_right);
    private val secondStepView: View? = stepView.findViewById(R.id.second_step_view);
    private val secondStepViewShadow: View? = stepView.findViewById(R.id.second_step_view_shadow);
    private val secondStepHorizontalLine: View? =
        stepView.findViewById(R.id.second_step_view_horizontal_line);
    private val secondStepVerticalLineLeft: View? =
        stepView.findViewById(R.id.second_step_view_vertical_line_left);
    private val secondStepVerticalLineRight: View? =
        stepView.findViewById(R.id.second_step_view_vertical_line_right);
    private val thirdStepView: View? = stepView.findViewById(R.id.third_step_view);

    private var cornerRadius: Float = 14f
    /**
     * Not read inside this class, only exposed to callers. applyGrayAreaStyle is its only writer:
     * it changes 0.75 to 0, and secondStepAlpha from 0.2 to 0.14.
     */
    var firstStepAlpha: Float = 0.75f
        private set
    var secondStepAlpha: Float = 0.2f
        private set
    /**
     * These "hue" fields are truncated and passed as the alpha argument (0–255) of
     * Color.HSVToColor. For example, 140.25f becomes alpha 140. The actual hue is always mH, and
     * the Saturation and Value fields fill the other two HSV slots, in the range 0–1.
     */
    private var firstStepHue: Float = 140.25f
    private var firstStepEndHue: Int = 0
    private var firstStepSaturation: Float = 0.54f
    private var firstStepValue: Float = 0.26f
    private var thirdStepStartHue: Int = 0
    private var thirdStepMidHue: Int = 255
    private var thirdStepEndHue: Int = 0
    private var secondStepSaturation: Float = 0.97f
    private var secondStepValue: Float = 0.15f
    private var secondStepHue: Float = 0f
    private var secondStepEndHue: Float = 140.25f
    private var shadowStartHue: Double = 38.25
    private var shadowEndHue: Int = 0
    private var thirdStepSaturation: Float = 0.24f
    private var thirdStepValue: Float = 0.91f

    /**
     * Kotlin runs property initializers and init blocks in source order. The defaults above must
     * therefore stay declared before this block, and applyGrayAreaStyle must run first, because
     * every color below is computed from the fields exactly once.
     */
    init {

        applyGrayAreaStyle()

        // This fill is opaque, because the one-argument HSVToColor gives alpha 255. The first and
        // second step share it.
        var hsbFirstStepOffset = floatArrayOf(mH, firstStepSaturation, firstStepValue);
        var colorFirstStep: Int = Color.HSVToColor(hsbFirstStepOffset);
        firstStepView?.setBackgroundColor(colorFirstStep);
        secondStepView?.setBackgroundColor(colorFirstStep);

        // 第三个图形
        var thirdStepBackgroundColors = intArrayOf(
            Color.HSVToColor(
                firstStepHue.toInt(), floatArrayOf(mH, firstStepSaturation, firstStepValue)
            ),
            Color.HSVToColor(
                firstStepEndHue, floatArrayOf(mH, firstStepSaturation, firstStepValue)
            )
        );
        // The third step fades from top to bottom. It starts with that color at alpha 140, or 76
        // in gray mode, and ends fully transparent (firstStepEndHue 0).
        var gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM;
        val thirdStepViewDrawable = GradientDrawable(gradientOrientation, thirdStepBackgroundColors);
        val px = DensityUtils2.dpToPx(stepView.context, 24f).toFloat()
        // cornerRadii takes x/y pairs for the top-left, top-right, bottom-right and bottom-left
        // corners. Only the bottom two corners are rounded, by 24dp converted to pixels.
        thirdStepViewDrawable.cornerRadii = floatArrayOf(
            0f, 0f, 0f, 0f, px, px, px, px
        )
        thirdStepView?.setBackground(thirdStepViewDrawable)

        var shadowGradientFirstStep = IntArray(2)
        var shadowGradientSecondStep = IntArray(2)
        // Both shadows use the same stops. Alpha is 0 at the top and rises to 140 at the bottom
        // (140.25 truncated). In gray mode it rises to 76 instead, and saturation 0 with value 1
        // makes the color white.
        var secondStepStartColor = Color.HSVToColor(
            secondStepHue.toInt(), floatArrayOf(
                mH, secondStepSaturation, secondStepValue
            )
        )
        var secondStepEndColor = Color.HSVToColor(
            secondStepEndHue.toInt(), floatArrayOf(
                mH, secondStepSaturation, secondStepValue
            )
        )
        shadowGradientFirstStep[0] = secondStepStartColor
        shadowGradientFirstStep[1] = secondStepEndColor
        shadowGradientSecondStep[0] = secondStepStartColor
        shadowGradientSecondStep[1] = secondStepEndColor
        setGradientBackground(
            firstStepViewShadow, gradientOrientation, shadowGradientFirstStep
        )
        setGradientBackground(
            secondStepViewShadow, gradientOrientation, shadowGradientSecondStep
        )

        // The horizontal lines go from transparent (alpha 0) at the left edge to opaque (255) at
        // the center, and back to transparent at the right edge.
        var horizontalLineFirstStep = IntArray(3)
        var horizontalLineSecondStep = IntArray(3)
        val thirdStepMidStartColor = Color.HSVToColor(
            thirdStepMidHue, floatArrayOf(mH, thirdStepSaturation, thirdStepValue)
        )
        val thirdStepStartColor = Color.HSVToColor(
            thirdStepStartHue, floatArrayOf(mH, thirdStepSaturation, thirdStepValue)
        )
        horizontalLineFirstStep[0] = thirdStepStartColor
        horizontalLineFirstStep[1] = thirdStepMidStartColor
        horizontalLineFirstStep[2] = Color.HSVToColor(
            thirdStepEndHue, floatArrayOf(mH, thirdStepSaturation, thirdStepValue)
        )
        horizontalLineSecondStep[0] = thirdStepStartColor
        horizontalLineSecondStep[1] = thirdStepMidStartColor
        horizontalLineSecondStep[2] = Color.HSVToColor(
            thirdStepEndHue, floatArrayOf(mH, thirdStepSaturation, thirdStepValue)
        )
        setGradientBackground(
            firstStepHorizontalLine, GradientDrawable.Orientation.LEFT_RIGHT, horizontalLineFirstStep
        )
        setGradientBackground(
            secondStepHorizontalLine,
            GradientDrawable.Orientation.LEFT_RIGHT,
            horizontalLineSecondStep
        )

        // All four vertical lines share one pair of stops. Alpha is 38 at the top (shadowStartHue
        // 38.25 truncated) and 0 at the bottom. The color matches the horizontal lines.
        var verticalLineFirstStepLeftDown = IntArray(2)
        var verticalLineFirstStepRightDown = IntArray(2)
        var verticalLineSecondStepLeftDown = IntArray(2)
        var verticalLineSecondStepRightDown = IntArray(2)
        val verticalLineStartColor = Color.HSVToColor(
            shadowStartHue.toInt(), floatArrayOf(mH, thirdStepSaturation, thirdStepValue)
        )
        val verticalLineEndColor = Color.HSVToColor(
            shadowEndHue, floatArrayOf(mH, thirdStepSaturation, thirdStepValue)
        )
        verticalLineFirstStepLeftDown[0] = verticalLineStartColor
        verticalLineFirstStepLeftDown[1] = verticalLineEndColor
        verticalLineFirstStepRightDown[0] = verticalLineStartColor
        verticalLineFirstStepRightDown[1] = verticalLineEndColor
        verticalLineSecondStepLeftDown[0] = verticalLineStartColor
        verticalLineSecondStepLeftDown[1] = verticalLineEndColor
        verticalLineSecondStepRightDown[0] = verticalLineStartColor
        verticalLineSecondStepRightDown[1] = verticalLineEndColor
        setGradientBackground(
            firstStepVerticalLineLeft, gradientOrientation, verticalLineFirstStepLeftDown
        )
        setGradientBackground(
            firstStepVerticalLineRight, gradientOrientation, verticalLineFirstStepRightDown
        )
        setGradientBackground(
            secondStepVerticalLineLeft, gradientOrientation, verticalLineSecondStepLeftDown
        )
        setGradientBackground(
            secondStepVerticalLineRight, gradientOrientation, verticalLineSecondStepRightDown
        )
    }

    /**
     * Sets saturation to zero, so every color comes out gray or white whatever mH is. It leaves
     * the third-step and shadow alpha fields unchanged. It only has an effect if it runs before
     * init builds the colors.
     */
    fun applyGrayAreaStyle() {
        if (mBlackWhiteGrayArea) {
            cornerRadius = 14f
            firstStepAlpha = 0f
            secondStepAlpha = 0.14f
            firstStepHue = 76.5f
            firstStepEndHue = 0
            firstStepSaturation = 0f
            firstStepValue = 0.32f
            secondStepHue = 0f
            secondStepEndHue = 76.5f
            secondStepSaturation = 0f
            secondStepValue = 1f
            thirdStepSaturation = 0f
            thirdStepValue = 1f
        }
    }

    /**
     * Builds a new GradientDrawable from the given stops and direction on each call. A null view
     * is ignored.
     */
    fun setGradientBackground(
        view: View?, gradientOrientation: GradientDrawable.Orientation, colors: IntArray
    ) {
        if (view != null) {
            val gradientDrawable = GradientDrawable(gradientOrientation, colors)
            view.setBackgroundDrawable(gradientDrawable)
        }
    }

    /** The step's hue, under the name the column ad holder reads. */
    fun getStepHeight(): Float = mH
}
