/*
 * Declares what a comment page needs from a web view. That covers loading and reloading URLs,
 * passing on resume, pause and destroy, registering clients and JavaScript bridge objects, reading
 * the scroll position and evaluating scripts. It also gives access to the underlying WebView and
 * the View that layouts embed.
 */
package com.heytap.unified.comment.base.common.ui.webview

import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

interface IUnifiedCommentWebView {

    val isWebViewNeedConfig: Boolean

    fun getUrl(): String?

    val realWebView: WebView?

    val realView : View

    val viewScrollY: Int

    fun loadUrl(url: String)

    fun reLoadUrl()

    fun onResume()

    fun onPause()

    fun destroy()

    /**
     * 设置各种高度的回调
     */
    fun setViewHeight(miniHeight: Int)

    fun addJavascriptInterface(`object`: Any, name: String)
    fun setWebViewClient(webViewClient: WebViewClient)

    fun setWebChromeClient(webChromeClient: WebChromeClient?)

    fun setOverScrollMode(mode: Int)

    fun unifiedCommentEvaluateJavascript(script: String?, resultCallback: ValueCallback<String?>?)
}
