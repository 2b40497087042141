/*
 * Exposes a platform resource-load error as the library's WebResourceError. The platform's
 * description and error code are returned unchanged.
 */
package com.heytap.browser.internal.wrapper;

import com.heytap.browser.export.webview.WebResourceError;

public class ObWebResourceErrorWrapper extends WebResourceError {
    android.webkit.WebResourceError mSysError;

    public ObWebResourceErrorWrapper(android.webkit.WebResourceError error){
        mSysError = error;
    }

    @Override
    public CharSequence getDescription() {
        return mSysError.getDescription();
    }

    @Override
    public int getErrorCode() {
        return mSysError.getErrorCode();
    }

}
