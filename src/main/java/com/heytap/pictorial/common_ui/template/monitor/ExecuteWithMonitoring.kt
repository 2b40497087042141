/*
 * Calls a method by reflection and times it with the wall clock. It can log the return value, then
 * passes the elapsed milliseconds to the monitor's threshold check. The annotation decides whether
 * the result is logged and sets the threshold and level, and the monitor supplies the log tag. An
 * exception is logged as a warning and rethrown, so a failed call never reaches the threshold
 * check.
 */
package com.heytap.pictorial.common_ui.template.monitor

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.template.monitor.annotation.PerformanceTrace
import java.lang.reflect.Method

/**
 * 监控同步方法执行
 */
internal fun executeWithMonitoring(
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
            // The result goes through its toString here, so a null result is written as "null".
            PictorialLog.logDebug(monitor.TAG, "$className.$methodName result: $result")
        }
        
        // 检查阈值并记录日志
        monitor.checkThresholdAndLog(className, methodName, executionTime, annotation.threshold, annotation.level)
        
        return result
    } catch (e: Exception) {
        // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, and
        // that wrapper is what is logged and rethrown.
        PictorialLog.logWarn(monitor.TAG, "$className.$methodName threw exception", e)
        throw e
    }
}
