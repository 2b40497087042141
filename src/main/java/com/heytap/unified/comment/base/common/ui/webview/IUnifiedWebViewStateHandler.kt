package com.heytap.unified.comment.base.common.ui.webview

import android.graphics.Bitmap
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView

/**
 * Receives WebView load, progress and scroll events. Only onReceivedSslError has a body.
 */
interface IUnifiedWebViewStateHandler {
    /**
     * 页面开始加载
     * @param view
     * @param url
     * @param favicon
     */
    fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?)

    /**
     * 加载失败
     * @param view
     * @param errorCode
     * @param description
     * @param failingUrl
     */
    fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    )

    /**
     * 加载失败
     * @param view
     * @param request
     * @param error
     */
    fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    )

    /**
     * 页面加载完成
     * @param view
     * @param url
     */
    fun onPageFinished(view: WebView?, url: String?)

    /**
     * 页面进度回调
     * @param view
     * @param newProgress
     */
    fun onProgressChanged(view: WebView?, newProgress: Int)

    /**
     * 页面滚动
     *
     * @param v
     * @param scrollX
     * @param scrollY
     * @param oldScrollX
     * @param oldScrollY
     */
    fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    )

    /**
     * webview ssl错误
     * @param view
     * @param handler
     * @param error
     */
    fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // 默认取消
        handler?.cancel()
    }
}
