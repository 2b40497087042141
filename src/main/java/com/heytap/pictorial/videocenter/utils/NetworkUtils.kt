/*
 * Tells whether the device has a connection and whether the active network runs over Wi-Fi or
 * cellular, for the video players' prompts.
 */
package com.heytap.pictorial.videocenter.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** The players' network checks, read from the connectivity service's active network. */
object NetworkUtils {
    /**
     * Returns null when the service, an active network or its capabilities are missing, which the
     * checks below read as false.
     */
    private fun capabilities(context: Context): NetworkCapabilities? {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return null
        val network = cm.activeNetwork ?: return null
        return cm.getNetworkCapabilities(network)
    }

    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        // Reads the deprecated NetworkInfo rather than the network's capabilities.
        @Suppress("DEPRECATION")
        val info = cm.activeNetworkInfo
        return info != null && info.isConnected
    }

    @JvmStatic
    fun isWifiConnected(context: Context): Boolean =
        capabilities(context)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true

    @JvmStatic
    fun isMobileNetwork(context: Context): Boolean =
        capabilities(context)?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
}
