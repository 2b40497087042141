/*
 * Returns a fragment's WebView to the shared WebViewPool when its view is destroyed.
 */
package com.nearme.pictorialview.fragments

import com.nearme.pictorialview.bean.WebViewWrapper
import com.nearme.pictorialview.web.WebViewPool

/**
 * [PictorialItemFragment.onDestroyView]
 * 将WebView归还给WebViewPool
 */
internal suspend fun releaseWebView(
    wrapper: WebViewWrapper,
    fragment: PictorialItemFragment
) {
    // The release is keyed by both the wrapper's WebView id and the fragment's current image
    // mediaId.
    WebViewPool.getInstance().release(
        wrapper.webViewId,
        fragment.getImageInfo().mediaId
    )
}
