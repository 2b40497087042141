package com.pribemex;

public class JsApiPair {
    public com.heytap.webpro.jsapi.h_2 handler;
    public com.heytap.webpro.jsapi.c_2 callback;

    public JsApiPair(com.heytap.webpro.jsapi.h_2 h, com.heytap.webpro.jsapi.c_2 call) {
        handler = h;
        callback = call;
    }
}
