/*
 * Holds two plain methods with no PerformanceTrace annotation and no traced wrapper. Each sleeps a
 * fixed time, 70 ms and 120 ms, between a TraceWeaver.i and o pair and returns a fixed string.
 */
package com.heytap.pictorial.common_ui.template.monitor.example

import com.dalreren.perftest.trace.TraceWeaver

/**
 * 示例用的遗留代码
 */
class LegacyCode {

    init {
        TraceWeaver.i(239031)
        TraceWeaver.o(239031)
    }

    fun legacyMethod1(): String {
        TraceWeaver.i(239034)
        // 现有的遗留方法
        Thread.sleep(70)

        TraceWeaver.o(239034)
        return "Legacy 1"
    }

    fun legacyMethod2(): String {
        TraceWeaver.i(239043)
        // 现有的遗留方法
        Thread.sleep(120)

        TraceWeaver.o(239043)
        return "Legacy 2"
    }

}
