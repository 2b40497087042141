/*
 * Blocks the calling thread for 100 ms, then returns a fixed string.
 */
package com.heytap.pictorial.common_ui.template.monitor.example

class ThirdPartyLibrary {
    fun expensiveOperation(): String {
        // 模拟第三方库的耗时操作
        Thread.sleep(100)
        return "Third party result"
    }
}
