/*
 * Invokes a reflected method, wrapping it in PerformanceMonitor's suspend tracing when a
 * PerformanceTrace annotation is found on the method or, failing that, on the target's runtime
 * class. Inside the traced block it may log the arguments and the result, times the call in
 * wall-clock milliseconds and logs when the threshold is passed. scanAnnotatedMethods uses the
 * same method-then-class rule to list declared methods.
 */
package com.heytap.pictorial.common_ui.template.monitor.annotation

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.template.monitor.PerformanceMonitor
import java.lang.reflect.Method

/**
 * 方法级埋点支持
 * 
 * 使用注解和反射实现无侵入式方法性能追踪
 */
object AnnotationBasedTracing {
    
    /**
     * 执行被注解的方法
     */
    suspend fun executeAnnotatedMethod(
        target: Any,
        method: Method,
        args: Array<Any>? = null
    ): Any? {
        // With no annotation on the method or the class, the method runs untimed, and null args
        // become an empty array for the spread.
        val annotation = getAnnotationFromMethod(target, method) ?: return method.invoke(target, *(args ?: emptyArray()))
        
        if (!annotation.enabled) {
            return method.invoke(target, *(args ?: emptyArray()))
        }
        
        // An empty name falls back to the method name; for example, name "" on a method called
        // load gives "load".
        val methodName = annotation.name.ifEmpty { method.name }
        val className = target.javaClass.simpleName
        
        return PerformanceMonitor.getInstance().traceMethodSuspend(
            methodName = methodName,
            className = className,
            block = {
                val startTime = System.currentTimeMillis()
                
                try {
                    // 记录参数
                    if (annotation.recordArgs) {
                        args?.let {
                            val argsStr = it.joinToString(", ") { arg -> arg?.toString() ?: "null" }
                            PictorialLog.logDebug("PerformanceTrace", "$className.$methodName args: [$argsStr]")
                        }
                    }
                    
                    // 执行方法
                    val result = method.invoke(target, *(args ?: emptyArray()))
                    // startTime is taken before the arguments are logged, so duration covers that
                    // logging plus the call, but not the result logging.
                    val duration = System.currentTimeMillis() - startTime
                    
                    // 记录结果
                    if (annotation.recordResult) {
                        PictorialLog.logDebug("PerformanceTrace", "$className.$methodName result: $result")
                    }
                    
                    // 检查性能阈值
                    if (duration > annotation.threshold) {
                        // The comparison is strictly greater: with the default of 16, a 16 ms call
                        // logs nothing and a 17 ms call logs.
                        val logLevel = annotation.level
                        val message = "$className.$methodName exceeded threshold: ${duration}ms > ${annotation.threshold}ms"
                        
                        // The match is exact and case-sensitive, so any other value, such as
                        // "warn", goes to the debug log.
                        when (logLevel) {
                            "INFO" -> PictorialLog.logInfo("PerformanceTrace", message)
                            "WARN" -> PictorialLog.logError("PerformanceTrace", message)
                            "ERROR" -> PictorialLog.logVerbose("PerformanceTrace", message)
                            else -> PictorialLog.logDebug("PerformanceTrace", message)
                        }
                    }
                    
                    result
                } catch (e: Exception) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so that wrapper is what gets logged and rethrown
                    // to the tracer and the caller.
                    PictorialLog.logWarn("PerformanceTrace", "$className.$methodName threw exception", e)
                    throw e
                }
            }
        )
    }
    
    /**
     * 获取方法上的注解
     */
    private fun getAnnotationFromMethod(target: Any, method: Method): PerformanceTrace? {
        // 先从方法本身获取
        var annotation = method.getAnnotation(PerformanceTrace::class.java)
        
        // 如果方法没有注解，从类获取
        if (annotation == null) {
            val targetClass = target.javaClass
            // Only the runtime class itself is checked, and PerformanceTrace is not marked
            // @Inherited, so an annotation on a superclass is not found.
            annotation = targetClass.getAnnotation(PerformanceTrace::class.java)
        }
        
        return annotation
    }
    
    /**
     * 扫描并返回带有PerformanceTrace注解的方法
     */
    fun scanAnnotatedMethods(target: Any): List<Method> {
        val methods = mutableListOf<Method>()
        // declaredMethods includes private methods but not inherited ones, and its order is not
        // guaranteed.
        val targetClass = target.javaClass
        
        // 检查类级别注解
        val classAnnotation = targetClass.getAnnotation(PerformanceTrace::class.java)
        
        // 扫描所有方法
        targetClass.declaredMethods.forEach { method ->
            val methodAnnotation = method.getAnnotation(PerformanceTrace::class.java)
            
            if (methodAnnotation != null || classAnnotation != null) {
                methods.add(method)
                // A method-level annotation takes precedence, and classAnnotation is non-null
                // whenever methodAnnotation is null at this point.
                val annotation = methodAnnotation ?: classAnnotation!!
                PictorialLog.logDebug("AnnotationScan", "Found @PerformanceTrace: ${targetClass.simpleName}.${method.name}")
                PictorialLog.logDebug("AnnotationScan", "  - threshold: ${annotation.threshold}ms")
                PictorialLog.logDebug("AnnotationScan", "  - enabled: ${annotation.enabled}")
            }
        }
        
        return methods
    }
}
