/*
 * Holds one process-wide shared comment web view, reached through instance; the private
 * constructor leaves the companion's instance as the only holder, and getGlobalWebView returns the
 * stored globalWebView.
 */
package com.heytap.unified.comment.web.ui

import com.heytap.unified.comment.base.common.ui.webview.IUnifiedCommentWebView
import com.heytap.unified.comment.base.common.ui.webview.IUnifiedWebViewStateHandler

class GlobalWebViewHolder private constructor() {
    var globalWebView: IUnifiedCommentWebView? = null

    private val logTag: String = "UnifiedGlobalWebView"

    companion object {
        val instance = GlobalWebViewHolder()
    }

    fun getGlobalWebView(webViewStateHandler: IUnifiedWebViewStateHandler? = null): IUnifiedCommentWebView? {
        return globalWebView
    }
}
