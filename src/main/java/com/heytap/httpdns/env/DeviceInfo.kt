package com.heytap.httpdns.env

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import app.bridge.AppInfo2
import com.heytap.nearx.taphttp.core.HeyCenter

/**
 * The device as the httpdns servers see it: the carrier the lists are kept under ("wifi" on wifi,
 * else the SIM operator's mcc-mnc) and the device id the app registers.
 */
class DeviceInfo(private val context: Context) {

    @Suppress("DEPRECATION")
    fun carrier(): String {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val active = runCatching { cm?.activeNetworkInfo }.getOrNull()
        if (active != null && active.type == ConnectivityManager.TYPE_WIFI) {
            return "wifi"
        }
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        return runCatching { tm?.simOperator }.getOrNull().orEmpty()
    }

    /** The SIM operator's mcc-mnc ("" without a SIM). */
    fun carrierCode(): String {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        return runCatching { tm?.simOperator }.getOrNull().orEmpty()
    }

    /** The mcc-mnc of the network the device is registered on. */
    fun mccMnc(): String {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        return runCatching { tm?.networkOperator }.getOrNull().orEmpty()
    }

    /** The active network's type name ("WIFI", "MOBILE", ...), or "none" when offline. */
    @Suppress("DEPRECATION")
    fun networkType(): String {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return runCatching { cm?.activeNetworkInfo?.typeName }.getOrNull() ?: "none"
    }

    fun region(): String = HeyCenter.getService(AppInfo2::class.java)?.getRegion().orEmpty()

    /** The device id as the lookups and stats carry it (their "adg" field). */
    fun adg(): String = deviceId()

    fun deviceId(): String = HeyCenter.getService(AppInfo2::class.java)?.getDeviceId().orEmpty()
}
