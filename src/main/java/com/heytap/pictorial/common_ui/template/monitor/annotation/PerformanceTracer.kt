/*
 * Runs a block inside PerformanceMonitor's method tracing and adds its own logging around it. It
 * can log the result at debug level, logs a message when a positive threshold is passed by the
 * elapsed wall time, and logs a warning for any Exception before rethrowing it unchanged. trace
 * handles plain blocks through traceMethod, and traceSuspend handles suspend blocks through
 * traceMethodSuspend with the same steps. The className given at construction labels every
 * message, and PerformanceTraceBase resolves threshold, level and result recording before calling
 * in.
 */
package com.heytap.pictorial.common_ui.template.monitor.annotation

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.template.monitor.PerformanceMonitor

/**
 * 性能追踪器
 *
 * 提供性能追踪功能
 *
 * 使用方式：
 * ```kotlin
 * val tracer = PerformanceTracer("UserRepository")
 * val result = tracer.trace("fetchData", threshold = 1000) {
 *     repository.fetchData()
 * }
 * ```
 */
internal class PerformanceTracer(private val className: String) {

    /**
     * 追踪方法执行性能
     *
     * @param methodName 方法名称
     * @param threshold 性能阈值（毫秒）
     * @param recordResult 是否记录返回值
     * @param level 日志级别
     * @param block 待执行的代码块
     * @return 代码块的返回值
     */
    fun <T> trace(
        methodName: String,
        threshold: Long = 16L,
        recordResult: Boolean = false,
        level: String = "INFO",
        block: () -> T
    ): T {
        // The monitor is looked up on every call. The names below are replaced only when exactly
        // empty, so a blank name such as a single space is passed through as is.
        val monitor = PerformanceMonitor.getInstance()
        
        // 方法名为空时使用 "anonymous"
        val safeMethodName = methodName.ifEmpty { "anonymous" }
        
        // 类名为空时使用 "Unknown"
        val safeClassName = className.ifEmpty { "Unknown" }

        // A threshold of zero or below, such as the 0 in TraceConfig.disabled, takes the else
        // branch. No clock is read and no threshold message can appear there, but the block still
        // runs inside traceMethod, and result and exception logging still apply.
        if (threshold > 0) {
            // 记录开始时间
            val startTime = System.currentTimeMillis()

            // 使用 PerformanceMonitor 执行
            return monitor.traceMethod(safeMethodName, safeClassName) {
                try {
                    val result = block()
                    // Elapsed time is counted from before traceMethod is entered, so it includes
                    // any work the monitor does before it calls this lambda.
                    val duration = System.currentTimeMillis() - startTime

                    // 记录返回值（如果启用）
                    if (recordResult) {
                        // The result is rendered by string interpolation, so a null result prints
                        // as null.
                        PictorialLog.logDebug(
                            "PerformanceTrace",
                            "$safeClassName.$safeMethodName result: $result"
                        )
                    }

                    // 检查性能阈值
                    if (duration > threshold) {
                        // The comparison is strict. With threshold 16, a 16 ms run logs nothing
                        // and a 17 ms run logs "exceeded threshold: 17ms > 16ms".
                        val msg =
                            "$safeClassName.$safeMethodName exceeded threshold: ${duration}ms > ${threshold}ms"
                        when (level) {
                            "ERROR" -> PictorialLog.logVerbose("PerformanceTrace", msg)
                            "WARN" -> PictorialLog.logError("PerformanceTrace", msg)
                            "INFO" -> PictorialLog.logInfo("PerformanceTrace", msg)
                            else -> PictorialLog.logDebug("PerformanceTrace", msg)
                        }
                    }
                    result
                } catch (e: Exception) {
                    // Only Exception subclasses are caught, so Error and other Throwables leave
                    // without this log line. No duration is measured or compared on this path.
                    PictorialLog.logWarn(
                        "PerformanceTrace",
                        "$safeClassName.$safeMethodName threw exception",
                        e
                    )
                    // Rethrowing the same instance keeps the original type and stack trace as the
                    // exception leaves the lambda into traceMethod.
                    throw e
                }
            }
        } else {
            // Same steps as the timed branch, without the clock read or the threshold check.
            return monitor.traceMethod(safeMethodName, safeClassName) {
                try {
                    val result = block()

                    // 记录返回值（如果启用）
                    if (recordResult) {
                        PictorialLog.logDebug(
                            "PerformanceTrace",
                            "$safeClassName.$safeMethodName result: $result"
                        )
                    }

                    result
                } catch (e: Exception) {
                    PictorialLog.logWarn(
                        "PerformanceTrace",
                        "$safeClassName.$safeMethodName threw exception",
                        e
                    )
                    throw e
                }
            }
        }
    }

