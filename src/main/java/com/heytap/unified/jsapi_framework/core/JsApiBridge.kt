package com.heytap.unified.jsapi_framework.core

import com.heytap.unified.comment.base.common.jsapi.IUnifiedJSInterface

/**
 * Collects the unified JS interfaces registered for one web view between startInject and
 * endInject, then binds them to the page as the "HeytapApi" bridge object through a
 * [JsBridgeInjector].
 */
class JsApiBridge(private val webView: JsWebView) {

    private val injector = JsBridgeInjector()
    private val interfaces = LinkedHashMap<String, IUnifiedJSInterface>()

    /**
     * A later interface with the same id replaces the earlier one.
     */
    fun registerUnifiedInterface(jsInterface: IUnifiedJSInterface) {
        interfaces[jsInterface.getInterfaceId()] = jsInterface
    }

    /**
     * Starts a new round of registrations: interfaces of an earlier round are dropped.
     */
    fun startInject() {
        interfaces.clear()
    }

    fun endInject() {
        injector.attachTo(webView, interfaces.values.toList())
    }
}
