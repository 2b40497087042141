/*
 * Routes calls into LegacyCode through MethodTraceDecorator.decorateMethod, handing it this
 * class's PerformanceTrace annotation, a method label, the class's simple name and a lambda making
 * the real call.
 */
package com.heytap.pictorial.common_ui.template.monitor.example

import com.heytap.pictorial.common_ui.template.monitor.annotation.MethodTraceDecorator
import com.heytap.pictorial.common_ui.template.monitor.annotation.PerformanceTrace

@PerformanceTrace(
    level = "WARN",
    threshold = 60,
    recordResult = true
)
class LegacyCodeAdapter {
    private val legacy = LegacyCode()

    /**
     * The label names the wrapped legacy method, not this wrapper, and the annotation is read by
     * reflection on each call.
     */
    fun monitoredLegacyMethod1(): String = MethodTraceDecorator.decorateMethod(
        LegacyCodeAdapter::class.java.getAnnotation(PerformanceTrace::class.java),
        "legacyMethod1",
        LegacyCodeAdapter::class.java.simpleName
    ) {
        legacy.legacyMethod1()
    }

    fun monitoredLegacyMethod2(): String = MethodTraceDecorator.decorateMethod(
        LegacyCodeAdapter::class.java.getAnnotation(PerformanceTrace::class.java),
        "legacyMethod2",
        LegacyCodeAdapter::class.java.simpleName
    ) {
        legacy.legacyMethod2()
    }
}
