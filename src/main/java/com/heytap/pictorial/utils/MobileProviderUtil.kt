package com.heytap.pictorial.utils

import android.content.Context
import android.telephony.TelephonyManager

/**
 * The mobile carrier, as ad tracking urls report it ($ca$).
 */
object MobileProviderUtil {

    /**
     * The SIM operator's name (for example "China Mobile"), or "" when there is no SIM or the
     * telephony service is missing.
     */
    @JvmStatic
    fun getMobileProvider(context: Context?): String {
        val manager = context?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return ""
        return runCatching { manager.simOperatorName }.getOrNull().orEmpty()
    }
}
