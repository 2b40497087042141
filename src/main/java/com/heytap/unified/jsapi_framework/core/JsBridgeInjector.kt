/*
 * Connects a JsWebView to a fresh JsBridgeObject: it registers the pair with the manager, resets
 * and fills the bridge, then exposes it to page scripts under the name HeytapApi.
 */
package com.heytap.unified.jsapi_framework.core

/**
 * WebView与<JsBridgeObject>的建立关联类
 */
class JsBridgeInjector {
    private var bridgeObject: JsBridgeObject

    init {
        bridgeObject = JsBridgeObject()
    }




    /**
     * 注入 jsObjects 到 bridgeObject 中，和注册并且绑定 bridgeObject 到 manager 中
     */
    fun attachTo(webView: JsWebView, jsObjects: List<Any>) {
        UnifiedJsBridgeManager.instance.bindWebView(webView, bridgeObject)
        bridgeObject.reset(webView)
        bridgeObject.addObjects(jsObjects)
        webView.addJavascriptInterface(bridgeObject, "HeytapApi")
    }

}
