/*
 * Asks the WebViewPool instance to resize its pool to webViewCount, using the given context.
 */
package com.nearme.pictorialview.fragments

import android.content.Context

import com.nearme.pictorialview.web.WebViewPool

internal suspend fun PictorialViewFragment.resizeWebViewPool(context: Context, webViewCount: Int) {
    WebViewPool.getInstance().resizePool(context, webViewCount)
}
