// Stand-in for the OPlus pay open SDK's statistic DeviceHelper: the hardware type sent as a common
// statistic parameter.
package com.oplus.pay.opensdk.statistic.helper

import android.content.Context
import android.content.res.Configuration

object DeviceHelper {
    /** "pad" on a large screen, otherwise "phone". */
    @JvmStatic
    fun getHwType(context: Context): String {
        val size = context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        return if (size >= Configuration.SCREENLAYOUT_SIZE_LARGE) "pad" else "phone"
    }
}
