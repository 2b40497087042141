package com.heytap.pictorial.common_ui.template.monitor.fps

/**
 * FPS 统计信息
 */
data class FPSStatistics(
    val averageFPS: Double,
    val minFPS: Double,
    val maxFPS: Double,
    val frameDropCount: Int,
    val totalFrames: Int,
    val smoothnessScore: Double, // 0-100 分
    val jankyFrameRatio: Double // 卡顿帧比例  0.0-1.0
)
