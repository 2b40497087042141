/*
 * Forwards the library's HTTP-authentication calls to the platform handler. Cancelling or
 * proceeding with a username and password resolves the platform's pending auth request directly.
 */
package com.heytap.browser.internal.wrapper;

import com.heytap.browser.export.webview.HttpAuthHandler;

public class HttpAuthHandlerWrapper extends HttpAuthHandler {
    private android.webkit.HttpAuthHandler mSysHandler;
    
    public HttpAuthHandlerWrapper(android.webkit.HttpAuthHandler sysHandler) {
        mSysHandler = sysHandler;
    }
    
    @Override
    public void cancel() {
        mSysHandler.cancel();
    }

    @Override
    public void proceed(String username, String password) {
        mSysHandler.proceed(username, password);
    }

    @Override
    public boolean useHttpAuthUsernamePassword() {
        return mSysHandler.useHttpAuthUsernamePassword();
    }
}
