/*
 * Throttles retries per type, widening the required gap on each granted retry and cycling it back
 * once configLoopCount steps are used.
 */
package com.heytap.pictorial.utils

import com.heytap.pictorial.common.PictorialLog
import kotlin.math.abs

object RetryUtils {

    private val gapMap by lazy { HashMap<String, Long>() }

    fun isNeedRetry(type: String, lastRetryTime: Long, configGap: Long, configLoopCount: Int): Boolean {
        var value = gapMap[type] ?: 0L
        // With configGap 60000 and configLoopCount 3 the gaps run 60 s, 120 s, 180 s, then 60 s
        // again.
        val resGap = configGap + value * configGap
        PictorialLog.logDebug("RetryUtils", "isNeedRetry type: $type, resGap: $resGap")
        //距上次重试的间隔小于 resGap 时不需要重试
        if (abs(System.currentTimeMillis() - lastRetryTime) < resGap) return false
        value++
        value %= configLoopCount
        gapMap[type] = value
        return true
    }
}
