package com.heytap.pictorial.common_ui.shortcut

/**
 * Title: 触发记录
 */
data class TriggerRecord(
    val count: Long = 0,
    val lastTime: Long = 0L,
)
