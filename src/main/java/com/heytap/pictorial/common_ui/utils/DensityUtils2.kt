package com.heytap.pictorial.common_ui.utils

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics

/**
 * Converts between dp, sp and pixels with the display metrics of the given context (the system
 * metrics when it is null). Pixel results are rounded to the nearest whole pixel.
 */
object DensityUtils2 {

    private fun metrics(context: Context?): DisplayMetrics =
        (context?.resources ?: Resources.getSystem()).displayMetrics

    @JvmStatic
    fun getDensity(context: Context?): Float = metrics(context).density

    @JvmStatic
    fun dpToPx(context: Context?, dp: Number): Int = (dp.toFloat() * metrics(context).density + 0.5f).toInt()

    @JvmStatic
    fun dp2px(context: Context?, dp: Number): Int = dpToPx(context, dp)

    @JvmStatic
    fun dp2Px(context: Context?, dp: Number): Int = dpToPx(context, dp)

    @JvmStatic
    fun dip2px(context: Context?, dp: Number): Int = dpToPx(context, dp)

    @JvmStatic
    fun dipToPx(context: Context?, dp: Number): Int = dpToPx(context, dp)

    @JvmStatic
    fun dpToPixel(context: Context?, dp: Number): Int = dpToPx(context, dp)

    @JvmStatic
    fun dp(context: Context?, dp: Number): Int = dpToPx(context, dp)

    @JvmStatic
    fun px(context: Context?, dp: Number): Int = dpToPx(context, dp)

    @JvmStatic
    fun a(context: Context?, dp: Number): Int = dpToPx(context, dp)

    @JvmStatic
    fun pxToDp(context: Context?, px: Number): Int = (px.toFloat() / metrics(context).density + 0.5f).toInt()

    @JvmStatic
    fun px2dp(context: Context?, px: Number): Int = pxToDp(context, px)

    @JvmStatic
    fun spToPx(context: Context?, sp: Number): Int = (sp.toFloat() * metrics(context).scaledDensity + 0.5f).toInt()

    @JvmStatic
    fun sp2px(context: Context?, sp: Number): Int = spToPx(context, sp)

    @JvmStatic
    fun sp(context: Context?, sp: Number): Int = spToPx(context, sp)

    @JvmStatic
    fun px2sp(context: Context?, px: Number): Int = (px.toFloat() / metrics(context).scaledDensity + 0.5f).toInt()

    /**
     * A text size given in sp, in pixels, following the user's font scale.
     */
    @JvmStatic
    fun scaleTextSize(context: Context?, sp: Number): Float = sp.toFloat() * metrics(context).scaledDensity
}

/** A length in dp, in pixels of this context's display. */
fun Context.dpToPx(dp: Float): Int = DensityUtils2.dpToPx(this, dp)
