package com.heytap.webview.extension.jsapi;

/**
 * Stands in for the web extension SDK's IJsApiExecutor: runs one JS method of a page (its
 * fragment, the call's arguments) and answers through the callback.
 */
public interface IJsApiExecutor {
    void execute(IJsApiFragmentInterface fragment, JsApiObject apiArguments, IJsApiCallback callback);
}
