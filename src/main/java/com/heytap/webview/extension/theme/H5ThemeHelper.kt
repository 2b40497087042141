package com.heytap.webview.extension.theme

import android.content.res.Configuration
import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView

/**
 * Dark-mode theming of H5 pages: a web view follows the system night mode (the page is force-darkened
 * while the system is in night mode).
 */
object H5ThemeHelper {

    @JvmStatic
    @Suppress("DEPRECATION")
    fun initTheme(webView: WebView, followSystem: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return
        val night = (webView.context.resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        webView.settings.forceDark = if (followSystem && night) WebSettings.FORCE_DARK_ON else WebSettings.FORCE_DARK_OFF
    }
}
