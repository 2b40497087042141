/*
 * Forwards dp conversions to DensityUtils2, which uses the context's metrics, or the system's when
 * the context is null.
 */
package com.heytap.pictorial.common_ui.utils

import android.content.Context
import android.content.res.Resources

/**
 * dp conversions of the list views; see [DensityUtils2].
 */
object DensityUtil {
    @JvmStatic
    fun dp2px(context: Context?, dp: Number): Int = DensityUtils2.dpToPx(context, dp)

    @JvmStatic
    fun dpToPx(context: Context?, dp: Number): Int = DensityUtils2.dpToPx(context, dp)

    /**
     * Reads the system display's density, whatever context is in use.
     */
    @JvmStatic
    fun getDensityDpi(): Int = Resources.getSystem().displayMetrics.densityDpi
}
