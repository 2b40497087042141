/*
 * Start times live in one shared map, so a second startTracking call for the same key replaces the
 * first start time.
 */
package com.heytap.pictorial.common_ui.firstframe

import com.heytap.pictorial.common_ui.template.monitor.PerformanceMonitor

/**
 * 首帧耗时测量：按 key 记录 start/end，给 PerformanceMonitor 上报。
 */
object FirstFrameTracker {

    @JvmStatic
    private val startTimes = LinkedHashMap<String, Long>()

    @JvmStatic
    fun startTracking(pageKey: String, host: Any) {
        startTimes[pageKey] = System.currentTimeMillis()
    }

    @JvmStatic
    fun endTracking(pageKey: String, host: Any) {
        // Removing the entry means endTracking reports at most once per start, and an end with no
        // matching start reports nothing; the duration is the milliseconds between the two calls.
        startTimes.remove(pageKey)?.let { start ->
            PerformanceMonitor
                .getInstance()
                .onMethodExitFromAsm(
                    host.javaClass.simpleName,
                    "firstFrame:$pageKey",
                    System.currentTimeMillis() - start,
                    true,
                    false
                )
        }
    }
}
