package com.heytap.pictorial.common_ui.template.monitor.data

/**
 * 帧率数据
 *
 * @property fps 帧率
 * @property droppedFrames 丢帧数量
 * @property frameTime 帧时间
 * @property timestamp 时间戳
 * @property type 数据类型
 */
data class FrameRateData(
    val fps: Double,
    val droppedFrames: Int,
    val frameTime: Long,
    override val timestamp: Long = System.currentTimeMillis()
) : MonitorData() {
    /**
     * Declared in the class body rather than the constructor, so the type is fixed to FRAME_RATE
     * and excluded from equals, hashCode, copy and componentN.
     */
    override val type: MonitorDataType = MonitorDataType.FRAME_RATE
}
