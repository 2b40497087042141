/*
 * Wraps a caller-supplied block so that, when the class carries an enabled PerformanceTrace
 * annotation, each run goes through PerformanceMonitor and may log the block's result, a duration
 * above the threshold, or a thrown exception. The synchronous entry points each resolve an
 * annotation and a class name and hand them to decorateWith, which builds the wrapper lambda. One
 * overload calls that wrapper at once instead of returning it. The suspend entry point repeats the
 * same steps inline, using traceMethodSuspend. With no annotation, or a disabled one, the block
 * simply runs with no monitoring or logging.
 */
package com.heytap.pictorial.common_ui.template.monitor.annotation

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.template.monitor.PerformanceMonitor

/**
 * 方法级性能追踪装饰器
 */
@Suppress("unused")
object MethodTraceDecorator {
    
    /**
     * 装饰同步方法
     */
    @Suppress("unused")
    fun <T> decorateMethod(
        target: Any,
        methodName: String,
        original: () -> T
    ): () -> T = decorateClassMethod(target.javaClass, methodName, original)

    /** Decorates a method of class [C], traced under C's own PerformanceTrace annotation. */
    inline fun <reified C : Any, T> decorateMethod(methodName: String, noinline original: () -> T): () -> T =
        decorateClassMethod(C::class.java, methodName, original)

    /**
     * Marked PublishedApi because the public inline reified decorateMethod is expanded into
     * callers' code and calls this internal function from there; without it that overload would
     * not compile.
     */
    @PublishedApi
    internal fun <T> decorateClassMethod(
        targetClass: Class<*>,
        methodName: String,
        original: () -> T
    ): () -> T =
        // 获取 PerformanceTrace 注解
        // The annotation is read once, when the wrapper is built, and only from the target's own
        // runtime class; every later call of the returned lambda reuses this result.
        decorateWith(targetClass.getAnnotation(PerformanceTrace::class.java), targetClass.simpleName, methodName, original)

    /** Runs [original] once, traced under the given annotation and class name. */
    fun <T> decorateMethod(annotation: PerformanceTrace?, methodName: String, className: String, original: () -> T): T =
        decorateWith(annotation, className, methodName, original)()

    /**
     * The returned lambda captures the annotation and both names, so every call reads enabled,
     * threshold, recordResult and level from the same annotation instance. In every branch,
     * original runs exactly once per call, on the caller's thread.
     */
    private fun <T> decorateWith(
        annotation: PerformanceTrace?,
        className: String,
        methodName: String,
        original: () -> T
    ): () -> T {
        
        return {
            if (annotation != null && annotation.enabled) {
                val threshold = annotation.threshold
                val recordResult = annotation.recordResult
                val logLevel = annotation.level
                
                // 使用性能监控器追踪
                val monitor = PerformanceMonitor.getInstance()
                // A name is replaced only when it is empty, so a name made of spaces passes
                // through unchanged; for example, methodName "" with className "Foo" is traced as
                // "Foo.anonymous".
                val actualMethodName = if (methodName.isEmpty()) "anonymous" else methodName
                // Class.getSimpleName returns an empty string for an anonymous class, so wrappers
                // built from such a target report "Unknown".
                val actualClassName = if (className.isEmpty()) "Unknown" else className
                // A threshold of zero or below skips both timing and the threshold check; only
                // result logging and exception logging remain.
                if (threshold > 0) {
                    // 计时从进入追踪前开始
                    val startTime = System.currentTimeMillis()
                    // startTime is taken outside traceMethod, so the measured duration also covers
                    // the monitor's own work around the block, not just original.
                    monitor.traceMethod(actualMethodName, actualClassName) {
                        try {
                            val result = original()
                            val duration = System.currentTimeMillis() - startTime
                            
                            // 记录结果
                            if (recordResult) {
                                PictorialLog.logDebug("PerformanceTrace", "$actualClassName.$actualMethodName result: $result")
                            }
                            
                            // 检查阈值 - 记录日志
                            if (duration > threshold) {
                                // Reached only when the duration is strictly greater than the
                                // threshold; with a threshold of 100, a 100 ms run logs nothing,
                                // while a 101 ms run logs "Foo.load exceeded threshold: 101ms >
                                // 100ms".
                                val message = "$actualClassName.$actualMethodName exceeded threshold: ${duration}ms > ${threshold}ms"
                                // The level string is matched exactly and case-sensitively; any
                                // other value, including lower-case "warn", falls back to
                                // logDebug.
                                when (logLevel) {
                                    "INFO" -> PictorialLog.logInfo("PerformanceTrace", message)
                                    "WARN" -> PictorialLog.logError("PerformanceTrace", message)
                                    "ERROR" -> PictorialLog.logVerbose("PerformanceTrace", message)
                                    else -> PictorialLog.logDebug("PerformanceTrace", message)
                                }
                            }
                            
                            result
                        } catch (e: Exception) {
                            // Only Exception subclasses are caught, so Errors pass through without
                            // being logged. The duration is computed only after original returns,
                            // so a failing run never produces the threshold message; the exception
                            // is logged and then rethrown unchanged.
                            PictorialLog.logWarn("PerformanceTrace", "$actualClassName.$actualMethodName threw exception", e)
                            throw e
                        }
                    }
                } else {
                    // Mirrors the timed branch without the clock, so any change to result or
                    // exception handling there must be made here as well.
                    monitor.traceMethod(actualMethodName, actualClassName) {
                        try {
                            val result = original()
                            
                            // 记录结果
                            if (recordResult) {
                                PictorialLog.logDebug("PerformanceTrace", "$actualClassName.$actualMethodName result: $result")
                            }
                            
                            result
                        } catch (e: Exception) {
                            PictorialLog.logWarn("PerformanceTrace", "$actualClassName.$actualMethodName threw exception", e)
                            throw e
                        }
                    }
                }
            } else {
                // 未启用追踪，直接调用
                original()
            }
        }
    }
    
