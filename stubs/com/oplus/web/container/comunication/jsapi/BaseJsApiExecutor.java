// Stand-in for com.oplus.web.container.comunication.jsapi.BaseJsApiExecutor (web container SDK, not served): runs handleJsApi and answers a throw as failed.
package com.oplus.web.container.comunication.jsapi;

import android.util.Log;

import jsbridge.JsApiArguments;
import jsbridge.JsApiCallback;
import jsbridge.JsApiContext;
import jsbridge.JsApiParams;
import jsbridge.JsFragment;

public class BaseJsApiExecutor implements JsApiExecutor {

    @Override
    public final void execute(JsApiContext context, JsApiParams params, JsApiCallback callback) {
        try {
            handleJsApi(context, params, callback);
        } catch (Throwable t) {
            Log.w("BaseJsApiExecutor", getClass().getSimpleName() + " failed", t);
            JsApiResponse.invokeFailed(callback, String.valueOf(t.getMessage()));
        }
    }

    /** Executors that only carry the annotation answer that the call is unsupported. */
    public void handleJsApi(JsFragment fragment, JsApiArguments apiArguments, JsApiCallback callback) {
        JsApiResponse.invokeUnsupported(callback);
    }
}
