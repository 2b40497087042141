package com.heytap.pictorial.common_ui.template.monitor.fps

/**
 * 掉帧严重程度
 */
enum class FrameDropSeverity {
    /**
     * Tiers match the ranges in handleFrameDrop; the enum order is compared with >=.
     */
    MINOR,      // 轻微 (1-2帧)
    MODERATE,   // 中等 (3-5帧)
    SEVERE,     // 严重 (6-10帧)
    CRITICAL    // 严重 (>10帧)
}