    /**
     * 装饰挂起方法
     */
    @Suppress("unused")
    fun <T> decorateSuspendMethod(
        target: Any,
        methodName: String,
        original: suspend () -> T
    ): suspend () -> T {
        // 获取 PerformanceTrace 注解
        val className = target.javaClass.simpleName
        // As with decorateClassMethod, the annotation and simple name come from the target's
        // runtime class just once, when the wrapper is built, and every later call reuses them.
        val annotation = target.javaClass.getAnnotation(PerformanceTrace::class.java)
        
        return {
            if (annotation != null && annotation.enabled) {
                val threshold = annotation.threshold
                val recordResult = annotation.recordResult
                val logLevel = annotation.level
                
                // 使用性能监控器追踪
                val monitor = PerformanceMonitor.getInstance()
                val actualMethodName = if (methodName.isEmpty()) "anonymous" else methodName
                val actualClassName = if (className.isEmpty()) "Unknown" else className
                if (threshold > 0) {
                    // 计时从进入追踪前开始
                    val startTime = System.currentTimeMillis()
                    monitor.traceMethodSuspend(actualMethodName, actualClassName) {
                        try {
                            val result = original()
                            // original may suspend, so this duration is wall-clock time that
                            // includes any suspension, not time spent computing.
                            val duration = System.currentTimeMillis() - startTime
                            
                            // 记录结果
                            if (recordResult) {
                                PictorialLog.logDebug("PerformanceTrace", "$actualClassName.$actualMethodName result: $result")
                            }
                            
                            // 检查阈值 - 记录日志
                            if (duration > threshold) {
                                val message = "$actualClassName.$actualMethodName exceeded threshold: ${duration}ms > ${threshold}ms"
                                when (logLevel) {
                                    "INFO" -> PictorialLog.logInfo("PerformanceTrace", message)
                                    "WARN" -> PictorialLog.logError("PerformanceTrace", message)
                                    "ERROR" -> PictorialLog.logVerbose("PerformanceTrace", message)
                                    else -> PictorialLog.logDebug("PerformanceTrace", message)
                                }
                            }
                            
                            result
                        } catch (e: Exception) {
                            // CancellationException is itself an Exception, so a cancelled
                            // coroutine is logged here as a thrown exception before it is
                            // rethrown.
                            PictorialLog.logWarn("PerformanceTrace", "$actualClassName.$actualMethodName threw exception", e)
                            throw e
                        }
                    }
                } else {
                    // The untimed suspend branch; it must stay in step with the timed branch
                    // above, just as the two synchronous branches must.
                    monitor.traceMethodSuspend(actualMethodName, actualClassName) {
                        try {
                            val result = original()
                            
                            // 记录结果
                            if (recordResult) {
                                PictorialLog.logDebug("PerformanceTrace", "$actualClassName.$actualMethodName result: $result")
                            }
                            
                            result
                        } catch (e: Exception) {
                            PictorialLog.logWarn("PerformanceTrace", "$actualClassName.$actualMethodName threw exception", e)
                            throw e
                        }
                    }
                }
            } else {
                // 未启用追踪，直接调用
                original()
            }
        }
    }
}
