// Stand-in for com.oplus.web.container.comunication.jsapi.JsApiExecutor (web container SDK, not served): runs one JS method of a page.
package com.oplus.web.container.comunication.jsapi;

import jsbridge.JsApiCallback;
import jsbridge.JsApiContext;
import jsbridge.JsApiParams;

public interface JsApiExecutor {
    void execute(JsApiContext context, JsApiParams params, JsApiCallback callback);
}
