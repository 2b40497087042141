/*
 * Sets an ARGB color's hue, saturation or value to any given component that lies in range, keeping
 * the color's own value for components out of range; for example, h=400, s=0.5, v=-1 changes only
 * the saturation.
 */
package com.heytap.pictorial.subscription.ui.detail.utils

import android.graphics.Color
import app.progress.ColorPalette

object ColorUtils2 {

    val TAG = "ColorUtils"

    fun adjustColorHsv(color: Int, h: Float, s: Float, v: Float): Int {
        // A color equal to ColorPalette.getMaxLimit() skips the HSV work and returns the parsed
        // black color instead.
        if (color == ColorPalette.getMaxLimit()) {
            return Color.parseColor(ColorPalette.getBlackColor())
        }

        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        if (h < 0 || h > 360) {
            // 无效参数，保持原值
        } else {
            hsv[0] = h
        }
        if (s < 0 || s > 1) {
            // 无效参数，保持原值
        } else {
            hsv[1] = s
        }
        if (v < 0 || v > 1) {
            // 无效参数，保持原值
        } else {
            hsv[2] = v
        }
        // The result is always opaque, because HSVToColor without an alpha argument does not keep
        // the input's alpha.
        return Color.HSVToColor(hsv)
    }
}
