/*
 * Decides whether an ad request may be made when the screen turns on. The moment is classified
 * into a time type, and LightProbabilityConfig supplies the hit percentage for that type. The
 * random check applies only on the first screen-on of the day or inside the configured probability
 * time range. Otherwise the request is always allowed.
 */
package com.heytap.pictorial.config.utils

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.ScreenOnOffUtils
import java.util.Calendar

object ProbabilityUtils {
    
    private val TAG = "ProbabilityUtils"

    fun isEnableRequestWhenLight(): Boolean {
        // 仅在当天首次亮屏或处于概率时间段内时按概率判定
        if (ScreenOnOffUtils.isTodayFirstScreenOn() || TimeRangeUtils.isInProbabilityTimeRange()) {
            // Classifies a moment ten seconds ahead. For example, 12:29:55 is checked as 12:30:05
            // and so falls in type 1.
            val currTime = System.currentTimeMillis() + 10000
            val type = getTimeType(currTime)
            val hit = shouldHappenForType(type)
            PictorialLog.logInfo(TAG, "[enableRequestWhenLight] type: $type, shouldHappen: $hit")
            return hit
        }
        return true
    }

    fun getTimeType(mills: Long) : Int {
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(mills)
        // Only the first 21 seconds of a minute (0–20) can count as a special time. For example,
        // 12:30:25 is type 0.
        if (calendar.get(Calendar.SECOND) > 20) {// 超过20秒的时刻视为普通时段
            return 0
        }
        val minute = calendar.get(Calendar.MINUTE)
        // Minute 30 (or 0) gives type 1, which maps to black. Minute 35 gives type 2, which maps
        // to grey. Minute 37 gives type 0, which maps to normal. Every multiple of 30 is also a
        // multiple of 5, so it has to be tested first.
        val type = when {
            minute % 30 == 0 -> 1
            minute % 5 == 0 -> 2
            else -> 0
        }
        PictorialLog.logDebug(TAG, "[getTimeType] mills: $mills, type: $type")
        return type
    }

    fun shouldHappen(percentage: Int): Boolean {
        // A value outside 0..100 is treated as a pass rather than a block.
        if (percentage < 0 || percentage > 100) {
            PictorialLog.logError(TAG, "[shouldHappen] return true, for invalid percentage:$percentage")
            return true
        }
        val rawPercentage = (Math.random() * 100).toInt()
        // The random value is 0..99 and the test is <=. So 100 always passes, 50 passes 51 times
        // in 100, and 0 still passes 1 time in 100.
        if (rawPercentage <= percentage) {
            return true
        }
        PictorialLog.logInfo(TAG, "[shouldHappen] return false, percentage:$percentage")
        return false
    }

    fun shouldHappenForType(timeType: Int) : Boolean {
        val data = LightProbabilityConfig.getData()
        return when(timeType) {
            1 -> shouldHappen(data.black)
            2 -> shouldHappen(data.grey)
            else -> shouldHappen(data.normal)
        }
    }
}
