/*
 * Gives implementers default traced and tracedSuspend helpers that pass a block to a
 * PerformanceTracer labelled with the runtime class's simple name.
 */
package com.heytap.pictorial.common_ui.template.monitor.annotation

/**
 * 自动追踪接口
 * 
 * 实现此接口即可获得性能追踪能力
 */
interface AutoPerformanceTrace {
    
    /**
     * 获取性能追踪器
     */
    private fun getPerformanceTracer(): PerformanceTracer {
        // A new tracer is built on every call, so none is kept between traces.
        return PerformanceTracer(this::class.java.simpleName)
    }
    
    /**
     * 追踪方法执行
     */
    fun <T> traced(methodName: String, block: () -> T): T {
        return getPerformanceTracer().trace(
            methodName = methodName,
            block = block
        )
    }
    
    /**
     * 追踪挂起函数执行
     */
    suspend fun <T> tracedSuspend(methodName: String, block: suspend () -> T): T {
        return getPerformanceTracer().traceSuspend(
            methodName = methodName,
            block = block
        )
    }
}
