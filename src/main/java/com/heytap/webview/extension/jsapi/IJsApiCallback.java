package com.heytap.webview.extension.jsapi;

/** Stands in for the web extension SDK's IJsApiCallback: answers one JS call; fail gives a code and a message. */
public interface IJsApiCallback {
    void fail(int code, String msg);

    void success();
}
