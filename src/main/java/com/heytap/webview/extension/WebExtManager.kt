package com.heytap.webview.extension

/**
 * Process-wide web extension settings: the router interceptors that may take over opening a page.
 */
object WebExtManager {
    val routerInterceptor = RouterInterceptorGroup()
}
