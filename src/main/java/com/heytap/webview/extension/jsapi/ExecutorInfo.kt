/*
 * Pairs a JS API executor with the flag saying whether it runs on the UI thread.
 */
package com.heytap.webview.extension.jsapi

data class ExecutorInfo(val executor: IJsApiExecutor, val uiThread: Boolean)
