/*
 * Makes the same timed, logged reflective call as the synchronous variant, for suspend methods.
 * The elapsed time covers only the span until Method.invoke returns, which may be the method's
 * first suspension rather than its completion. A failure is logged and rethrown without a
 * threshold check.
 */
package com.heytap.pictorial.common_ui.template.monitor

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.template.monitor.annotation.PerformanceTrace
import java.lang.reflect.Method

/**
 * 监控挂起函数执行
 */
internal fun executeWithMonitoringSuspend(
    method: Method,
    obj: Any?,
    args: Array<Any?>,
    annotation: PerformanceTrace,
    monitor: PerformanceMonitor,
    className: String,
    methodName: String
): Any? {
    val startTime = System.currentTimeMillis()
    
    try {
        // 执行方法
        val result = method.invoke(obj, *args)
        
        // 计算执行时间
        val executionTime = System.currentTimeMillis() - startTime
        
        // 记录结果
        if (annotation.recordResult) {
            PictorialLog.logDebug(monitor.TAG, "$className.$methodName result: $result")
        }
        
        // 检查阈值并记录日志
        monitor.checkThresholdAndLog(className, methodName, executionTime, annotation.threshold, annotation.level)
        
        // If the call suspended, this is the coroutine-suspended marker, and it is also what gets
        // logged when recordResult is set.
        return result
    } catch (e: Exception) {
        PictorialLog.logWarn(monitor.TAG, "$className.$methodName threw exception", e)
        throw e
    }
}
