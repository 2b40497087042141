/*
 * Reads the device's current Wi-Fi or mobile signal reading, and converts a byte span over
 * milliseconds into megabits per second.
 */
package com.heytap.okhttp.extension.hubble.weaknet

import android.content.Context
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager

object WeakNetHelper {
    /**
     * Only an exact "WIFI" match reads Wi-Fi RSSI.
     */
    fun getSignalValue(networkType: String, context: Context?): Int {
        return if ("WIFI" == networkType) getWlanSignalValue(context) else getMobileNetSignalValue(context)
    }

    /**
     * Yields -1 when no strength is available and -2 on any exception, including a null context
     * failing the cast.
     */
    private fun getMobileNetSignalValue(context: Context?): Int {
        return try {
            (context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).signalStrength?.level ?: -1
        } catch (e: Exception) {
            -2
        }
    }

    /**
     * Falls back to 1 when info is missing or lookup fails.
     */
    private fun getWlanSignalValue(context: Context?): Int {
        return try {
            (context?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo?.rssi ?: 1
        } catch (e: Exception) {
            1
        }
    }

    /**
     * 计算带宽 Mb/s
     *
     * @param end   结束的字节
     * @param start 开始的字节
     */
    fun calculationBandwidth(start: Long, end: Long, time: Long): Float {
        // Example: 1048576 bytes over 1000 ms gives 8.0; zero time gives Infinity or NaN.
        return 8 * (end - start) * 1000.0f / time / 1024 / 1024.0f
    }
}
