/*
 * Adapts an Android WebView to IUnifiedCommentWebView by forwarding each call to realWebView.
 * Callers work through the interface, while realView exposes the same WebView as a plain View.
 */
package com.heytap.unified.comment.web.ui

import android.annotation.SuppressLint
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.heytap.unified.comment.base.common.ui.webview.IUnifiedCommentWebView

class WebViewAdapter(override val realWebView: WebView) : IUnifiedCommentWebView {
    @SuppressLint("JavascriptInterface")
    override fun addJavascriptInterface(obj: Any, interfaceName: String) {
        realWebView.addJavascriptInterface(obj, interfaceName)
    }

    override fun destroy() {
        realWebView.destroy()
    }

    override val realView: View
        get() = realWebView

    override fun getUrl(): String? = realWebView.url

    override val viewScrollY: Int
        get() = realWebView.scrollY

    /**
     * This adapter always reports that the web view needs configuring.
     */
    override val isWebViewNeedConfig: Boolean
        get() = true

    override fun loadUrl(url: String) {
        realWebView.loadUrl(url)
    }

    override fun onPause() {
        realWebView.onPause()
    }

    override fun onResume() {
        realWebView.onResume()
    }

    override fun reLoadUrl() {
        // Stopping first cancels any load in progress before the current page is reloaded.
        realWebView.stopLoading()
        realWebView.reload()
    }

    override fun setOverScrollMode(mode: Int) {
        realWebView.overScrollMode = mode
    }

    override fun setViewHeight(miniHeight: Int) {
        // The value is applied as the minimum height, so content can still make the view taller.
        realWebView.minimumHeight = miniHeight
    }

    override fun setWebChromeClient(client: WebChromeClient?) {
        realWebView.webChromeClient = client
    }

    override fun setWebViewClient(client: WebViewClient) {
        realWebView.webViewClient = client
    }

    override fun unifiedCommentEvaluateJavascript(script: String?, resultCallback: ValueCallback<String?>?) {
        // A null script is skipped, and resultCallback is then never invoked.
        script?.let {
            realWebView.evaluateJavascript(it, resultCallback)
        }
    }
}
