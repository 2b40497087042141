/*
 * Adapts IUnifiedCommentCallBack for a comment web page. The interface callbacks and the
 * onPageReady and onJsApiEntry hooks get empty bodies, so a subclass overrides only what it uses.
 * Subclasses must still implement the five abstract hooks: registering JS APIs, setting up the top
 * container, deciding on URLs and loads, and configuring WebSettings. onConfigureWebChromeClient
 * returns false unless overridden.
 */
package comment.web

import android.webkit.WebSettings
import android.widget.RelativeLayout
import com.heytap.unified.comment.base.common.callback.IUnifiedCommentCallBack
import com.heytap.unified.comment.base.common.jsapi.IUnifiedJSAPIEntry
import com.heytap.unified.comment.base.common.ui.webview.IUnifiedCommentWebView

abstract class CommentWebCallback : IUnifiedCommentCallBack {

    open fun onPageReady() {
    }

    abstract fun onRegisterJsApi(jsapiEntry: IUnifiedJSAPIEntry)

    abstract fun onSetupTopContainer(topContainer: RelativeLayout, webview: IUnifiedCommentWebView)

    abstract fun shouldHandleUrl(webView: IUnifiedCommentWebView): Boolean

    abstract fun onConfigureWebSettings(webSettings: WebSettings): Boolean

    abstract fun shouldInterceptLoad(webView: IUnifiedCommentWebView): Boolean

    /**
     * A subclass may set its own WebChromeClient on the web view and return true; by default the
     * fragment sets its own.
     */
    open fun onConfigureWebChromeClient(webView: IUnifiedCommentWebView): Boolean = false

    override fun onShowComment(info: String) {
    }

    override fun onCloseComment() {
    }

    override fun onCommentNumChange(info: Int) {
    }

    override fun onInitPrivateBusKey(privateBusKey: String) {
    }

    open fun onJsApiEntry(jsapiEntry: IUnifiedJSAPIEntry) {
    }
}
