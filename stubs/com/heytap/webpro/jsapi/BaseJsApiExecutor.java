// Stand-in for com.heytap.webpro.jsapi.BaseJsApiExecutor (web container SDK, not served): executor base that runs handleJsApi and turns a throw into a failed answer.
package com.heytap.webpro.jsapi;

import android.util.Log;

import org.json.JSONObject;

public class BaseJsApiExecutor implements IJsApiExecutor {

    @Override
    public final void execute(FragmentInterface fragment, JsApiArguments apiArguments, JsApiCallback callback) {
        try {
            handleJsApi(fragment, apiArguments, callback);
        } catch (Throwable t) {
            Log.w("BaseJsApiExecutor", getClass().getSimpleName() + " failed", t);
            invokeFailed(callback, String.valueOf(t.getMessage()));
        }
    }

    /** Executors that only carry the annotation answer that the call is unsupported. */
    public void handleJsApi(FragmentInterface fragment, JsApiArguments apiArguments, JsApiCallback callback) throws Throwable {
        JsApiResponse.invokeUnsupported(callback);
    }

    protected void invokeSuccess(JsApiCallback callback) {
        JsApiResponse.invokeSuccess(callback);
    }

    public void invokeSuccess(JsApiCallback callback, JSONObject data) {
        JsApiResponse.invokeSuccess(callback, data);
    }

    protected void invokeFailed(JsApiCallback callback) {
        JsApiResponse.invokeFailed(callback);
    }

    protected void invokeFailed(JsApiCallback callback, String msg) {
        JsApiResponse.invokeFailed(callback, msg);
    }

    protected void invokeFailed(JsApiCallback callback, int code, String msg) {
        JsApiResponse.invokeFailed(callback, code, msg);
    }

    protected void invokeFailed(JsApiCallback callback, int code, String msg, Object data) {
        JsApiResponse.invokeFailed(callback, code, msg, data);
    }

    protected void invokeIllegal(JsApiCallback callback) {
        JsApiResponse.invokeIllegal(callback);
    }

    protected void invokeIllegal(JsApiCallback callback, String msg) {
        JsApiResponse.invokeIllegal(callback, msg);
    }
}
