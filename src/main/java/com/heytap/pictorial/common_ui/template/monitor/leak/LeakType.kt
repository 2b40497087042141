package com.heytap.pictorial.common_ui.template.monitor.leak

/**
 * Category of a detected leak; OTHER covers anything not listed.
 */
enum class LeakType {
    ACTIVITY,      // Activity泄漏
    FRAGMENT,      // Fragment泄漏
    BITMAP,        // Bitmap泄漏
    VIEW,          // View泄漏
    LISTENER,      // 监听器泄漏
    OTHER          // 其他类型
}
