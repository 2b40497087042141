// Stand-in for com.oplus.web.container.comunication.jsapi.JsApiRegister (web container SDK, not served): maps "product.method" names to executor classes.
package com.oplus.web.container.comunication.jsapi;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class JsApiRegister {
    private static final JsApiRegister INSTANCE = new JsApiRegister();
    private final Map<String, Class<? extends JsApiExecutor>> executors = new ConcurrentHashMap<>();

    private JsApiRegister() {
    }

    public static JsApiRegister getInstance() {
        return INSTANCE;
    }

    public void registerJsApiExecutor(String name, Class<? extends JsApiExecutor> executor) {
        executors.put(name, executor);
    }

    /** The executor registered under name, new for each call, or null when none is. */
    public JsApiExecutor getExecutor(String name) {
        Class<? extends JsApiExecutor> c = executors.get(name);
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
