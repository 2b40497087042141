/*
 * Converts dp to whole pixels, rounded to the nearest pixel.
 */
package com.heytap.unified.comment.base.common.utils

import android.content.Context
import android.content.res.Resources

object DimenUtils {

    @JvmStatic
    fun dp2px(context: Context?, dp: Float): Int {
        // A null context falls back to the system resources' density.
        val density = (context?.resources ?: Resources.getSystem()).displayMetrics.density
        // Adding 0.5 rounds to nearest. For example, 10dp at density 2.75 gives 27.5 + 0.5,
        // truncated to 28.
        return (dp * density + 0.5f).toInt()
    }
}
