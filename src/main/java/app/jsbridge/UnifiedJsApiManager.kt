/*
 * Connects a comment web view to a JS API bridge. onStartRegisterJSAPI must run first to wrap the
 * view and create the bridge. Until then, the register and inject callbacks do nothing because
 * wrapper and injector are null. Callback results go back to the page as a javascript: URL, which
 * is loaded on the main thread.
 */
package app.jsbridge

import android.os.Handler
import android.os.Looper

import app.log2.LogDispatcher

import com.heytap.unified.comment.base.common.jsapi.IUnifiedJSAPIEntry
import com.heytap.unified.comment.base.common.jsapi.IUnifiedJSInterface
import com.heytap.unified.comment.base.common.ui.webview.IUnifiedCommentWebView
import com.heytap.unified.jsapi_framework.core.JsApiBridge
import com.heytap.unified.jsapi_framework.core.JsWebView

class UnifiedJsApiManager: IUnifiedJSAPIEntry {
    private var wrapper : JsWebView? = null
    var injector : JsApiBridge? = null
    /**
     * Holds the bridge that this class built, so a later onStartRegisterJSAPI can tell it apart
     * from a bridge assigned to injector from outside.
     */
    private var ownInjector : JsApiBridge? = null
    private var handler: Handler = Handler(Looper.getMainLooper())

    override fun onRegisterJSAPI(api: Any, apiName: String) {
        wrapper?.addJavascriptInterface(api, apiName)
    }

    override fun onRegisterUnifiedJSAPI(jsInterface: IUnifiedJSInterface) {
        injector?.registerUnifiedInterface(jsInterface)
    }

    override fun onStartRegisterJSAPI(webView: IUnifiedCommentWebView) {
        wrapper = UnifiedJsApiWrapper(webView)
        // A bridge set from outside is kept; one built here is rebuilt for the new wrapper.
        if(injector == null || injector === ownInjector) {
            injector = JsApiBridge(wrapper!!)
            ownInjector = injector
        }
    }

    override fun onStartInjectJSAPI() {
        injector?.startInject()
    }

    override fun onEndInjectJSAPI() {
        injector?.endInject()
    }

    override fun onCallBack(callbackId: String, jsonParam: String) {
        // The callback id is escaped so it stays inside the single-quoted literal. jsonParam is
        // inserted unchanged, so it must already be valid JavaScript.
        val script = "javascript:HeytapApi._callback('" + escapeJsString(callbackId) + "'," + jsonParam + ")"
        LogDispatcher.verbose2("UnifiedJsApiManager", script)
        handler.post {
            wrapper?.loadUrl(script)
        }

    }

    private fun escapeJsString(value: String): String {
        val sb = StringBuilder(value.length)
        for (c in value) {
            if ((c in 'a'..'z') || (c in 'A'..'Z') || (c in '0'..'9') || c == '_' || c == '-' || c == '.') {
                sb.append(c)
            } else {
                sb.append(String.format("\\u%04x", c.code))
            }
        }
        return sb.toString()
    }

}