    /**
     * 追踪挂起函数的执行性能
     *
     * @param methodName 方法名称
     * @param threshold 性能阈值（毫秒）
     * @param recordResult 是否记录返回值
     * @param level 日志级别
     * @param block 待执行的挂起代码块
     * @return 代码块的返回值
     */
    suspend fun <T> traceSuspend(
        methodName: String,
        threshold: Long = 16L,
        recordResult: Boolean = false,
        level: String = "INFO",
        block: suspend () -> T
    ): T {
        // Mirrors trace step for step; only the monitor entry point and the block type differ, so
        // a change to one method needs the same change in the other.
        val monitor = PerformanceMonitor.getInstance()
        
        // 方法名为空时使用 "anonymous"
        val safeMethodName = methodName.ifEmpty { "anonymous" }
        
        // 类名为空时使用 "Unknown"
        val safeClassName = className.ifEmpty { "Unknown" }

        if (threshold > 0) {
            // 记录开始时间
            val startTime = System.currentTimeMillis()

            // 使用 PerformanceMonitor 执行（支持 suspend）
            return monitor.traceMethodSuspend(safeMethodName, safeClassName) {
                try {
                    // block may suspend here, so the measured duration also counts time spent
                    // suspended, not only running time.
                    val result = block()
                    val duration = System.currentTimeMillis() - startTime

                    // 记录返回值（如果启用）
                    if (recordResult) {
                        PictorialLog.logDebug(
                            "PerformanceTrace",
                            "$safeClassName.$safeMethodName result: $result"
                        )
                    }

                    // 检查性能阈值
                    if (duration > threshold) {
                        val msg =
                            "$safeClassName.$safeMethodName exceeded threshold: ${duration}ms > ${threshold}ms"
                        when (level) {
                            "ERROR" -> PictorialLog.logVerbose("PerformanceTrace", msg)
                            "WARN" -> PictorialLog.logError("PerformanceTrace", msg)
                            "INFO" -> PictorialLog.logInfo("PerformanceTrace", msg)
                            else -> PictorialLog.logDebug("PerformanceTrace", msg)
                        }
                    }
                    result
                } catch (e: Exception) {
                    // Inside a coroutine, CancellationException is an Exception, so cancellation
                    // is also logged as a warning here before it is rethrown.
                    PictorialLog.logWarn(
                        "PerformanceTrace",
                        "$safeClassName.$safeMethodName threw exception",
                        e
                    )
                    throw e
                }
            }
        } else {
            // Untimed suspend path: the result and exception logging are the same, and there is no
            // threshold check.
            return monitor.traceMethodSuspend(safeMethodName, safeClassName) {
                try {
                    val result = block()

                    // 记录返回值（如果启用）
                    if (recordResult) {
                        PictorialLog.logDebug(
                            "PerformanceTrace",
                            "$safeClassName.$safeMethodName result: $result"
                        )
                    }

                    result
                } catch (e: Exception) {
                    PictorialLog.logWarn(
                        "PerformanceTrace",
                        "$safeClassName.$safeMethodName threw exception",
                        e
                    )
                    throw e
                }
            }
        }
    }
}
