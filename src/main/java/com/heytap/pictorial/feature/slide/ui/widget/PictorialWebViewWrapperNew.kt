/*
 * Adapts the web view wrapper to IUnifiedCommentWebView by sending script, URL and lifecycle calls
 * on to an inner PictorialWebView. inflateLayout supplies its own layout, and initViews looks up
 * R.id.webview after the superclass setup; until then mWebView is null and every forwarded call
 * does nothing. The client setters and setViewHeight ignore their arguments, realWebView is null,
 * and realView is the wrapper itself.
 */
package com.heytap.pictorial.feature.slide.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import com.heytap.pictorial.slide.R
import com.heytap.unified.comment.base.common.ui.webview.IUnifiedCommentWebView

class PictorialWebViewWrapperNew : PictorialWebViewWrapper, IUnifiedCommentWebView {

    private var mWebView: PictorialWebView? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun addJavascriptInterface(obj: Any, interfaceName: String) {
        mWebView?.addJavascriptInterface(obj, interfaceName)
    }

    override val isWebViewNeedConfig: Boolean get() {
        return false
    }

    override fun unifiedCommentEvaluateJavascript(
        script: String?,
        callback: ValueCallback<String?>?
    ) {
        // A null script is dropped rather than forwarded, and in that case the callback is never
        // invoked.
        if (script != null) {
            mWebView?.evaluateJavascript(script, callback)
        }
    }

    override fun inflateLayout(context: Context?) {
        inflate(context, R.layout.pictorial_webview_wrapper_new, this)
    }

    override fun destroy() {
        (mWebView as? PictorialWebView)?.destroy()
    }

    public override fun initViews(context: Context?) {
        super.initViews(context)
        // If the layout has no R.id.webview, the lookup gives null and the wrapper does nothing on
        // every forwarded call.
        mWebView = findViewById(R.id.webview)
    }

    override val realView: View get() {
        return this
    }

    override val realWebView: WebView? get() {
        return null
    }

    override fun setWebViewClient(client: WebViewClient) {

    }

    override fun getUrl(): String? {
        return (mWebView as? PictorialWebView)?.url
    }

    override fun setWebChromeClient(client: WebChromeClient?) {

    }

    override fun setViewHeight(miniHeight: Int) {
    }

    /**
     * Reads the wrapper's own scroll offset, not the inner web view's.
     */
    override val viewScrollY: Int get() {
        return scrollY
    }

    override fun reLoadUrl() {
        (mWebView as? PictorialWebView)?.reload()
    }

    override fun loadUrl(url: String) {
        (mWebView as? PictorialWebView)?.loadUrl(url)
    }

    /**
     * Gives callers the inner view directly; it is null before initViews.
     */
    fun getInnerWebView(): PictorialWebView? {
        return mWebView
    }

    override fun onResume() {
        (mWebView as? PictorialWebView)?.onResume()
    }

    override fun onPause() {
        (mWebView as? PictorialWebView)?.onPause()
    }
}
