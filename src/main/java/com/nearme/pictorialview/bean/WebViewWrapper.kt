/*
 * Pairs a CustomWebView with its id, destroyed flag and last-use time, holding the release
 * callback only weakly.
 */
package com.nearme.pictorialview.bean

import com.nearme.pictorialview.views.CustomWebView
import java.lang.ref.WeakReference

data class WebViewWrapper(
    var isDestroy: Boolean,
    val webView: CustomWebView,
    val webViewId: String,
    var lastUsedTime: Long = System.currentTimeMillis(),
    var onShouldRelease: WeakReference<(() -> Unit)>? = null,
)
