/*
 * Creates a platform WebView sized to fill its parent, attaches default chrome and page clients,
 * applies fixed settings and returns it wrapped in WebViewWrap.
 */
package webview

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.webview2.UnifiedWebView
import app.webview2.WebViewWrap

class DefaultWebViewFactory : WebViewProvider {
    override fun createWebView(context: Context): UnifiedWebView {
        var webView = android.webkit.WebView(context)
        webView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        webView.webChromeClient = WebChromeClient()

        webView.webViewClient = WebViewClient()

        // This static call turns off remote debugging for every WebView in the process, not only
        // this one.
        WebView.setWebContentsDebuggingEnabled(false)

        webView.settings?.also {
            configureSettings(it)
        }

        return WebViewWrap(webView)
    }

    /**
     * JavaScript, DOM storage and script-opened windows are enabled, while file and content URL
     * access is off. Mixed content uses compatibility mode, and pages lay out to a wide viewport
     * zoomed out to fit. Pinch zoom works without on-screen buttons, and media waits for a user
     * gesture.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun configureSettings(settings: WebSettings) {
        settings.apply {
            allowContentAccess = false
            allowFileAccess = false
            blockNetworkImage = false
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            loadsImagesAutomatically = true
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            databaseEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            useWideViewPort = true
            loadWithOverviewMode = true
            mediaPlaybackRequiresUserGesture = true
            builtInZoomControls = true
            displayZoomControls = false
        }
    }
}
