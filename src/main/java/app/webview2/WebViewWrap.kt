/*
 * Adapts an Android WebView to UnifiedWebView. Page loads go straight to the view, and the last
 * loaded URL is remembered for getUrl. Script URLs are run through evaluateJavascript, and the
 * result callback logs the script. destroy clears the cache, including disk files, before
 * destroying the view.
 */
package app.webview2

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebView
import app.log.AppLog

internal class WebViewWrap(val webView: WebView) :
  UnifiedWebView {

  private var url: String? = null

  private fun evaluateUrl(
    wrap: WebViewWrap,
    url: String
  ) {
    wrap.webView.evaluateJavascript(url) { result ->
      logEvaluateResult(url, result)
    }
  }

  private fun logEvaluateResult(
    url: String,
    result: String
  ) {
    AppLog.logError("UnifiedDefaultWebViewWrap", "WebViewWrap evaluateJavascript :$url")
  }

  override val realWebView: View
    get() = webView

  /**
   * Returns an empty string until loadUrl has been called.
   */
  override fun getUrl(): String = url ?: ""

  override fun loadUrl(url: String) {
    webView.loadUrl(url)
    this.url = url
  }

  override fun loadScriptUrl(url: String) {
    // post queues the evaluation on the view's message queue, so it runs on the UI thread.
    webView.post { evaluateUrl(this, url) }
  }

  @SuppressLint("JavascriptInterface")
  override fun addJavascriptInterface(jsObj: Any, interfaceName: String) {
    webView.addJavascriptInterface(jsObj, interfaceName)
  }

  override fun destroy() {
    webView.clearCache(true)
    webView.destroy()
  }
}
