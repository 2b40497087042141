/*
 * Gson TypeToken subclass that captures the generic type Map<String, String> at runtime and holds
 * the ParamsMapInterceptor it was built with.
 */
package com.heytap.webpro.jsbridge.interceptor.impl;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class ImeiGenerator extends TypeToken<Map<String, String>> {
    public final ParamsMapInterceptor source;
    public ImeiGenerator(ParamsMapInterceptor source) {
        super();
        this.source = source;
    }
}
