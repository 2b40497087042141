/*
 * Wraps the pictorial web view so the unified comment module can drive it through
 * IUnifiedCommentWebView. The view hands itself out as the real view, reports its own scrollY,
 * reloads on request and passes scripts to evaluateJavascript. realWebView is null and
 * isWebViewNeedConfig is false. setViewHeight, setWebViewClient and setWebChromeClient have empty
 * bodies, so calls to them through this type have no effect. Long clicks are only swallowed when
 * cross-word search is closed.
 */
package com.heytap.pictorial.details.detail_v10.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.heytap.pictorial.common_ui.utils.WebViewPreloadUtil
import com.heytap.pictorial.feature.slide.ui.widget.PictorialWebView
import com.heytap.pictorial.feature.slide.utils.CrossWordSearchUtil
import com.heytap.unified.comment.base.common.ui.webview.IUnifiedCommentWebView
import com.heytap.unified.jsapi_framework.core.JsApiBridge

internal class WebViewNewV10 : PictorialWebView, IUnifiedCommentWebView {
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        if (CrossWordSearchUtil.isWordSearchClosed()) {
            // Long clicks are consumed here and not passed on
            setOnLongClickListener { v -> consumeLongClick(v) }
        }
        // Haptic feedback is turned off in every case, whether or not the long-click listener was
        // set above.
        isHapticFeedbackEnabled = false
    }

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?) : this(context, null)

    /**
     * Returning true tells Android the long click was handled, so the default long-press handling
     * on the page does not run.
     */
    private fun consumeLongClick(v: View?): Boolean {
        return true
    }

    override val realView: View get() = this

    override val viewScrollY: Int get() = scrollY

    override val realWebView: WebView? get() = null

    override val isWebViewNeedConfig: Boolean get() = false

    /** The bridge that gives this page its unified JS APIs: the web view's own (see getJsApiBridge). */
    val injector: JsApiBridge? get() = getJsApiBridge()

    fun shouldStepLoad() = WebViewPreloadUtil.isStepLoadEnabled()

    override fun reLoadUrl() = reload()

    override fun setViewHeight(miniHeight: Int) {}

    /**
     * Empty body, so a client passed here is never installed.
     */
    override fun setWebViewClient(client: WebViewClient) {}

    override fun setWebChromeClient(client: WebChromeClient?) {}

    /**
     * A null script is dropped, and the callback is not invoked in that case.
     */
    override fun unifiedCommentEvaluateJavascript(script: String?, callback: ValueCallback<String?>?) {
        script?.let {
            evaluateJavascript(it, callback)
        }
    }
}
