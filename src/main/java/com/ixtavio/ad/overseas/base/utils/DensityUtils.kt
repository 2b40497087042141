package com.ixtavio.ad.overseas.base.utils

import android.content.Context

/**
 * dp to pixel sizes of the icon ad layouts.
 */
object DensityUtils {
    /** dp to whole pixels, rounded to the nearest. */
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = DisplayUtil.dp2px(context, dp.toFloat())
}
