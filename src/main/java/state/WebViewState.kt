package state

/**
 * Whether a detail WebView has been shown since the pools last made one: the pools
 * (WebViewPool, WebViewPoolV10) reset it for every new WebView.
 */
object WebViewState {
    @JvmStatic
    var isShown: Boolean = false
}
