/*
 * Builds top-to-bottom linear gradient drawables for a mask. Given a parseable color string, both
 * ends are derived from that color through ColorUtil.adjustColorHsv. With no color, or when
 * parsing or adjusting throws, it falls back to black with its alpha replaced by ALPHA_ORANGE at
 * the top and ALPHA_END at the bottom.
 */
package ui.mask

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import app.slide5.SlidePage
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.ColorUtil

class TopMaskHelper() {

    var suits: SlidePage? = null

    constructor(suits: SlidePage) : this() {
        this.suits = suits
    }

    companion object {
        private const val TAG = "TopMaskHelper"
        private const val ALPHA_ORANGE = "39"
        private const val ALPHA_END = "0"
        private const val COLOR_BLACK = "#000000"
    }

    /**
     * A null or empty color string goes straight to the default gradient.
     */
    fun getGradientDrawable(imageId: String? = null, colors: String? = null): GradientDrawable {
        return if (colors.isNullOrEmpty()) {
            getDefaultGradientDrawable()
        } else {
            getGradientDrawableByColors(imageId, colors)
        }
    }


    fun getDefaultGradientDrawable(isSomeThingWrong: Boolean = false): GradientDrawable {
        PictorialLog.logInfo(TAG, "[getDefaultGradientDrawable] use the default color, isSomeThingWrong: $isSomeThingWrong")
        // If replaceAlphaInColor returns null, 0 is used, which as an ARGB int is fully
        // transparent.
        val startColor = ColorUtil.replaceAlphaInColor(COLOR_BLACK, ALPHA_ORANGE) ?: 0
        val endColor = ColorUtil.replaceAlphaInColor(COLOR_BLACK, ALPHA_END) ?: 0
        val gradient = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(startColor, endColor))
        gradient.gradientType = GradientDrawable.LINEAR_GRADIENT
        return gradient
    }

    fun getGradientDrawableByColors(imageId: String?, colors: String?): GradientDrawable {
        colors?.takeIf { it.isNotEmpty() }?.let {
            PictorialLog.logInfo(TAG, "[getGradientDrawableByColors] the imageId is $imageId, the colors change before: $colors")
            try {

                // Both ends use the same input color and arguments except the last, 29 for the
                // start and 0 for the end. Color.parseColor throws on a string it cannot parse,
                // which lands in the catch below.
                val startColor = ColorUtil.adjustColorHsv(Color.parseColor(colors), -1f, -1f, 0.18f, 29)
                val endColor = ColorUtil.adjustColorHsv(Color.parseColor(colors), -1f, -1f, 0.18f, 0)
                val gradient = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(startColor, endColor))
                gradient.gradientType = GradientDrawable.LINEAR_GRADIENT
                return gradient
            } catch (e: Throwable) {
                PictorialLog.logVerbose(TAG, "[getGradientDrawableByColors] error: ${e.message}")
            }
        }
        // Reached when colors is null or empty, or when building the gradient threw. Passing true
        // only changes the default's log message.
        return getDefaultGradientDrawable(true)
    }
}
