/*
 * Extends NestedWebView as the web view behind the IUnifiedCommentWebView interface. Its overrides
 * ignore client setters and height requests, report no inner WebView and no need for config, and
 * send scroll, reload and script calls to this view itself. Every constructor chains to the
 * three-argument one, which sets up long-press handling and haptics.
 */
package com.heytap.pictorial.details.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.heytap.pictorial.common_ui.utils.WebViewPreloadUtil
import com.heytap.pictorial.details_head.widget.NestedWebView
import com.heytap.pictorial.feature.slide.utils.CrossWordSearchUtil
import com.heytap.unified.comment.base.common.ui.webview.IUnifiedCommentWebView

/**
 * 内嵌的WebView
 */
class NestedWebViewNew : NestedWebView, IUnifiedCommentWebView {
    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The other constructors delegate here, so the long-press and haptic setup runs once per
     * instance, whichever constructor is used.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        if (CrossWordSearchUtil.isWordSearchClosed()) {
            // The listener returns true, so Android treats each long press as handled.
            setOnLongClickListener { v -> consumeLongClick(v) }
        }
        setHapticFeedbackEnabled(false)
    }

    /**
     * The override drops the client and does not call super.
     */
    override fun setWebChromeClient(client: WebChromeClient?) {
        // do nothing
    }

    override fun setViewHeight(miniHeight: Int) {
        // do nothing
    }

    override fun setWebViewClient(client: WebViewClient) {
        // do nothing
    }

    /**
     * Callers get null rather than a WebView, so anything they need must go through this view's
     * own overrides.
     */
    override val realWebView: WebView? get() {
        // do nothing
        return null
    }

    override val isWebViewNeedConfig: Boolean get() {
        return false
    }

    fun isStepLoadEnabled(): Boolean {
        return WebViewPreloadUtil.isStepLoadEnabled()
    }

    override val viewScrollY: Int get() {
        return scrollY
    }

    override val realView: View get() {
        return this
    }

    override fun reLoadUrl() {
        reload()
    }

    /**
     * A null script returns early, and the callback is never invoked.
     */
    override fun unifiedCommentEvaluateJavascript(script: String?, callback: ValueCallback<String?>?) {
        if (script == null) {
            return
        }
        evaluateJavascript(script, callback)
    }

    companion object {
        private fun consumeLongClick(v: View): Boolean {
            // 消耗长按事件，不再响应长按
            return true
        }
    }
}
