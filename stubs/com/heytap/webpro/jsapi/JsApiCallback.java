// Stand-in for com.heytap.webpro.jsapi.JsApiCallback (web container SDK, not served): answers one JS call with a {code, msg, data} result.
package com.heytap.webpro.jsapi;

import org.json.JSONObject;

public interface JsApiCallback {
    void invoke(JSONObject response);

    default void success() {
        JsApiResponse.invokeSuccess(this);
    }

    default void success(JSONObject data) {
        JsApiResponse.invokeSuccess(this, data);
    }

    default void fail(int code, String msg) {
        JsApiResponse.invokeFailed(this, code, msg);
    }
}
