/*
 * Implements NetworkService with suspending methods that wait and then build a response string
 * from the url, data or path, with no real network traffic. The class annotation sets WARN with a
 * 5000L threshold and asks for arguments and results to be recorded. get waits 3000 ms and post
 * 4000 ms, both under 5000, while uploadFile waits 6000 ms. The tracer, traced and tracedSuspend
 * overrides forward to AutoPerformanceTrace's defaults between a TraceWeaver pair.
 */
package com.heytap.pictorial.common_ui.template.monitor.example

import com.heytap.pictorial.common_ui.template.monitor.annotation.AutoPerformanceTrace
import com.heytap.pictorial.common_ui.template.monitor.annotation.PerformanceTrace
import com.heytap.pictorial.common_ui.template.monitor.annotation.PerformanceTracer
import com.dalreren.perftest.trace.TraceWeaver
import kotlinx.coroutines.delay

/**
 * HTTP网络服务实现
 *
 * 使用AutoPerformanceTrace
 */
@PerformanceTrace(level = "WARN", threshold = 5000L, recordArgs = true, recordResult = true)
class HttpNetworkService : NetworkService, AutoPerformanceTrace {

    init {
        TraceWeaver.i(238744)
        TraceWeaver.o(238744)
    }

    override suspend fun get(url: String): String {
        TraceWeaver.i(238753)
        // delay suspends the coroutine instead of blocking the thread, unlike the sleeps used in
        // the database examples.
        delay(3000) // 模拟网络延迟
        val s = "response_from_$url"
        TraceWeaver.o(238753)
        return s
    }

    override suspend fun post(url: String, data: String): String {
        TraceWeaver.i(238767)
        delay(4000) // 模拟网络延迟
        // The response carries only data, not url, so post("u", "x") returns "post_response_x".
        val s = "post_response_$data"
        TraceWeaver.o(238767)
        return s
    }

    override suspend fun uploadFile(path: String): String {
        TraceWeaver.i(238775)
        delay(6000) // 模拟网络延迟，超过阈值会告警
        val s = "uploaded_$path"
        TraceWeaver.o(238775)
        return s
    }

    override val performanceTracer: PerformanceTracer
        get() {
            TraceWeaver.i(238781)
            val performanceTracer = super<AutoPerformanceTrace>.performanceTracer
            TraceWeaver.o(238781)
            return performanceTracer
        }

    override fun <T> traced(s: String, function: () -> T): T {
        TraceWeaver.i(238788)
        val traced = super<AutoPerformanceTrace>.traced(s, function)
        TraceWeaver.o(238788)
        return traced
    }

    override suspend fun <T> tracedSuspend(s: String, function: suspend () -> T): T {
        TraceWeaver.i(238799)
        // The qualified super call picks the AutoPerformanceTrace default, and the local keeps the
        // closing call ahead of the return.
        val tracedSuspend = super<AutoPerformanceTrace>.tracedSuspend(s, function)
        TraceWeaver.o(238799)
        return tracedSuspend
    }
}
