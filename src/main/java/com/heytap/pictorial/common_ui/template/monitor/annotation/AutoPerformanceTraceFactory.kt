/*
 * Offers shortcuts over AutoPerformanceTraceEnhancer. create builds an instance from a factory and
 * then proxies it, while enhance and enhanceAny delegate directly. enhanceNonReified repeats the
 * reified interface collection in a form that needs no reified type.
 */
package com.heytap.pictorial.common_ui.template.monitor.annotation

import java.lang.reflect.Proxy

/**
 * 简化版自动追踪工厂
 * 
 * 提供更简单的方式为对象添加自动性能追踪
 */
object AutoPerformanceTraceFactory {
    
    /**
     * 为工厂创建的对象创建自动追踪代理
     */
    inline fun <reified T : AutoPerformanceTrace> create(factory: () -> T): T {
        val instance = factory()
        return AutoPerformanceTraceEnhancer.createAutoTracedProxy(instance)
    }
    
    /**
     * 为现有实例创建自动追踪代理
     */
    inline fun <reified T : AutoPerformanceTrace> enhance(instance: T): T {
        return AutoPerformanceTraceEnhancer.createAutoTracedProxy(instance)
    }
    
    /**
     * 为任意实例创建自动追踪代理
     */
    fun <T : Any> enhanceAny(instance: T): T {
        return AutoPerformanceTraceEnhancer.createAutoTracedProxyForAny(instance)
    }
    
    /**
     * 为现有实例创建自动追踪代理（非 reified 版本）
     */
    @Suppress("unchecked_cast")
    fun <T : AutoPerformanceTrace> enhanceNonReified(instance: T): T {
        val targetClass = instance.javaClass
        // This is the same interface set the enhancer builds: each class in the superclass chain
        // adds its interfaces, which are deduplicated because Proxy rejects repeats.
        val targetInterfaces = generateSequence<Class<*>>(targetClass) { it.superclass }
            .flatMap { it.interfaces.asSequence() }
            .distinct()
            .toMutableList()
        
        // 添加 AutoPerformanceTrace 接口
        if (!targetInterfaces.contains(AutoPerformanceTrace::class.java)) {
            targetInterfaces.add(AutoPerformanceTrace::class.java)
        }
        
        val handler = AutoPerformanceTraceHandler(instance)
        
        // The cast is unchecked here, so if T is not an interface the proxy implements, the
        // ClassCastException appears later, where the result is used as T.
        return Proxy.newProxyInstance(
            targetClass.classLoader,
            targetInterfaces.toTypedArray(),
            handler
        ) as T
    }
}
