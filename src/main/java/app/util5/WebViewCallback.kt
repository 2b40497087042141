package app.util5

/**
 * Notified when a page's position in the WebView stack changes.
 */
interface WebViewCallback {
    /**
     * 页面在栈中发生变化时候的处理
     *
     * @param isLastWebView 是否是栈底的 WebView
     */
    fun onLastWebViewChanged(isLastWebView: Boolean)
}
