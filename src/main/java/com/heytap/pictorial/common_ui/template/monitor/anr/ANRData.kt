/*
 * Holds one main-thread stall report: the time since the last heartbeat, the main stack, every
 * thread's stack and two heap-based percentages. It is typed as MAIN_THREAD_BLOCK and stamped with
 * its creation time by default.
 */
package com.heytap.pictorial.common_ui.template.monitor.anr

import com.heytap.pictorial.common_ui.template.monitor.data.MonitorData
import com.heytap.pictorial.common_ui.template.monitor.data.MonitorDataType

/** ANR数据封装 */
data class ANRData(
    val duration: Long,
    val stackTrace: String,
    val threadStacks: Map<String, String>,
    val cpuUsage: Double,
    val memoryUsage: Double,
    override val timestamp: Long = System.currentTimeMillis()
) : MonitorData() {
    override val type: MonitorDataType = MonitorDataType.MAIN_THREAD_BLOCK
}
