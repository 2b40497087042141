/*
 * Logs, under one fixed tag, when alarms are scheduled and when they fire, with times formatted by
 * DayRangeUtils.
 */
package com.heytap.pictorial.utils

import com.heytap.pictorial.common.PictorialLog

/**
 * Description : 定时器执行情况日志
 */
object AlarmStat {

    /**
     * Records the current time beside atTimeMillis, so the pair shows how far ahead the alarm was
     * set.
     */
    fun logAlarmSet(tag: String, atTimeMillis: Long) {
        PictorialLog.logInfo(
            "AlarmStatUtils", "[$tag] set alarm at ${
                DayRangeUtils.formatDateTime(System.currentTimeMillis())
            }, trigger at ${
                DayRangeUtils.formatDateTime(atTimeMillis)
            }"
        )
    }

    fun logAlarmFired(tag: String) {
        PictorialLog.logInfo(
            "AlarmStatUtils",
            "[$tag] when on alarm at ${DayRangeUtils.formatDateTime(System.currentTimeMillis())}"
        )
    }
}
