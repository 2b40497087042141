package com.heytap.unified.jsapi_framework.core

import com.heytap.unified.comment.base.common.jsapi.IUnifiedJSInterface

/**
 * Collects the unified JS interfaces registered for one web view; startInject adds each to the
 * page as a JavaScript interface named by its interface id, and until endInject an interface
 * registered later is added to the page at once.
 */
class JsApiBridge(private val webView: JsWebView) {

    private val interfaces = LinkedHashMap<String, IUnifiedJSInterface>()
    private var injecting = false

    /**
     * A later interface with the same id replaces the earlier one.
     */
    fun registerUnifiedInterface(jsInterface: IUnifiedJSInterface) {
        interfaces[jsInterface.getInterfaceId()] = jsInterface
        if (injecting) webView.addJavascriptInterface(jsInterface, jsInterface.getInterfaceId())
    }

    /**
     * Gives the page every interface registered so far.
     */
    fun startInject() {
        injecting = true
        interfaces.forEach { (id, jsInterface) -> webView.addJavascriptInterface(jsInterface, id) }
    }

    fun endInject() {
        injecting = false
    }

    /**
     * Adds a JS API object for the next attach: a unified interface under its interface id; an
     * object that is not one has no interface id and is not given to the page.
     */
    fun addJsApi(jsApi: Any) {
        if (jsApi is IUnifiedJSInterface) registerUnifiedInterface(jsApi)
    }

    /** Gives the page every interface added so far. */
    fun attach() = startInject()

    /** Forgets the added interfaces; what the page was already given stays on it. */
    fun detach() = interfaces.clear()

    /** Adds each JS API object, as [addJsApi] does for one. */
    fun registerJsObjects(jsObjects: Array<Any?>) {
        jsObjects.forEach { if (it != null) addJsApi(it) }
    }

    /** Called when the web view goes: forgets the added interfaces. */
    fun release() = detach()

    /** Adds a JS API object for the next attach (see [addJsApi]). */
    fun registerInterfaces(jsApi: Any) = addJsApi(jsApi)
}
