/*
 * Demonstrates performance tracing on a view model. Each public method brackets its body with
 * TraceWeaver.i and TraceWeaver.o under a shared id, and wraps its repository work in a named
 * trace. Construction is bracketed the same way across two init blocks, with the repository and
 * tracer created between them and registration with PerformanceMonitor done last.
 */
package com.heytap.pictorial.common_ui.template.monitor.example

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.heytap.pictorial.common_ui.template.monitor.PerformanceMonitor
import com.heytap.pictorial.common_ui.template.monitor.annotation.AutoPerformanceTrace
import com.heytap.pictorial.common_ui.template.monitor.annotation.PerformanceTrace
import com.heytap.pictorial.common_ui.template.monitor.annotation.performanceTracer
import com.dalreren.perftest.trace.TraceWeaver
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 使用注解式性能监控的示例 ViewModel
 * 
 * 两种使用方式：
 * 1. 方法级别：使用 PerformanceTracer 对象显式包装指定方法
 * 2. 类级别：使用 @PerformanceTrace 注解整个类自动追踪
 */
@PerformanceTrace(level = "INFO", threshold = 16L)  // 类级别注解：追踪该类的方法
@StabilityInferred(parameters = 0)
class UserViewModel : ViewModel(), AutoPerformanceTrace {
    init {
        TraceWeaver.i(240472)
    }

    /**
     * Initializers and init blocks run in source order, so this runs after the constructor trace
     * opens.
     */
    private val repository = UserRepository()
    
    // 方式 1：方法级别追踪（显式包装）
    // 只追踪下面包装在 tracer.traceSuspend() 中的方法
    private val tracer = performanceTracer() // an extension on this: it takes no argument

    fun loadUserProfile(userId: String) {
        TraceWeaver.i(240473)
        // launch returns at once, so the exit mark below records only scheduling, not the load
        // itself.
        viewModelScope.launch {
            // 这个方法会被监控：通过 tracer 包装，阈值 200ms
            tracer.traceSuspend("loadUserProfile", 200L) {
                val user = repository.getUserAsync(userId)
                // 模拟异步操作
                delay(10L)
            }
        }
        TraceWeaver.o(240473)
    }

    fun batchLoadUsers(userIds: List<String>) {
        TraceWeaver.i(240475)
        // 整批加载作为一次追踪记录
        traced("batchLoadUsers") {
            // Every fetch runs in sequence inside one traced block.
            userIds.forEach { userId ->
                repository.getUser(userId)
            }
        }
        TraceWeaver.o(240475)
    }

    suspend fun refreshUserData(userId: String) {
        TraceWeaver.i(240474)
        // 调用挂起函数包装
        tracedSuspend<Unit>("refreshUserData") {
            repository.getUser(userId)
        }
        // Runs after the wrapped fetch returns. If the fetch throws, this exit mark is skipped.
        TraceWeaver.o(240474)
    }

    /**
     * Placed last so registration sees the repository and tracer already set.
     */
    init {
        // 注册到性能监控，启用注解监控
        PerformanceMonitor.getInstance().registerAnnotatedObject(this)
        TraceWeaver.o(240472)
    }
}
