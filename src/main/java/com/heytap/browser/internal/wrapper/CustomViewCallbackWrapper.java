/*
 * Lets code written against the library's CustomViewCallback dismiss a custom view shown by the
 * platform chrome client. It does this by forwarding onCustomViewHidden to the wrapped system
 * callback.
 */
package com.heytap.browser.internal.wrapper;

import com.heytap.browser.export.webview.WebChromeClient;

public class CustomViewCallbackWrapper implements WebChromeClient.CustomViewCallback {
    private android.webkit.WebChromeClient.CustomViewCallback mSysCallback;

    public CustomViewCallbackWrapper(android.webkit.WebChromeClient.CustomViewCallback sysCallback) {
        mSysCallback = sysCallback;
    }
    
    @Override
    public void onCustomViewHidden() {
        mSysCallback.onCustomViewHidden();
    }
}
