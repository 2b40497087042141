/*
 * Builds rounded gradient backgrounds in three steps. getCornerRadii makes the radii array,
 * createGradientColors turns a color string into three alpha stops, and createGradientDrawable
 * combines the two into a TOP_BOTTOM rectangle. Callers pass the first two results into the third.
 */
package ui.mask

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.ColorUtil

private const val TAG = "RoundGradientDrawableHelper"

/**
 * 圆角渐变kit
 */
object RoundGradientDrawableHelper {

    /**
     * 创建圆角属性，目前只针对底部圆角
     * @param value 圆角半径
     * @return 圆角
     */
    fun getCornerRadii(value: Float): FloatArray {
        // GradientDrawable reads radii as x/y pairs in the order top-left, top-right,
        // bottom-right, bottom-left. Filling indices 4 to 7 rounds only the two bottom corners,
        // and the top corners stay 0.
        val cornerRadii = FloatArray(8)
        cornerRadii[4] = value
        cornerRadii[5] = value
        cornerRadii[6] = value
        cornerRadii[7] = value
        return cornerRadii
    }

    /**
     * 创建渐变色属性
     * @param colors 主色调
     * @param v HSV中的明度
     * @param alphaStartValue alpha值，颜色渐变开始的alpha值
     * @param alphaMiddleValue alpha值，颜色渐变中间的alpha值
     * @param alphaEndValue alpha值，颜色渐变结束的alpha值
     * @return 渐变色属性
     */
    fun createGradientColors(
        colors: String,
        v: Float,
        alphaStartValue: Int,
        alphaMiddleValue: Int,
        alphaEndValue: Int
    ): IntArray {
        // Color.parseColor throws on a malformed string, and the catch below then returns a fixed
        // black gradient in place of the tinted one.
        return try {
            val intArray = IntArray(3)
            val colorMinAlpha = ColorUtil.adjustColorHsv(
                Color.parseColor(colors),
                -1f,
                -1f,
                v,
                alphaStartValue
            )
            val colorMiddleAlpha = ColorUtil.adjustColorHsv(
                Color.parseColor(colors),
                -1f,
                -1f,
                v,
                alphaMiddleValue
            )
            val colorMaxAlpha = ColorUtil.adjustColorHsv(
                Color.parseColor(colors),
                -1f,
                -1f,
                v,
                alphaEndValue
            )
            // The array is filled in reverse of the parameter order. alphaEndValue goes to index
            // 0, which is drawn at the top, and alphaStartValue goes to index 2 at the bottom.
            // Example: start 200, middle 100, end 0 gives a bottom stop at alpha 200 and a clear
            // top.
            intArray[0] = colorMaxAlpha
            intArray[1] = colorMiddleAlpha
            intArray[2] = colorMinAlpha
            intArray
        } catch (e: Throwable) {
            PictorialLog.logVerbose(
                TAG,
                "[productGradientColor], error  message =" + e.message
            )
            val intArray = IntArray(3)
            //0%
            val minAlpha = 0
            //60%
            val maxAlpha = Color.parseColor("#99000000")
            //40%
            val middleAlpha = Color.parseColor("#66000000")
            // The fallback follows the same order: a fully transparent 0 at the top, the darker
            // literal at the bottom.
            intArray[0] = minAlpha
            intArray[1] = middleAlpha
            intArray[2] = maxAlpha
            intArray
        }
    }

    /**
     * 创建圆角渐变背景
     * @param colorsArray 主色调
     * @param radii 圆角半径
     * @return 背景图
     */
    fun createGradientDrawable(colorsArray: IntArray, radii: FloatArray): GradientDrawable {
        // TOP_BOTTOM draws colorsArray[0] at the top edge.
        val drawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colorsArray)
        // cornerRadii only take effect on the RECTANGLE shape.
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadii = radii
        return drawable
    }
}
