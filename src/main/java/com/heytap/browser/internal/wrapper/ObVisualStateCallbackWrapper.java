/*
 * Passes IObWebView visual-state completion through to the public VisualStateCallback. The request
 * id is kept so the caller can match it to its request.
 */
package com.heytap.browser.internal.wrapper;

import com.heytap.browser.export.extension.IObWebView;
import com.heytap.browser.export.webview.WebView;

public class ObVisualStateCallbackWrapper extends IObWebView.VisualStateCallback {
    private WebView.VisualStateCallback mObCallback;

    public ObVisualStateCallbackWrapper(WebView.VisualStateCallback obCallback) {
        mObCallback = obCallback;
    }

    @Override
    public void onComplete(long requestId) {
        mObCallback.onComplete(requestId);
    }
}
