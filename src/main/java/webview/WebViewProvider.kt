/*
 * Lets callers obtain a UnifiedWebView for a Context without knowing its implementation.
 */
package webview

import android.content.Context
import app.webview2.UnifiedWebView

interface WebViewProvider {
    fun createWebView(context: Context): UnifiedWebView
}
