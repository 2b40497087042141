package com.ixtavio.ad.overseas.base.utils

import android.content.Context
import android.content.res.Resources
import kotlin.math.roundToInt

/** dp to px for the SDK's views: on the given context's density, else the system's. */
object ViewSizeUtils {
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    @JvmStatic
    fun dpToPx(context: Context?, dp: Int): Int {
        val density = (context?.resources ?: Resources.getSystem()).displayMetrics.density
        return (dp * density).roundToInt()
    }
}
