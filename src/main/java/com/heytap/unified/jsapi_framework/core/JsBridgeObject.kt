package com.heytap.unified.jsapi_framework.core

import java.lang.ref.WeakReference

/**
 * The object a WebView gets as its "HeytapApi" JavaScript interface (JsBridgeInjector adds it):
 * it keeps the JS API objects given for the page it is bound to, and hands broadcasts and events
 * from UnifiedJsBridgeManager to that page. The page's script is not in the tree; the functions
 * called on it are named after the one the app does call, HeytapApi._callback.
 */
class JsBridgeObject {
    private var webViewRef: WeakReference<JsWebView>? = null
    private val jsObjects = mutableListOf<Any>()

    /** Binds to [webView] (held weakly) and drops the objects of any earlier page. */
    fun reset(webView: JsWebView) {
        webViewRef = WeakReference(webView)
        jsObjects.clear()
    }

    fun addObjects(objects: List<Any>) {
        jsObjects.addAll(objects)
    }

    fun broadcast(broadcastName: String, broadcastParam: String) {
        callPage("_broadcast", broadcastName, broadcastParam)
    }

    fun sendEvent(eventName: String, eventParam: String) {
        callPage("_sendEvent", eventName, eventParam)
    }

    // The script checks that HeytapApi and the function exist, as the app's own _callback calls do;
    // the parameter goes in as JSON, the name as a quoted string.
    private fun callPage(function: String, name: String, param: String) {
        val webView = webViewRef?.get() ?: return
        val quoted = name.replace("\\", "\\\\").replace("'", "\\'")
        webView.loadUrl("javascript:HeytapApi && HeytapApi.$function && HeytapApi.$function('$quoted',$param)")
    }
}
