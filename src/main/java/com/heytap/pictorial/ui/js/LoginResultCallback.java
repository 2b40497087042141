/*
 * Relays the result of a login unlock to a page: success calls the named JavaScript callback with
 * "true", and failure calls it with "false". The start event is ignored, and the failure code is
 * not passed on.
 */
package com.heytap.pictorial.ui.js;

import com.heytap.pictorial.common.PictorialLog;

import app.bridge2.UnlockCallback;

public class LoginResultCallback implements UnlockCallback {
    public final String callbackName;
    public final JavaScriptInterface jsInterface;

    public LoginResultCallback(JavaScriptInterface jsInterface, String callbackName) {
        this.jsInterface = jsInterface;
        this.callbackName = callbackName;
    }

    @Override
    public void onStartedUnlock() {

    }

    @Override
    public void onSucceeded() {
        PictorialLog.logInfo(JavaScriptInterface.TAG,"startLogin onSucceeded");
        JavaScriptInterface.invokeJsCallback(jsInterface,callbackName,"true");
    }

    @Override
    public void onFailed(int i) {
        PictorialLog.logInfo(JavaScriptInterface.TAG,"startLogin onFailed");
        JavaScriptInterface.invokeJsCallback(jsInterface,callbackName,"false");
    }
}
