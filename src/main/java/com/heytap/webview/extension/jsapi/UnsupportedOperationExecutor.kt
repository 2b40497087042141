/*
 * Fallback for names no executor resolves; it always fails the callback with code 1.
 */
package com.heytap.webview.extension.jsapi

class UnsupportedOperationExecutor : IJsApiExecutor {

    override fun execute(
        fragment: IJsApiFragmentInterface?,
        apiArguments: JsApiObject?,
        callback: IJsApiCallback
    ) {
        callback.fail(1, "unsupported operation!")
    }
}
