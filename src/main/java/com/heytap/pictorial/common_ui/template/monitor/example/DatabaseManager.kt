/*
 * Shows a class whose monitoring comes from its base class. Construction prepares tracing and
 * registers the instance with the PerformanceMonitor singleton. Each method then runs its body
 * inside performanceTrace or performanceTraceSuspend under a string label. The class annotation
 * sets WARN, a 50L threshold and result recording, and heavyQuery passes its own 100L and "ERROR"
 * instead.
 */
package com.heytap.pictorial.common_ui.template.monitor.example

import com.heytap.pictorial.common_ui.template.monitor.PerformanceMonitor
import com.heytap.pictorial.common_ui.template.monitor.annotation.PerformanceTrace
import com.heytap.pictorial.common_ui.template.monitor.annotation.PerformanceTraceBase
import com.dalreren.perftest.trace.TraceWeaver
import kotlinx.coroutines.delay

/**
 * 数据库管理器
 * 演示方法的性能监控
 */
@PerformanceTrace(level = "WARN", recordResult = true, threshold = 50L)
class DatabaseManager : PerformanceTraceBase() {
    
    init {
        TraceWeaver.i(238596)
        // initPerformanceTrace runs before registration, and both run inside init, so this is
        // handed to the monitor before construction finishes.
        initPerformanceTrace()
        // 注册到性能监控系统
        PerformanceMonitor.getInstance().registerAnnotatedObject(this)
        TraceWeaver.o(238596)
    }
    
    fun loadUserData(userId: String): UserData = performanceTrace("loadUserData") {
        TraceWeaver.i(238555)
        // 模拟数据库查询
        Thread.sleep(30L)
        val data = UserData(userId, "John Doe", 25)
        TraceWeaver.o(238555)
        data
    }
    
    fun heavyQuery(): List<String> = performanceTrace("heavyQuery", 100L, "ERROR") {
        TraceWeaver.i(238536)
        // 模拟重查询
        Thread.sleep(80L)
        val list = listOf("result1", "result2", "result3")
        TraceWeaver.o(238536)
        list
    }
    
    suspend fun loadUserDataAsync(userId: String): UserData? =
        performanceTraceSuspend("loadUserDataAsync") {
            // 模拟异步查询
            delay(40L)
            UserData(userId, "Jane Doe", 30)
        }
}
