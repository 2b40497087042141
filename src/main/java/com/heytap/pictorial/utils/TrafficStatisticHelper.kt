/*
 * Estimates download speed in KB/s from the device-wide received-byte counter and maps it to a
 * coarse quality level. The starting time and byte total are taken when the object first loads.
 * Each updateNetSpeed divides the KB received since the previous sample by the seconds elapsed,
 * then moves that starting point forward. refreshConnectionQuality takes a sample and then
 * classifies it.
 */
package com.heytap.pictorial.utils

import android.net.TrafficStats
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog

object TrafficStatisticHelper {

    private var lastCheckTime = 0L
    private var lastRxKb = 0f
    @Volatile
    var netSpeed = 0f

    enum class ConnectionQuality {
        POOR, MODERATE, GOOD, EXCELLENT, UNKNOWN
    }

    /**
     * If reading the counter throws, lastRxKb stays 0, so the first update counts every byte
     * received since the counter started.
     */
    init {
        try {
            lastCheckTime = System.currentTimeMillis()
            lastRxKb = readTotalRxKb()
        } catch (t: Throwable) {
        }
    }

    //计算网速
    fun updateNetSpeed(): Float {
        try {
            val now = System.currentTimeMillis()
            val totalRxKb = readTotalRxKb()
            val diffTime = now - lastCheckTime
            val diffRxBytes = totalRxKb - lastRxKb
            PictorialLog.logDebug(
                "TrafficStatisticHelper",
                "[getCurrentNetSpeed],diffTime=$diffTime,diffRxBytes=$diffRxBytes"
            )
            // For example, 3072 KB over 2000 ms gives 3072 / 2.0 = 1536 KB/s, which is GOOD.
            netSpeed = diffRxBytes / (diffTime / 1000f)
            lastCheckTime = now
            lastRxKb = totalRxKb
            PictorialLog.logInfo(
                "TrafficStatisticHelper",
                "[getCurrentNetSpeed],cost time=${System.currentTimeMillis() -
                    now},net speed =${netSpeed}kb/s"
            )
        } catch (e: Throwable) {
            // On failure, netSpeed and the baseline keep their earlier values, so the previous
            // speed is returned.
            PictorialLog.logVerbose(
                "TrafficStatisticHelper",
                "[getCurrentNetSpeed],error message = ${e.message}"
            )
        }
        return netSpeed
    }

    //根据网速刷新网络质量
    fun refreshConnectionQuality(): ConnectionQuality {
        updateNetSpeed()
        return classifySpeed()
    }

    //读取网络流量
    private fun readTotalRxKb(): Float {
        val application = BaseApplication.getInstance()
        val rawValue = TrafficStats.getTotalRxBytes()

        // An unsupported counter reads as 0, so the speed comes out at 0 or below and classifies
        // as POOR.
        if (rawValue == TrafficStats.UNSUPPORTED.toLong()) {
            return 0f
        }

        return (rawValue / 1024f)
    }

    /**
     * Thresholds are in KB/s: below 150 is POOR, below 550 MODERATE, below 2000 GOOD, and anything
     * else EXCELLENT. UNKNOWN is never returned here.
     */
    private fun classifySpeed(): ConnectionQuality = when {
        netSpeed < 150f -> ConnectionQuality.POOR
        netSpeed >= 150f && netSpeed < 550f -> ConnectionQuality.MODERATE
        netSpeed >= 550f && netSpeed < 2000f -> ConnectionQuality.GOOD
        else -> ConnectionQuality.EXCELLENT
    }
}
