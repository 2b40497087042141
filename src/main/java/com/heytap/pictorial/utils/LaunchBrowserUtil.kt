/*
 * Decides whether to start a browser service after screen-on, and records each launch in
 * LocalRecordManager. The decision needs three things: a server switch, enough time since the last
 * launch, and a daily launch count under its limit. recordTodayLaunchCount also rolls the day
 * over: when the stored day start differs from today's, it zeroes the count before reading it.
 * launchService writes the launch time and the increased count before starting the service, so a
 * launch that then throws still counts.
 */
package com.heytap.pictorial.utils

import android.content.Context
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.utils.LocalRecordManager
import kotlin.math.abs
import app.poll.ServerConfigManager

object LaunchBrowserUtil {
    fun recordTodayLaunchCount(): Int {
        // 如果是新的一天的话，重置count值
        val zeroTime = LocalRecordManager.getInstance().readTodayZeroTimeReport()
        // Any change in day start, forward or back, resets the count to 0.
        if (zeroTime != DateUtils2.getTodayStart()) {
            LocalRecordManager.getInstance().writeTodayZeroTimeReport(DateUtils2.getTodayStart())
            LocalRecordManager.getInstance().writeTodayLaunchCount(0)
        }

        //获取当天拉起的次数
        val count = LocalRecordManager.getInstance().readTodayLaunchCount()

        PictorialLog.logDebug("LaunchBrightScreenBrowserUtil", "[recordTodayLaunchCount] count = $count")
        return count
    }

    // 检测当天拉起的次数限制
    val isCountLimitRange: Boolean
        get() = recordTodayLaunchCount() <= 5

    // 距上次拉起的间隔是否已满足，默认3个小时
    val isTimeRange: Boolean
        get() {
            var defaultReqGap = 10800000L //3个小时
            val MIN_VALID_GAP_MS = 30 * 60 * 1000L         // 30分钟
            val MAX_VALID_GAP_MS = 24 * 60 * 60 * 1000L    // 24小时
            val gapMs = ServerConfigManager.getInstance().getLongConfig("launch_bowser_service_interval", defaultReqGap)
            // The server value is clamped to between 30 minutes and 24 hours. For example, 600000
            // (10 min) becomes 1800000, and 172800000 (48 h) becomes 86400000.
            defaultReqGap = if (gapMs < MIN_VALID_GAP_MS) {
                MIN_VALID_GAP_MS
            } else if (gapMs > MAX_VALID_GAP_MS) {
                MAX_VALID_GAP_MS
            } else {
                gapMs
            }

            PictorialLog.logDebug("LaunchBrightScreenBrowserUtil", "[isTimeRange] defaultReqGap = $defaultReqGap")
            val lastReportTime = LocalRecordManager.getInstance().readLastLaunchBrowserTime()
            // abs means a stored time that lies in the future is judged by its distance from now,
            // the same as a past one.
            return abs(System.currentTimeMillis() - lastReportTime) >= defaultReqGap
        }

    fun launchIfAllowed(context: Context) {
        val  launchSwitch = ServerConfigManager.getInstance().isConfigEnabled("launch_browser_service_switch", "0")
        PictorialLog.logDebug("LaunchBrightScreenBrowserUtil", "[launchService] launchSwitch: $launchSwitch,isTimeRange: $isTimeRange,isCountLimitRange:$isCountLimitRange")
        // The count passes while it is 0 through 5, so at most six launches pass this gate per
        // day. The getters here run again after the log line, and each one re-reads storage.
        if (launchSwitch &&
            isTimeRange &&
            isCountLimitRange) {
            launchService(context)
        }
    }

    fun launchService(context: Context) {
        try {
            PictorialLog.logInfo("LaunchBrightScreenBrowserUtil", "[launchService] launch browser service")
            LocalRecordManager.getInstance().writeLastLaunchBrowserTime(System.currentTimeMillis())
            var count = recordTodayLaunchCount()
            // The count stops at 1000, which keeps the stored value bounded.
            if (count < 1000) { count++ }
            LocalRecordManager.getInstance().writeTodayLaunchCount(count)
            BrowserPackageUtils.launchBrowserServer(context, "screenOn")
        } catch (exception: Exception) {
            PictorialLog.logWarn("LaunchBrightScreenBrowserUtil", "launchService", exception)
        }
    }
}
