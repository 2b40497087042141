/*
 * Rewrites the launching intent before the parent activity's onCreate runs, so the parent sees the
 * altered intent. It takes everything after the first "url=" in the data URI and keeps it as the
 * new data only if it parses with an http or https scheme; otherwise the data becomes null. It
 * also sets referer to "preview_h5". onStart later hides the webview bar.
 */
package com.heytap.pictorial.details.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.heytap.pictorial.app.details.ui.PictorialDetailsAchieveActivity
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.details.R

/**
 * webview detail activity
 */
class PreviewH5WebViewActivity : PictorialDetailsAchieveActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        val dataUrl: String? = if (intent != null && intent.data != null) {
            intent.data.toString()
        } else {
            null
        }
        val webUrl: String? = if (dataUrl != null && dataUrl.contains("url=")) {
            val index = dataUrl.indexOf("url=") + "url=".length
            dataUrl.substring(index)
        } else {
            null
        }
        PictorialLog.logDebug(TAG, "[onCreate]: url：$webUrl")
        var uri: Uri? = null
        try {
            if (webUrl != null && webUrl.isNotEmpty()) {
                val parsed = Uri.parse(webUrl)
                val scheme: String? = parsed.scheme
                if (scheme == "http" || scheme == "https") {
                    uri = parsed
                } else {
                    PictorialLog.logDebug(TAG, "[onCreate] unsupported url scheme, url: $webUrl")
                }
            }
        } catch (e:Exception) {
            PictorialLog.logDebug(TAG, "[onCreate] url parse exception, url: $webUrl")
        }
        if (intent != null)
            // With no valid URL this clears the original preview URI instead of keeping it.
            intent.data = uri

        if (intent != null)
            intent.putExtra("referer", "preview_h5")

        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // The bar is in the detail page, which is there only once the privacy terms are agreed.
        findViewById<ViewGroup>(R.id.webview_bar)?.visibility = View.GONE
    }

    companion object {
        private const val TAG = "PreviewH5WebViewActivity"
    }

}
