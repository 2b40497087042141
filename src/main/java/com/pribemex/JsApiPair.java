package com.pribemex;

// The shrunk h_2/c_2 are the web kit's JsApiArguments and JsApiCallback (AcWebFragment stores those here).
public class JsApiPair {
    public com.heytap.webpro.jsapi.JsApiArguments handler;
    public com.heytap.webpro.jsapi.JsApiCallback callback;

    public JsApiPair(com.heytap.webpro.jsapi.JsApiArguments h, com.heytap.webpro.jsapi.JsApiCallback call) {
        handler = h;
        callback = call;
    }
}
