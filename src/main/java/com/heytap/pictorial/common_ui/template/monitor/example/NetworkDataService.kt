/*
 * Simulates a data service whose blocking and suspending fetches each run inside a labelled trace
 * from PerformanceTraceBase.
 */
package com.heytap.pictorial.common_ui.template.monitor.example

import com.heytap.pictorial.common_ui.template.monitor.PerformanceMonitor
import com.heytap.pictorial.common_ui.template.monitor.annotation.PerformanceTrace
import com.heytap.pictorial.common_ui.template.monitor.annotation.PerformanceTraceBase

/**
 * 示例：使用注解方式
 */
@PerformanceTrace(
    level = "WARN",
    threshold = 100
)
class NetworkDataService : PerformanceTraceBase(), DataService {

    /**
     * Each construction registers this instance with the shared PerformanceMonitor, after
     * initPerformanceTrace runs.
     */
    init {
        initPerformanceTrace()
        PerformanceMonitor.getInstance().registerAnnotatedObject(this)
    }
    
    override fun fetchData(): String {
        return performanceTrace("fetchData") {
            // 模拟网络请求
            Thread.sleep(80)
            "network_data"
        }
    }

    override suspend fun fetchDataAsync(): String {
        // The 120 ms delay suspends the coroutine instead of blocking a thread, unlike fetchData's
        // 80 ms sleep.
        return performanceTraceSuspend( "fetchDataAsync") {
            // 异步数据获取
            kotlinx.coroutines.delay(120)
            "async_network_data"
        }
    }
}
