/*
 * Implements DataRepository with fixed strings built after a blocking sleep, or after a coroutine
 * delay in loadAsync, and mixes in AutoPerformanceTrace. Every body, including init and the three
 * tracing overrides, is bracketed by a TraceWeaver pair sharing one id. The class annotation asks
 * for INFO at a 50L threshold, and save's 60 ms sleep is the only wait above 50.
 */
package com.heytap.pictorial.common_ui.template.monitor.example

import com.heytap.pictorial.common_ui.template.monitor.annotation.AutoPerformanceTrace
import com.heytap.pictorial.common_ui.template.monitor.annotation.PerformanceTrace
import com.heytap.pictorial.common_ui.template.monitor.annotation.PerformanceTracer
import com.dalreren.perftest.trace.TraceWeaver
import kotlinx.coroutines.delay

/**
 * 数据库仓库实现
 *
 * 使用AutoPerformanceTrace
 */
@PerformanceTrace(level = "INFO", threshold = 50L)
class DatabaseRepository : DataRepository, AutoPerformanceTrace {

    init {
        TraceWeaver.i(238651)
        TraceWeaver.o(238651)
    }

    override fun save(data: String): String {
        TraceWeaver.i(238654)
        // Thread.sleep blocks the calling thread, so calling this from a coroutine stalls that
        // thread for the whole 60 ms.
        Thread.sleep(60)
        // Input is not validated and is only prefixed, so save("a") returns "saved_a".
        val s = "saved_$data"
        TraceWeaver.o(238654)
        return s
    }

    @Throws(InterruptedException::class)
    override fun load(key: String): String? {
        TraceWeaver.i(238661)
        Thread.sleep(30)
        val s = "data_$key"
        TraceWeaver.o(238661)
        return s
    }

    override suspend fun loadAsync(key: String): String? {
        TraceWeaver.i(238668)
        delay(40)
        val s = "async_data_$key"
        TraceWeaver.o(238668)
        return s
    }

    @Throws(InterruptedException::class)
    override fun delete(key: String): Boolean {
        TraceWeaver.i(238673)
        Thread.sleep(20)
        TraceWeaver.o(238673)
        return true
    }

    override val performanceTracer: PerformanceTracer
        get() {
            TraceWeaver.i(238677)
            // The qualified super call names AutoPerformanceTrace, so its default getter supplies
            // the tracer rather than any other supertype.
            val performanceTracer = super<AutoPerformanceTrace>.performanceTracer
            TraceWeaver.o(238677)
            return performanceTracer
        }

    override fun <T> traced(s: String, function: () -> T): T {
        TraceWeaver.i(238684)
        // The result is held in a local so the closing TraceWeaver call runs before it is
        // returned; an exception from function skips that closing call.
        val traced = super<AutoPerformanceTrace>.traced(s, function)
        TraceWeaver.o(238684)
        return traced
    }

    override suspend fun <T> tracedSuspend(s: String, function: suspend () -> T): T {
        TraceWeaver.i(238690)
        val tracedSuspend = super<AutoPerformanceTrace>.tracedSuspend(s, function)
        TraceWeaver.o(238690)
        return tracedSuspend
    }
}
