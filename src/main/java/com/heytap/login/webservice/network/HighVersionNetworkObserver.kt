/*
 * Watches the system default network and calls KKUAUtils.resetKKUA whenever the usable network
 * type changes. register builds one callback, keeps it in networkCallback and registers it. If
 * registration throws, it clears the field and returns false. The callback maps capabilities to
 * wifiType or mobileType and keeps the last real type in currentType. It resets on each change of
 * that type and on every loss of the default network.
 */
package com.heytap.login.webservice.network

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.util.Log
import com.heytap.login.webservice.KKUAUtils

/**
 * 通过默认网络回调监测网络类型变化，类型变化时重置 KKUA
 */
class HighVersionNetworkObserver(val context: Context) {
    val tag = "HighVersionNetWorkObserver"
    val noNetType = -1
    val wifiType = 1
    val mobileType = 0
    val unknownType = -99
    /**
     * Starts at unknownType, so the first validated Wi-Fi or cellular report always counts as a
     * change and triggers a reset.
     */
    private var currentType = unknownType
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    @SuppressLint("MissingPermission")
    fun register(): Boolean {
        val connMgr =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val callback =
            object : ConnectivityManager.NetworkCallback() {
                override fun onCapabilitiesChanged(
                    network: Network,
                    networkCapabilities: NetworkCapabilities
                ) {
                    super.onCapabilitiesChanged(network, networkCapabilities)
                    // Only a network with both INTERNET and VALIDATED gets a real type. For
                    // example, Wi-Fi that is connected but not yet validated yields unknownType.
                    val type: Int =
                        if (
                            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                        ) {
                            when {
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> wifiType
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> mobileType
                                else -> unknownType
                            }
                        } else {
                            unknownType
                        }
                    // unknownType results are ignored, so currentType keeps its last real value.
                    // With currentType 1, another Wi-Fi report of 1 does nothing, while 0 resets.
                    if (currentType != type && type != unknownType) {
                        currentType = type
                        Log.d(tag, "onCapabilitiesChanged NetWork Type Change: $currentType")
                        KKUAUtils.resetKKUA()
                    }
                }

                override fun onLost(network: Network) {
                    super.onLost(network)
                    // Setting noNetType makes the next validated network of either type differ, so
                    // it resets again.
                    currentType = noNetType
                    Log.d(tag, "onLost NetWork Type Change: $currentType")
                    KKUAUtils.resetKKUA()
                }
            }
        networkCallback = callback
        return try {
            connMgr.registerDefaultNetworkCallback(
                callback
            )
            true
        } catch (e: Exception) {
            networkCallback = null
            false
        }
    }
}
