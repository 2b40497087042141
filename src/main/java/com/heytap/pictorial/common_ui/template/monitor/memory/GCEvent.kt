/*
 * Records one garbage collection as monitor data: its type, reason, duration, freed memory and
 * memory snapshots before and after, timestamped at creation unless one is given.
 */
package com.heytap.pictorial.common_ui.template.monitor.memory

import com.heytap.pictorial.common_ui.template.monitor.data.MonitorData
import com.heytap.pictorial.common_ui.template.monitor.data.MonitorDataType

/**
 * GC事件数据
 */
data class GCEvent(
    val gcType: String,
    val gcReason: String,
    val duration: Long,
    val freedMemory: Long,
    val beforeGC: MemorySnapshot,
    val afterGC: MemorySnapshot,
    override val timestamp: Long = System.currentTimeMillis()
) : MonitorData() {

    /**
     * Reported under the MEMORY category, the same type OOMWarning uses.
     */
    override val type: MonitorDataType = MonitorDataType.MEMORY
}
