package app.jsbridge

import android.os.Handler
import android.os.Looper
import android.util.Log

import com.heytap.unified.comment.base.common.ui.webview.IUnifiedCommentWebView
import com.heytap.unified.jsapi_framework.core.JsWebView

class UnifiedJsApiWrapper(private val webView: IUnifiedCommentWebView): JsWebView {
    private var handler: Handler
    private var currentUrl: String

    companion object {
        private const val TAG: String = "UnifiedJsApiWrapper"
    }

    init {
        handler = Handler(Looper.getMainLooper())
        currentUrl = ""

    }

    /**
     * Posted to the main looper; the evaluation result is only logged, never returned.
     */
    override fun loadScriptUrl(url: String) {
        handler.post {
            webView.realWebView?.evaluateJavascript(url) {
                Log.v(TAG, "$TAG evaluateJavascript :" + url)
            }
        }

    }


    override fun addJavascriptInterface(jsObj: Any, interfaceName: String) {
        webView.addJavascriptInterface(
            jsObj,
            interfaceName
        )
    }

    /**
     * What the web view reports wins over a remembered http(s) URL from loadUrl; an empty string
     * means none is known.
     */
    override fun getUrl(): String {
        val url: String? = webView.getUrl()
        return if (!url.isNullOrEmpty()) {
            return url
        } else currentUrl
    }

    override fun loadUrl(url: String) {
        webView.loadUrl(url)
        // Remember the last http(s) page so getUrl() can report it
        if (url.startsWith("http")) {
            currentUrl = url
        }
    }
}
