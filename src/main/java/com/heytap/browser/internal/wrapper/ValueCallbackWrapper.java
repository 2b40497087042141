/*
 * Adapts a platform ValueCallback to the exported ValueCallback interface, delivering each
 * received value of type T unchanged to the platform callback.
 */
package com.heytap.browser.internal.wrapper;

import com.heytap.browser.export.webview.ValueCallback;

public class ValueCallbackWrapper<T> implements ValueCallback<T> {

    private android.webkit.ValueCallback<T> mSysCallback;

    public ValueCallbackWrapper(android.webkit.ValueCallback<T> obCallback) {
        mSysCallback = obCallback;
    }

    @Override
    public void onReceiveValue(T value) {
        mSysCallback.onReceiveValue(value);
    }
}
