package com.heytap.unified.jsapi_framework.core

/**
 * Host view abstraction the bridge binds to, used as a weak map key.
 */
interface JsWebView {
    /**
     * Load js script from url
     */
    fun loadScriptUrl(url: String)

    /**
     * Load from url as per normal browser
     */
    fun loadUrl(url: String)

    /**
     * 添加js接口对象
     */
    fun addJavascriptInterface(jsObj: Any, interfaceName: String)

    /**
     * 获取当前url
     */
    fun getUrl(): String
}
