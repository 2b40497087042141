package com.heytap.webview.extension

/**
 * 配置 WebExt 的一些环境变量、状态
 */
object WebExtEnvironment {

    /**
     * 调试模式
     */
    @Volatile
    var debug = false
}
