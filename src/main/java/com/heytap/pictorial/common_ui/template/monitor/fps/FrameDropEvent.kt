/*
 * Records one detected frame drop as monitoring data reported under the FRAME_RATE type, stamped
 * with wall-clock milliseconds at creation unless a timestamp is passed.
 */
package com.heytap.pictorial.common_ui.template.monitor.fps

import com.heytap.pictorial.common_ui.template.monitor.data.MonitorData
import com.heytap.pictorial.common_ui.template.monitor.data.MonitorDataType

/**
 * 掉帧事件
 */
data class FrameDropEvent(
    val droppedFrames: Int,
    val fps: Double,
    val duration: Long,
    val severity: FrameDropSeverity,
    val possibleCause: String,
    override val timestamp: Long = System.currentTimeMillis()
) : MonitorData() {
    override val type = MonitorDataType.FRAME_RATE
}
