/*
 * Process-wide registry of WebView bridges, built lazily from a config that setConfig must store
 * before instance is first read. Injectors bind each JsWebView to its JsBridgeObject. Broadcasts
 * and events go out to every bound bridge. Unbinding tells each listener whether any WebView is
 * left. Keys are held weakly, so a WebView that is otherwise unreachable drops out without an
 * unbind.
 */
package com.heytap.unified.jsapi_framework.core

import app.auth.DebugInfo
import java.util.WeakHashMap
import app.util5.WebViewCallback

class UnifiedJsBridgeManager(private val unifiedJsBridgeConfig: UnifiedJsBridgeConfig) {

    private val webViewBridges: WeakHashMap<JsWebView, JsBridgeObject> = WeakHashMap<JsWebView, JsBridgeObject>()

    fun bindWebView(webView: JsWebView, jsBridgeObject: JsBridgeObject) {
        // Binding the same WebView again replaces its earlier bridge.
        webViewBridges[webView] = jsBridgeObject
    }

    fun broadcastToWebViews(broadcastName: String, broadcastParam: String) {
        for ((_, value) in webViewBridges) {
            value?.broadcast(broadcastName, broadcastParam)
        }
    }

    fun sendEventToWebViews(eventName: String, eventParam: String) {
        for ((_, value) in webViewBridges) {
            value?.sendEvent(eventName, eventParam)
        }
    }


    // Notified whenever a WebView is unbound, with whether no WebView is left
    private val emptyListeners: MutableList<WebViewCallback> = ArrayList<WebViewCallback>()



    fun getDebugInfo(): DebugInfo {
        return unifiedJsBridgeConfig.debugInfo
    }

    fun getApiLog(): ApiLog? {
        return unifiedJsBridgeConfig.apiLog
    }


    fun isDebug(): Boolean {
        return unifiedJsBridgeConfig.debug
    }

    fun unbindWebView(webView: JsWebView) {
        webViewBridges.remove(webView)
        // Checked after the removal, so unbinding the last WebView reports true; listeners are
        // notified even when the WebView was never bound.
        val isEmpty = webViewBridges.isEmpty()
        for (webViewListener in emptyListeners) {
            webViewListener.onLastWebViewChanged(isEmpty)
        }
    }

    companion object {
        @Volatile
        private var globalConfig: UnifiedJsBridgeConfig? = null

        val instance: UnifiedJsBridgeManager
            get() = instanceLazy.value

        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                // If no config is set, this throws. The lazy value is not kept in that case, so a
                // later read tries again. Once built, the instance keeps the config it was given.
                val config = globalConfig ?: throw IllegalStateException("config not set.")
                UnifiedJsBridgeManager(config)
            }

        @JvmStatic
        fun getCurrentConfig(): UnifiedJsBridgeConfig? {
            return globalConfig
        }

        fun setConfig(config: UnifiedJsBridgeConfig?) {
            // Only the first non-null config is stored. A null while unset leaves it unset, and
            // any call after a config is stored only logs an error.
            if (globalConfig == null) {
                globalConfig = config
                if (config == null) return
                // Copies the context, app id and environment into DebugSettings when the config is
                // first stored.
                DebugSettings.setAppContext(config.appContext)
                DebugSettings.setAppId(config.appId)
                DebugSettings.setEnv(config.env)
            } else {
                globalConfig?.apiLog?.error("UnifiedJsBridgeManager", "the UnifiedJsBridgeConfig already set.");
            }
        }
    }
}
