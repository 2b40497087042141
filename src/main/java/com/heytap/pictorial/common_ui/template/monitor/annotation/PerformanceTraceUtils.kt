/*
 * Extension and top-level helpers run a block inside PerformanceMonitor's traceMethod or
 * traceMethodSuspend, tagging it with a method name and a class label. When threshold is above
 * zero they also time the block with wall-clock milliseconds and log if it ran longer. Every
 * wrapped block logs a warning for any Exception and rethrows it unchanged. The
 * withPerformanceTrace variants add an on/off switch, optional result logging and a choice of log
 * method.
 */
package com.heytap.pictorial.common_ui.template.monitor.annotation

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.template.monitor.PerformanceMonitor

/**
 * 性能追踪工具类
 * 提供便捷的性能追踪API
 */

/**
 * 为对象创建性能追踪器
 */
internal fun Any.performanceTracer(): PerformanceTracer {
    // The label comes from the runtime class, not the declared type, and is the empty string for
    // anonymous classes.
    return PerformanceTracer(this::class.java.simpleName)
}

/**
 * 为代码块添加性能追踪
 */
inline fun <T, R> T.traced(
    methodName: String = "",
    threshold: Long = 16L,
    crossinline block: T.() -> R
): R {
    // The receiver may be a nullable type, so a null receiver throws NullPointerException here,
    // before the monitor is touched or the block runs.
    val className = this!!::class.java.simpleName
    val monitor = PerformanceMonitor.getInstance()
    val name = methodName.ifEmpty { "traced" }
    // An anonymous receiver class has an empty simple name, so it is logged as "Unknown".
    val cls = className.ifEmpty { "Unknown" }

    // A threshold of zero or less turns off timing and the slow-call log, but the block is still
    // passed to traceMethod and exceptions are still logged.
    return if (threshold > 0) {
        // The clock starts before traceMethod is entered, so any work the monitor does before
        // running the block counts toward elapsed.
        val startTime = System.currentTimeMillis()
        monitor.traceMethod(name, cls) {
            try {
                val result = block()
                val elapsed = System.currentTimeMillis() - startTime
                // The comparison is strict: with the default 16, a block that takes 16 ms is not
                // logged and one that takes 17 ms is.
                if (elapsed > threshold) {
                    PictorialLog.logInfo(
                        "PerformanceTrace",
                        "$cls.$name exceeded threshold: ${elapsed}ms > ${threshold}ms"
                    )
                }
                result
            } catch (e: Exception) {
                PictorialLog.logWarn(
                    "PerformanceTrace",
                    "$cls.$name threw exception",
                    e
                )
                // Rethrowing keeps the caller's error handling unchanged. Only Exception
                // subclasses are logged; an Error passes through without a log line.
                throw e
            }
        }
    } else {
        monitor.traceMethod(name, cls) {
            try {
                block()
            } catch (e: Exception) {
                PictorialLog.logWarn(
                    "PerformanceTrace",
                    "$cls.$name threw exception",
                    e
                )
                throw e
            }
        }
    }
}

/**
 * 为挂起函数添加性能追踪
 */
suspend inline fun <T, R> T.tracedSuspend(
    methodName: String = "",
    threshold: Long = 16L,
    crossinline block: suspend T.() -> R
): R {
    val className = this!!::class.java.simpleName
    val monitor = PerformanceMonitor.getInstance()
    val name = methodName.ifEmpty { "tracedSuspend" }
    val cls = className.ifEmpty { "Unknown" }

    return if (threshold > 0) {
        // Elapsed is wall-clock time, so time spent suspended inside the block counts toward the
        // threshold.
        val startTime = System.currentTimeMillis()
        monitor.traceMethodSuspend(name, cls) {
            try {
                val result = block()
                val elapsed = System.currentTimeMillis() - startTime
                if (elapsed > threshold) {
                    PictorialLog.logInfo(
                        "PerformanceTrace",
                        "$cls.$name exceeded threshold: ${elapsed}ms > ${threshold}ms"
                    )
                }
                result
            } catch (e: Exception) {
                PictorialLog.logWarn(
                    "PerformanceTrace",
                    "$cls.$name threw exception",
                    e
                )
                // CancellationException is an Exception, so a cancelled coroutine is logged as a
                // warning here and then rethrown.
                throw e
            }
        }
    } else {
        monitor.traceMethodSuspend(name, cls) {
            try {
                block()
            } catch (e: Exception) {
                PictorialLog.logWarn(
                    "PerformanceTrace",
                    "$cls.$name threw exception",
                    e
                )
                throw e
            }
        }
    }
}

/**
 * 以可配置参数进行性能追踪
 */
