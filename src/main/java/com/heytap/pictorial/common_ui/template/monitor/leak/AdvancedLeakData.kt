/*
 * Carries one leak finding with its kind, object key, class name, estimated retained bytes, GC
 * count and optional stack text, time-stamped at creation unless a timestamp is passed.
 */
package com.heytap.pictorial.common_ui.template.monitor.leak

import com.heytap.pictorial.common_ui.template.monitor.data.MonitorData
import com.heytap.pictorial.common_ui.template.monitor.data.MonitorDataType

/**
 * 高级泄漏数据 - 包含更多诊断信息的泄漏数据
 * 包括泄漏类型、堆栈信息、保留大小等详细信息
 */
data class AdvancedLeakData(
    val leakType: LeakType,              // 泄漏类型
    val objectName: String,              // 对象名称
    val className: String,               // 类名
    val retainedSize: Long,              // 泄漏对象大小(字节)
    val gcCount: Int,                    // 累计GC次数
    val stackTrace: String?,             // 堆栈信息
    override val timestamp: Long = System.currentTimeMillis()
) : MonitorData() {

    /**
     * Fixes the category of every leak record to LEAK, so MonitorData consumers can route it by
     * type.
     */
    override val type = MonitorDataType.LEAK
}
