/*
 * Bridges the platform picture listener to the exported one, reporting each new picture against
 * the stored exported WebView rather than the platform view that produced it.
 */
package com.heytap.browser.internal.wrapper;

import android.graphics.Picture;
import android.webkit.WebView;

public class PictureListenerWrapper implements WebView.PictureListener {

    private com.heytap.browser.export.webview.WebView mWebView;
    private com.heytap.browser.export.webview.WebView.PictureListener mObListener;

    public PictureListenerWrapper(com.heytap.browser.export.webview.WebView webview,
            com.heytap.browser.export.webview.WebView.PictureListener listener) {
        mWebView = webview;
        mObListener = listener;
    }

    @Override
    public void onNewPicture(android.webkit.WebView systemWebView, Picture picture) {
        // Either field may be null from the constructor; if either is missing, the picture is
        // dropped silently.
        if (mObListener != null && mWebView != null) {
            mObListener.onNewPicture(mWebView, picture);
        }
    }
}
