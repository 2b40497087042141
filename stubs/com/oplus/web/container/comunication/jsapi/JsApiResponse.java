// Stand-in for com.oplus.web.container.comunication.jsapi.JsApiResponse (web container SDK, not served): the failed/illegal/unsupported answers of JS calls.
package com.oplus.web.container.comunication.jsapi;

import jsbridge.JsApiCallback;

public class JsApiResponse {
    public static final int CODE_FAILED = 1;
    public static final int CODE_ILLEGAL = 2;
    public static final int CODE_UNSUPPORTED = 3;

    public static void invokeFailed(JsApiCallback callback, String msg) {
        if (callback != null) {
            callback.answer(CODE_FAILED, msg, null);
        }
    }

    public static void invokeIllegal(JsApiCallback callback) {
        invokeIllegal(callback, "illegal argument");
    }

    public static void invokeIllegal(JsApiCallback callback, String msg) {
        if (callback != null) {
            callback.answer(CODE_ILLEGAL, msg, null);
        }
    }

    public static void invokeUnsupported(JsApiCallback callback) {
        if (callback != null) {
            callback.answer(CODE_UNSUPPORTED, "unsupported", null);
        }
    }
}
