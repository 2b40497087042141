// Stand-in for com.heytap.webpro.jsapi.JsApiResponse (web container SDK, not served): builds the {code, msg, data} answers of JS calls.
package com.heytap.webpro.jsapi;

import org.json.JSONException;
import org.json.JSONObject;

public class JsApiResponse {
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_FAILED = 1;
    public static final int CODE_ILLEGAL = 2;
    public static final int CODE_UNSUPPORTED = 3;

    private static void invoke(JsApiCallback callback, int code, String msg, Object data) {
        if (callback == null) {
            return;
        }
        JSONObject response = new JSONObject();
        try {
            response.put("code", code);
            response.put("msg", msg);
            response.put("data", data != null ? data : new JSONObject());
        } catch (JSONException ignored) {
        }
        callback.invoke(response);
    }

    public static void invokeSuccess(JsApiCallback callback) {
        invoke(callback, CODE_SUCCESS, "success", null);
    }

    public static void invokeSuccess(JsApiCallback callback, JSONObject data) {
        invoke(callback, CODE_SUCCESS, "success", data);
    }

    public static void invokeSuccess(JsApiCallback callback, String msg, Object data) {
        invoke(callback, CODE_SUCCESS, msg, data);
    }

    public static void invokeFailed(JsApiCallback callback) {
        invoke(callback, CODE_FAILED, "failed", null);
    }

    public static void invokeFailed(JsApiCallback callback, String msg) {
        invoke(callback, CODE_FAILED, msg, null);
    }

    public static void invokeFailed(JsApiCallback callback, int code, String msg) {
        invoke(callback, code, msg, null);
    }

    public static void invokeFailed(JsApiCallback callback, int code, String msg, Object data) {
        invoke(callback, code, msg, data);
    }

    public static void invokeIllegal(JsApiCallback callback) {
        invoke(callback, CODE_ILLEGAL, "illegal argument", null);
    }

    public static void invokeIllegal(JsApiCallback callback, String msg) {
        invoke(callback, CODE_ILLEGAL, msg, null);
    }

    public static void invokeUnsupported(JsApiCallback callback) {
        invoke(callback, CODE_UNSUPPORTED, "unsupported", null);
    }
}
