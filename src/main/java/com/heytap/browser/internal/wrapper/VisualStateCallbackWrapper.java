/*
 * Lets the platform WebView report visual-state completion to an exported VisualStateCallback.
 */
package com.heytap.browser.internal.wrapper;

import android.webkit.WebView;

public class VisualStateCallbackWrapper extends WebView.VisualStateCallback {

    private com.heytap.browser.export.webview.WebView.VisualStateCallback mObCallback;


    public VisualStateCallbackWrapper(com.heytap.browser.export.webview.WebView.VisualStateCallback callback) {
        mObCallback = callback;
    }

    @Override
    public void onComplete(long requestId) {
        mObCallback.onComplete(requestId);
    }
}
