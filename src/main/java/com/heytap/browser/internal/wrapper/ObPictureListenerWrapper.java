/*
 * Relays new-picture events from an IObWebView to a public WebView.PictureListener.
 */
package com.heytap.browser.internal.wrapper;

import android.graphics.Picture;

import com.heytap.browser.export.extension.IObWebView;
import com.heytap.browser.export.webview.WebView;

public class ObPictureListenerWrapper implements IObWebView.PictureListener {
    private WebView.PictureListener mObListener;
    private WebView mWebView;

    public ObPictureListenerWrapper(WebView webView , WebView.PictureListener listener){
        mObListener = listener;
        mWebView = webView;
    }
    @Override
    public void onNewPicture(IObWebView webView, Picture picture) {
        if (mObListener != null && mWebView != null){
            // The listener receives the public WebView given at construction, not the IObWebView
            // that fired the event. If either stored value is null, the event is dropped.
            mObListener.onNewPicture(mWebView,picture);
        }
    }
}
