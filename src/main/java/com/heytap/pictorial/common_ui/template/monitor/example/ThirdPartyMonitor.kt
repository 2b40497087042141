/*
 * Runs ThirdPartyLibrary.expensiveOperation through MethodTraceDecorator under the name
 * "expensiveOperation", inside a class annotated with threshold 80.
 */
package com.heytap.pictorial.common_ui.template.monitor.example

import com.heytap.pictorial.common_ui.template.monitor.annotation.MethodTraceDecorator
import com.heytap.pictorial.common_ui.template.monitor.annotation.PerformanceTrace

@PerformanceTrace(threshold = 80, level = "ERROR")
class ThirdPartyMonitor {
    private val thirdParty = ThirdPartyLibrary()
    
    fun monitorThirdParty(): String {
        // decorateMethod returns a function, and the trailing () calls it at once, so the caller
        // gets the String directly.
        return MethodTraceDecorator.decorateMethod<ThirdPartyMonitor, String>("expensiveOperation") {
            thirdParty.expensiveOperation()
        }()
    }
}
