/*
 * Carries an out-of-memory warning as monitor data: available and total memory, a pressure level
 * and a suggested action, timestamped at creation unless one is passed.
 */
package com.heytap.pictorial.common_ui.template.monitor.memory

import com.heytap.pictorial.common_ui.template.monitor.data.MonitorData
import com.heytap.pictorial.common_ui.template.monitor.data.MonitorDataType

/**
 * OOM预警信息
 */
data class OOMWarning(
    val availableMemory: Long,
    val totalMemory: Long,
    val memoryPressureLevel: MemoryPressureLevel,
    val suggestedAction: String,
    override val timestamp: Long = System.currentTimeMillis()
) : MonitorData() {
    /**
     * Tagged MEMORY like GCEvent, so this type alone cannot tell them apart.
     */
    override val type: MonitorDataType = MonitorDataType.MEMORY
}
