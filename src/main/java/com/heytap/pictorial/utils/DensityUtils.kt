/*
 * Gives three names to one conversion: each passes context and dp unchanged to
 * DensityUtils2.dpToPx, so all three return the same pixels.
 */
package com.heytap.pictorial.utils

import android.content.Context
import com.heytap.pictorial.common_ui.utils.DensityUtils2

/**
 * dp conversions of the older screens; see [DensityUtils2].
 */
object DensityUtils {
    @JvmStatic
    fun dip2px(context: Context?, dp: Number): Int = DensityUtils2.dpToPx(context, dp)

    @JvmStatic
    fun dp2px(context: Context?, dp: Number): Int = DensityUtils2.dpToPx(context, dp)

    @JvmStatic
    fun dpToPx(context: Context?, dp: Number): Int = DensityUtils2.dpToPx(context, dp)
}
