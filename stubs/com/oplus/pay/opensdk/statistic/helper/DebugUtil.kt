// Stand-in for the OPlus pay open SDK's statistic DebugUtil: the device facts sent as common
// statistic parameters (country, ROM version, OS version code, Android version).
package com.oplus.pay.opensdk.statistic.helper

import android.os.Build
import java.util.Locale

object DebugUtil {
    @JvmStatic
    fun getCountryCode(): String = Locale.getDefault().country

    /** The ROM's display version (Build.DISPLAY), empty when unknown. */
    @JvmStatic
    fun getRomVersion(): String = Build.DISPLAY ?: ""

    @JvmStatic
    fun getOsVersionCode(): Int = Build.VERSION.SDK_INT

    @JvmStatic
    fun getAndroidVersion(): String = Build.VERSION.RELEASE ?: ""
}
