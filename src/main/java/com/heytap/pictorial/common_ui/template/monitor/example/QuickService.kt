package com.heytap.pictorial.common_ui.template.monitor.example

import com.heytap.pictorial.common_ui.template.monitor.annotation.PerformanceTrace
import kotlinx.coroutines.delay

/**
 * The threshold of 50 ms is set once for the class, so the sleeps and delays below are chosen to
 * fall on either side of it.
 */
@PerformanceTrace(
    level = "WARN",
    threshold = 50L,       // Only log if more than 50ms
    recordResult = true
)
class QuickService {

    fun fastMethod(): String {
        Thread.sleep(30) // Under threshold (no log)
        return "Fast result"
    }

    fun slowMethod(): String {
        Thread.sleep(80) // Over threshold (logs warning)
        return "Slow result"
    }

    suspend fun asyncMethod(): String {
        // delay suspends instead of blocking the thread, yet its 60 ms still counts against the 50
        // ms threshold.
        delay(60) // Over threshold (logs warning)
        return "Async result"
    }

}
