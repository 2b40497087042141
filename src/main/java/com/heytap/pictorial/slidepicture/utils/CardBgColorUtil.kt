/*
 * Builds a top-to-bottom linear GradientDrawable for a card background from a color array. It
 * falls back to a fixed three-color gradient when the first color is judged gray-scale or when
 * building fails.
 */
package com.heytap.pictorial.slidepicture.utils

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.MaskUtils

object CardBgColorUtil {
    private const val TAG = "CardBgColorUtil"
    fun getCardBackgroundDrawable(colors: IntArray): Drawable {
        // An empty array skips this check. On Q and later it then fails the size requirement and
        // gets the fallback.
        if (colors.isNotEmpty() && MaskUtils.isGrayScale(colors[0])) {
            return createDefaultDrawable()
        }
        // Any exception thrown while building, including the size requirement, is logged and
        // replaced by the fallback drawable.
        return runCatching {
            GradientDrawable().apply {
                gradientType = GradientDrawable.LINEAR_GRADIENT //默认是线性渐变
                orientation = GradientDrawable.Orientation.TOP_BOTTOM //设置从上到下的渐变
                // From Q on, colors sit at stops 0, 0.15 and 1, so the first two blend over the
                // top 15% and the third fills the rest. Earlier versions space the colors evenly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    //设置渐变的颜色，最后一个颜色是离读屏幕比较远的一个颜色，第一个是离屏幕比较近的一个颜色
                    require(colors.size == 3) { "colors size ${colors.size} does not match offsets" }
                    setColors(colors, floatArrayOf(0f, .15f, 1f))
                } else {
                    setColors(colors)
                }
            }
        }.getOrElse {
            PictorialLog.logVerbose(TAG, "getCardBackgroundDrawable failed: $it")
            createDefaultDrawable()
        }
    }

    /**
     * Holds exactly three colors, so it fits the three stops used on Q and later.
     */
    fun createDefaultDrawable(): Drawable {
        val colors = intArrayOf(
            Color.parseColor("#2B2B2B"),
            Color.parseColor("#2B2B2B"),
            Color.parseColor("#000000")
        )
        return GradientDrawable().apply {
            gradientType = GradientDrawable.LINEAR_GRADIENT //默认是线性渐变
            orientation = GradientDrawable.Orientation.TOP_BOTTOM //设置从上到下的渐变
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                //设置渐变的颜色，最后一个颜色是离读屏幕比较远的一个颜色，第一个是离屏幕比较近的一个颜色
                setColors(colors, floatArrayOf(0f, .15f, 1f))
            } else {
                setColors(colors)
            }
        }
    }
}
