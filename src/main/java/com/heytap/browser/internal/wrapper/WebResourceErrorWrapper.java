/*
 * Exposes a platform WebResourceError's description and error code through the exported
 * WebResourceError type.
 */
package com.heytap.browser.internal.wrapper;

import com.heytap.browser.export.webview.WebResourceError;

public class WebResourceErrorWrapper extends WebResourceError {

    /**
     * Package-private rather than private, so other classes in this package can reach the platform
     * error directly.
     */
    android.webkit.WebResourceError mSysError;

    public WebResourceErrorWrapper(android.webkit.WebResourceError resourceError) {
        mSysError = resourceError;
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
