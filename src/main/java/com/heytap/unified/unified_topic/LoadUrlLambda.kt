/*
 * Wraps a web view and a URL as a no-argument function, so invoking it later loads that fixed URL.
 */
package com.heytap.unified.unified_topic

import com.heytap.unified.comment.base.common.ui.webview.IUnifiedCommentWebView

internal class LoadUrlLambda(private val view: IUnifiedCommentWebView, private val url: String)
    : () -> Unit {

    override fun invoke() {
        view.loadUrl(url)
    }
}
