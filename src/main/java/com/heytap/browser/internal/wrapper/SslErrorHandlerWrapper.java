/*
 * Passes the exported SslErrorHandler's cancel and proceed decisions on to the wrapped platform
 * handler.
 */
package com.heytap.browser.internal.wrapper;

import com.heytap.browser.export.webview.SslErrorHandler;

public class SslErrorHandlerWrapper extends SslErrorHandler {

    private android.webkit.SslErrorHandler mSysHandler;

    public SslErrorHandlerWrapper(android.webkit.SslErrorHandler handler) {
        mSysHandler = handler;
    }

    @Override
    public void cancel() {
        mSysHandler.cancel();
    }

    @Override
    public void proceed() {
        mSysHandler.proceed();
    }
}
