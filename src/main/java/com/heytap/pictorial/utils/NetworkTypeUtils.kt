package com.heytap.pictorial.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.nearme.common.util.AppUtil

/** The kind of network the device is on, as the page stats name it: "wifi", "mobile", "ethernet", "other" or "none". */
object NetworkTypeUtils {

    @JvmStatic
    fun getNetworkType(): String {
        val cm = AppUtil.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return "none"
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return "none"
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "mobile"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            else -> "other"
        }
    }
}
