/*
 * Wraps objects in java.lang.reflect.Proxy instances whose calls go to an
 * AutoPerformanceTraceHandler that holds the original target. The reified variant proxies the
 * interfaces of the class and its superclasses plus AutoPerformanceTrace. The general variant
 * proxies only the class's directly declared interfaces and returns the target unchanged when
 * there are none.
 */
package com.heytap.pictorial.common_ui.template.monitor.annotation

import com.heytap.pictorial.common.PictorialLog
import java.lang.reflect.Proxy

/**
 * 自动追踪增强器
 * 
 * 通过此类可以方便地为现有类添加性能追踪能力
 */
object AutoPerformanceTraceEnhancer {
    
    private const val TAG = "AutoTraceEnhancer"
    
    /**
     * 创建自动追踪代理
     */
    inline fun <reified T : AutoPerformanceTrace> createAutoTracedProxy(target: T): T {
        val targetClass = target.javaClass
        // distinct is needed because Proxy.newProxyInstance rejects repeated interfaces, which
        // arise when a class and its superclass list the same one.
        val targetInterfaces = generateSequence<Class<*>>(targetClass) { it.superclass }
            .flatMap { it.interfaces.asSequence() }
            .distinct()
            .toMutableList()
        
        // 添加 AutoPerformanceTrace 接口
        if (!targetInterfaces.contains(AutoPerformanceTrace::class.java)) {
            targetInterfaces.add(AutoPerformanceTrace::class.java)
        }
        
        val handler = AutoPerformanceTraceHandler(target)
        
        // The cast succeeds only when T is an interface type, because a proxy is never an instance
        // of the target's class.
        return Proxy.newProxyInstance(
            targetClass.classLoader,
            targetInterfaces.toTypedArray(),
            handler
        ) as T
    }
    
    /**
     * 为任意对象创建自动追踪代理
     * 
     * 对象未实现任何接口时无法代理，直接返回原对象
     */
    @Suppress("unchecked_cast")
    fun <T : Any> createAutoTracedProxyForAny(target: T): T {
        val targetClass = target.javaClass
        val interfaces = targetClass.interfaces
        
        // 检查是否实现接口
        if (interfaces.isEmpty()) {
            PictorialLog.logError(TAG, "Cannot create proxy for ${targetClass.simpleName}: no interfaces found")
            return target
        }
        
        val handler = AutoPerformanceTraceHandler(target)
        
        return Proxy.newProxyInstance(
            targetClass.classLoader,
            interfaces,
            handler
        ) as T
    }
}
