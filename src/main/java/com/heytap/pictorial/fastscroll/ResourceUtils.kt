package com.heytap.pictorial.fastscroll

import android.content.res.Resources
import android.view.View

/** Layout-direction helper for the fast-scroll thumb, which sits on the left edge in RTL layouts. */
object ResourceUtils {

    @JvmStatic
    fun isRtl(res: Resources): Boolean = res.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
}
