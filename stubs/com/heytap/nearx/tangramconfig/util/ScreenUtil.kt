// Stand-in for com.heytap.nearx.tangramconfig.util.ScreenUtil (cloud-config SDK helper, not served): screen size in pixels.
package com.heytap.nearx.tangramconfig.util

import android.content.Context

object ScreenUtil {
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
