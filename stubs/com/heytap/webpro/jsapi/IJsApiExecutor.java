// Stand-in for com.heytap.webpro.jsapi.IJsApiExecutor (web container SDK, not served): runs one JS method.
package com.heytap.webpro.jsapi;

public interface IJsApiExecutor {
    void execute(FragmentInterface fragment, JsApiArguments apiArguments, JsApiCallback callback);
}
