package com.heytap.pictorial.common_ui.utils

import android.content.Context

/**
 * dp conversions of the card views; see [DensityUtils2].
 */
object DimensionUtils {
    @JvmStatic
    fun dp2px(context: Context?, dp: Number): Int = DensityUtils2.dpToPx(context, dp)

    @JvmStatic
    fun dpToPx(context: Context?, dp: Number): Int = DensityUtils2.dpToPx(context, dp)
}