inline fun <T> withPerformanceTrace(
    name: String = "",
    threshold: Long = 16L,
    enabled: Boolean = true,
    recordArgs: Boolean = false,
    recordResult: Boolean = false,
    level: String = "INFO",
    className: String = "",
    crossinline block: () -> T
): T {
    // When disabled, the block runs directly, with no monitor call, no timing and no logging, even
    // for exceptions.
    if (!enabled) return block()

    val monitor = PerformanceMonitor.getInstance()
    val methodName = name.ifEmpty { "anonymous" }
    // With no receiver there is no class to inspect, so the label is the className argument or
    // "Unknown" when it is empty.
    val cls = className.ifEmpty { "Unknown" }

    return if (threshold > 0) {
        val startTime = System.currentTimeMillis()
        monitor.traceMethod(methodName, cls) {
            try {
                val result = block()
                // Elapsed is read before the result is logged, so the time spent on that debug log
                // is not counted.
                val elapsed = System.currentTimeMillis() - startTime
                if (recordResult) {
                    // The result is turned into a string through string templating, so a large or
                    // expensive toString runs on every call when recordResult is true.
                    PictorialLog.logDebug(
                        "PerformanceTrace",
                        "$cls.$methodName result: $result"
                    )
                }
                if (elapsed > threshold) {
                    // Level matching is exact and case-sensitive: "warn" or "Info" falls through
                    // to logDebug.
                    when (level) {
                        "ERROR" -> PictorialLog.logVerbose("PerformanceTrace", "$cls.$methodName exceeded threshold: ${elapsed}ms > ${threshold}ms")
                        "WARN" -> PictorialLog.logError("PerformanceTrace", "$cls.$methodName exceeded threshold: ${elapsed}ms > ${threshold}ms")
                        "INFO" -> PictorialLog.logInfo("PerformanceTrace", "$cls.$methodName exceeded threshold: ${elapsed}ms > ${threshold}ms")
                        else -> PictorialLog.logDebug("PerformanceTrace", "$cls.$methodName exceeded threshold: ${elapsed}ms > ${threshold}ms")
                    }
                }
                result
            } catch (e: Exception) {
                PictorialLog.logWarn(
                    "PerformanceTrace",
                    "$cls.$methodName threw exception",
                    e
                )
                throw e
            }
        }
    } else {
        monitor.traceMethod(methodName, cls) {
            try {
                // In this branch the result can still be logged, but no time is measured.
                val result = block()
                if (recordResult) {
                    PictorialLog.logDebug(
                        "PerformanceTrace",
                        "$cls.$methodName result: $result"
                    )
                }
                result
            } catch (e: Exception) {
                PictorialLog.logWarn(
                    "PerformanceTrace",
                    "$cls.$methodName threw exception",
                    e
                )
                throw e
            }
        }
    }
}

/**
 * 挂起函数的性能追踪
 */
suspend inline fun <T> withPerformanceTraceSuspend(
    name: String = "",
    threshold: Long = 16L,
    enabled: Boolean = true,
    recordArgs: Boolean = false,
    recordResult: Boolean = false,
    level: String = "INFO",
    className: String = "",
    crossinline block: suspend () -> T
): T {
    // The block is still a suspend call here, so disabling tracing keeps the caller's coroutine
    // context.
    if (!enabled) return block()

    val monitor = PerformanceMonitor.getInstance()
    val methodName = name.ifEmpty { "anonymous" }
    val cls = className.ifEmpty { "Unknown" }

    return if (threshold > 0) {
        val startTime = System.currentTimeMillis()
        monitor.traceMethodSuspend(methodName, cls) {
            try {
                val result = block()
                // For example, start at 1000 ms, block resumed and finished at 1030 ms, elapsed is
                // 30, which exceeds 16 and is logged through the method chosen by level.
                val elapsed = System.currentTimeMillis() - startTime
                if (recordResult) {
                    PictorialLog.logDebug(
                        "PerformanceTrace",
                        "$cls.$methodName result: $result"
                    )
                }
                if (elapsed > threshold) {
                    when (level) {
                        "ERROR" -> PictorialLog.logVerbose("PerformanceTrace", "$cls.$methodName exceeded threshold: ${elapsed}ms > ${threshold}ms")
                        "WARN" -> PictorialLog.logError("PerformanceTrace", "$cls.$methodName exceeded threshold: ${elapsed}ms > ${threshold}ms")
                        "INFO" -> PictorialLog.logInfo("PerformanceTrace", "$cls.$methodName exceeded threshold: ${elapsed}ms > ${threshold}ms")
                        else -> PictorialLog.logDebug("PerformanceTrace", "$cls.$methodName exceeded threshold: ${elapsed}ms > ${threshold}ms")
                    }
                }
                result
            } catch (e: Exception) {
                PictorialLog.logWarn(
                    "PerformanceTrace",
                    "$cls.$methodName threw exception",
                    e
                )
                throw e
            }
        }
    } else {
        // With threshold at zero or less, this branch traces, logs the result if asked and logs
        // exceptions, but never measures time.
        monitor.traceMethodSuspend(methodName, cls) {
            try {
                val result = block()
                if (recordResult) {
                    PictorialLog.logDebug(
                        "PerformanceTrace",
                        "$cls.$methodName result: $result"
                    )
                }
                result
            } catch (e: Exception) {
                PictorialLog.logWarn(
                    "PerformanceTrace",
                    "$cls.$methodName threw exception",
                    e
                )
                // Rethrowing here keeps the exception, including a cancellation, propagating to
                // the caller.
                throw e
            }
        }
    }
}
