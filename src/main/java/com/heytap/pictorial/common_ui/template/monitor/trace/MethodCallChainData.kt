/*
 * Holds one recorded method call: its method and class, elapsed time, thread, filtered stack
 * frames and creation time, tagged as a method-trace monitor record.
 */
package com.heytap.pictorial.common_ui.template.monitor.trace

import com.heytap.pictorial.common_ui.template.monitor.data.MonitorData
import com.heytap.pictorial.common_ui.template.monitor.data.MonitorDataType

data class MethodCallChainData(
    val methodName: String,
    val className: String,
    val executionTime: Long,
    val threadName: String,
    val stackTrace: List<StackTraceElement>,
    override val timestamp: Long = System.currentTimeMillis()
) : MonitorData() {
    override val type = MonitorDataType.METHOD_TRACE
}
