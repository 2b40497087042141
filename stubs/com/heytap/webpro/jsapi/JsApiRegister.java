// Stand-in for com.heytap.webpro.jsapi.JsApiRegister (web container SDK, not served): maps "product.method" names to executor classes.
package com.heytap.webpro.jsapi;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class JsApiRegister {
    public static final JsApiRegister INSTANCE = new JsApiRegister();
    private final Map<String, Class<? extends IJsApiExecutor>> executors = new ConcurrentHashMap<>();

    private JsApiRegister() {
    }

    public void registerJsApiExecutor(String name, Class<? extends IJsApiExecutor> executor) {
        executors.put(name, executor);
    }

    public IJsApiExecutor getExecutor(String name) {
        Class<? extends IJsApiExecutor> c = executors.get(name);
        if (c == null) {
            return null;
        }
        try {
            return c.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
