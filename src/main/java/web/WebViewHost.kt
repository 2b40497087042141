package web

import android.webkit.ValueCallback
import android.webkit.WebView

/**
 * The web view of a pay page and how JS is run in it.
 */
interface WebViewHost {
    val webView: WebView?

    fun evaluateJs(script: String, callback: ValueCallback<String>?) {
        webView?.evaluateJavascript(script, callback)
    }
}
