/*
 * Adapts the internal IWebChromeClient custom-view callback to the library's public
 * CustomViewCallback, so that onCustomViewHidden reaches the internal callback unchanged.
 */
package com.heytap.browser.internal.wrapper;

import com.heytap.browser.export.webview.WebChromeClient;
import com.heytap.browser.internal.interfaces.IWebChromeClient;

public class ObCustomViewCallbackWrapper implements WebChromeClient.CustomViewCallback {
    IWebChromeClient.CustomViewCallback mObCallback;

    public ObCustomViewCallbackWrapper(IWebChromeClient.CustomViewCallback callback) {
        mObCallback = callback;
    }

    @Override
    public void onCustomViewHidden() {
        mObCallback.onCustomViewHidden();
    }
}
