/*
 * Wraps a target object behind a Java dynamic proxy, decides for each intercepted call whether to
 * trace it, and forwards the call to target by reflection. invoke first filters out Object
 * methods, accessors and names excluded by @AutoTrace. It then resolves a TraceConfig from
 * annotations and routes enabled calls through PerformanceMonitor.traceMethod, or through
 * traceMethodSuspend inside runBlocking when the method looks like a suspend function. Inside the
 * traced block the call's duration is compared with the config threshold and logged at the
 * configured level. Exceptions thrown by target are logged and unwrapped before being rethrown.
 */
package com.heytap.pictorial.common_ui.template.monitor.annotation

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.template.monitor.PerformanceMonitor
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlinx.coroutines.runBlocking

/**
 * 自动性能追踪动态代理处理器
 *
 * 通过动态代理实现类级别的自动方法追踪。
 * 使用 Java 标准库的 InvocationHandler。
 */
class AutoPerformanceTraceHandler<T : Any>(
    private val target: T
) : InvocationHandler {

    private val TAG = "AutoTraceHandler"

    /**
     * Java's Proxy passes null args for a method with no parameters, so every invoke path below
     * turns null into an empty array before calling target.
     */
    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        // 跳过特殊方法（toString, hashCode, equals 等）
        if (shouldSkipMethod(method)) {
            // Skipped methods go straight to target with no trace and no TraceConfig lookup.
            return invokeTarget(method, args)
        }

        // 获取追踪配置
        val traceConfig = getTraceConfig(method)
        if (!traceConfig.enabled) {
            return invokeTarget(method, args)
        }

        // runBlocking blocks the calling thread until the suspend trace path finishes, so the
        // proxy method hands its caller a plain result synchronously.
        return if (isSuspendFunction(method)) {
            runBlocking {
                executeWithTraceSuspend(method, args, traceConfig)
            }
        } else {
            executeWithTrace(method, args, traceConfig)
        }
    }

    private fun executeWithTrace(
        method: Method,
        args: Array<out Any?>?,
        config: TraceConfig,
    ): Any? {
        // 获取目标类的简单名称
        val className = target.javaClass.simpleName

        if (!config.enabled) {
            return method.invoke(target, *(args ?: emptyArray()))
        }

        val monitor = PerformanceMonitor.getInstance()

        // An empty configured name falls back to anonymous; Class.simpleName is empty for
        // anonymous classes, hence the Unknown fallback on the next line.
        val methodName = config.name.ifEmpty { "anonymous" }
        val safeClassName = className.ifEmpty { "Unknown" }

        if (config.threshold > 0) {
            // startTime is taken before traceMethod is entered, so duration also includes any work
            // the monitor does before it runs this block.
            val startTime = System.currentTimeMillis()
            return monitor.traceMethod(methodName, safeClassName) {
                try {
                    val result = method.invoke(target, *(args ?: emptyArray()))
                    val duration = System.currentTimeMillis() - startTime

                    if (config.recordResult) {
                        PictorialLog.logDebug("PerformanceTrace", "${safeClassName}.${methodName} result: $result")
                    }

                    // The comparison is strict: with threshold 100, a 150 ms call logs "X.m
                    // exceeded threshold: 150ms > 100ms" and a 100 ms call logs nothing. level is
                    // matched case-sensitively, so "warn" or any other unmatched string falls
                    // through to debug.
                    if (duration > config.threshold) {
                        when (config.level) {
                            "INFO" -> PictorialLog.logInfo(
                                "PerformanceTrace",
                                "${safeClassName}.${methodName} exceeded threshold: ${duration}ms > ${config.threshold}ms"
                            )

                            "WARN" -> PictorialLog.logWarn(
                                "PerformanceTrace",
                                "${safeClassName}.${methodName} exceeded threshold: ${duration}ms > ${config.threshold}ms"
                            )

                            "ERROR" -> PictorialLog.logError(
                                "PerformanceTrace",
                                "${safeClassName}.${methodName} exceeded threshold: ${duration}ms > ${config.threshold}ms"
                            )

                            else -> PictorialLog.logDebug(
                                "PerformanceTrace",
                                "${safeClassName}.${methodName} exceeded threshold: ${duration}ms > ${config.threshold}ms"
                            )
                        }
                    }
                    result
                } catch (e: Exception) {
                    PictorialLog.logException(
                        "PerformanceTrace",
                        "${safeClassName}.${methodName} threw exception",
                        e
                    )
                    // Reflection wraps whatever target throws in InvocationTargetException, so the
                    // original exception is rethrown for the proxy's caller. Other failures, such
                    // as IllegalAccessException, are rethrown unchanged.
                    throw (e as? InvocationTargetException)?.targetException ?: e
                }
            }
        } else {
            // With threshold zero or negative the call is still wrapped by the monitor, but no
            // duration is measured and no threshold warning is logged.
            return monitor.traceMethod(methodName, safeClassName) {
                try {
                    val result = method.invoke(target, *(args ?: emptyArray()))
                    if (config.recordResult) {
                        PictorialLog.logDebug("PerformanceTrace", "${safeClassName}.${methodName} result: $result")
                    }
                    result
                } catch (e: Exception) {
                    PictorialLog.logException(
                        "PerformanceTrace",
                        "${safeClassName}.${methodName} threw exception",
                        e
                    )
                    throw (e as? InvocationTargetException)?.targetException ?: e
                }
            }
        }
    }

    /**
     * Same flow as executeWithTrace, but wrapped in traceMethodSuspend; method.invoke here is
     * still an ordinary reflective call that runs on the current thread.
     */
    private suspend fun executeWithTraceSuspend(
        method: Method,
        args: Array<out Any?>?,
        config: TraceConfig,
    ): Any? {
        // 获取目标类的简单名称
        val className = target.javaClass.simpleName

        if (!config.enabled) {
            return method.invoke(target, *(args ?: emptyArray()))
        }

        val monitor = PerformanceMonitor.getInstance()

        val methodName = config.name.ifEmpty { "anonymous" }
        val safeClassName = className.ifEmpty { "Unknown" }

        if (config.threshold > 0) {
            val startTime = System.currentTimeMillis()
            return monitor.traceMethodSuspend(methodName, safeClassName) {
                try {
                    val result = method.invoke(target, *(args ?: emptyArray()))
                    val duration = System.currentTimeMillis() - startTime

                    if (config.recordResult) {
                        PictorialLog.logDebug("PerformanceTrace", "${safeClassName}.${methodName} result: $result")
                    }

                    if (duration > config.threshold) {
                        when (config.level) {
                            "INFO" -> PictorialLog.logInfo(
                                "PerformanceTrace",
                                "${safeClassName}.${methodName} exceeded threshold: ${duration}ms > ${config.threshold}ms"
                            )

                            "WARN" -> PictorialLog.logWarn(
                                "PerformanceTrace",
                                "${safeClassName}.${methodName} exceeded threshold: ${duration}ms > ${config.threshold}ms"
                            )

                            "ERROR" -> PictorialLog.logError(
                                "PerformanceTrace",
                                "${safeClassName}.${methodName} exceeded threshold: ${duration}ms > ${config.threshold}ms"
                            )

                            else -> PictorialLog.logDebug(
                                "PerformanceTrace",
                                "${safeClassName}.${methodName} exceeded threshold: ${duration}ms > ${config.threshold}ms"
                            )
                        }
                    }
                    result
                } catch (e: Exception) {
                    PictorialLog.logException(
                        "PerformanceTrace",
                        "${safeClassName}.${methodName} threw exception",
                        e
                    )
                    throw (e as? InvocationTargetException)?.targetException ?: e
                }
            }
        } else {
            return monitor.traceMethodSuspend(methodName, safeClassName) {
                try {
                    val result = method.invoke(target, *(args ?: emptyArray()))
                    if (config.recordResult) {
                        PictorialLog.logDebug("PerformanceTrace", "${safeClassName}.${methodName} result: $result")
                    }
                    result
                } catch (e: Exception) {
                    PictorialLog.logException(
                        "PerformanceTrace",
                        "${safeClassName}.${methodName} threw exception",
                        e
                    )
                    throw (e as? InvocationTargetException)?.targetException ?: e
                }
            }
        }
    }

    /**
     * 获取方法的追踪配置
     */
    private fun getTraceConfig(method: Method): TraceConfig {
        // 1. 检查方法级别注解
        method.getAnnotation(PerformanceTrace::class.java)?.let {
            // Lookup order is method @PerformanceTrace, then class @PerformanceTrace, then class
            // @AutoTrace, then the public-modifier default; the first match wins.
            return TraceConfig.fromAnnotation(it, method.name)
        }

        // 2. 检查类级别注解
        target.javaClass.getAnnotation(PerformanceTrace::class.java)?.let {
            return TraceConfig.fromAnnotation(it, method.name)
        }

        // 3. 检查 @AutoTrace 注解配置
        target.javaClass.getAnnotation(AutoTrace::class.java)?.let { autoTrace ->
            if (autoTrace.autoTracePublicMethods || autoTrace.includeMethods.isNotEmpty()) {
                // When autoTracePublicMethods is false, only methods named in includeMethods are
                // traced.
                return TraceConfig.default(method.name)
            }
            // An @AutoTrace with neither option set disables tracing for every method of the
            // class, even public ones.
            return TraceConfig.disabled()
        }

        // 4. 默认情况：自动追踪公共方法
        return if (Modifier.isPublic(method.modifiers)) {
            // Without any annotation, tracing depends only on the method's public modifier;
            // non-public methods get a disabled config and are invoked directly.
            TraceConfig.default(method.name)
        } else {
            TraceConfig.disabled()
        }
    }

    /**
     * 检查是否为挂起函数
     */
    private fun isSuspendFunction(method: Method): Boolean {
        // On the JVM a Kotlin suspend function takes a trailing Continuation parameter, so its
        // presence is the test. Any method whose last parameter has that type is treated as
        // suspend.
        return method.parameterTypes.lastOrNull()?.name == "kotlin.coroutines.Continuation"
    }

    /**
     * 检查是否应该跳过此方法
     */
    private fun shouldSkipMethod(method: Method): Boolean {
        val methodName = method.name

        // 跳过 Object 类的基础方法
        val objectMethods = setOf("toString", "hashCode", "equals", "getClass", "notify", "notifyAll", "wait")
        // These names are matched without checking parameters, so an overload such as equals
        // taking two arguments is skipped too.
        if (methodName in objectMethods) return true

        // 跳过 Java Bean 风格的 getter/setter（可通过配置开启）
        if (hasAccessorPrefix(methodName, "get") || hasAccessorPrefix(methodName, "set") || hasAccessorPrefix(methodName, "is")) {
            val autoTrace = target.javaClass.getAnnotation(AutoTrace::class.java)
            // Either "getter" or "setter" in excludeMethods skips all three prefixes. Without
            // @AutoTrace, a name such as getName is always skipped.
            if (autoTrace == null || autoTrace.excludeMethods.contains("getter") || autoTrace.excludeMethods.contains("setter")) {
                return true // 默认跳过 getter/setter
            }
        }

        // 检查包含列表和排除列表
        target.javaClass.getAnnotation(AutoTrace::class.java)?.let { autoTrace ->
            if (autoTrace.includeMethods.isNotEmpty()) {
                // A non-empty include list decides alone: any name outside it is skipped, and
                // excludeMethods is not consulted for it.
                return methodName !in autoTrace.includeMethods
            }
            if (autoTrace.excludeMethods.contains(methodName)) {
                return true
            }
        }

        return false
    }

    /**
     * Shared by the skip and disabled paths; it unwraps InvocationTargetException so target's own
     * exception reaches the caller without being logged.
     */
    private fun invokeTarget(method: Method, args: Array<out Any?>?): Any? = try {
        method.invoke(target, *(args ?: emptyArray()))
    } catch (e: InvocationTargetException) {
        throw e.targetException
    }

    /**
     * Requires at least one character after the prefix and an uppercase letter there: getName and
     * isOpen match, while get and getaway do not.
     */
    private fun hasAccessorPrefix(name: String, prefix: String): Boolean =
        name.length > prefix.length && name.startsWith(prefix) && name[prefix.length].isUpperCase()
}
