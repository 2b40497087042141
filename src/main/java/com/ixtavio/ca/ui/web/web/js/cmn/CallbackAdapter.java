/*
 * Adapts a bridge-side JsCallback so the jsbridge implementation classes can report results
 * through their own callback interface.
 */
package com.ixtavio.ca.ui.web.web.js.cmn;

import app.jsbridge2.JsCallback;

/**
 * 把js api的回调适配为jsbridge实现类所需的回调。
 */
public class CallbackAdapter implements jsbridge.JsCallback {
    public final JsCallback callback;

    public CallbackAdapter(JsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(int code, String msg, Object data) {
        // A null callback drops the result silently.
        if (callback != null) {
            callback.respondWithCode(code, msg, data);
        }
    }
}
