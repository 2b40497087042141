package jsbridge2;

import bq.JsApiInterceptor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The JS interceptors by product and method. An interceptor registered for a product id (a web
 * product such as the VIP pages) comes before one registered for all products.
 */
public final class HandlerRegistry {
    private static final HandlerRegistry INSTANCE = new HandlerRegistry();

    private final Map<String, JsApiInterceptor> handlers = new ConcurrentHashMap<>();

    private HandlerRegistry() {
    }

    public static HandlerRegistry getInstance() {
        return INSTANCE;
    }

    private static String key(String productId, String product, String method) {
        return (productId == null ? "" : productId) + "/" + product + "." + method;
    }

    /** Registers the interceptor for all products; a later one for the same product and method replaces it. */
    public void register(JsApiInterceptor interceptor) {
        register(null, interceptor);
    }

    public void register(String productId, JsApiInterceptor interceptor) {
        handlers.put(key(productId, interceptor.getProduct(), interceptor.getMethod()), interceptor);
    }

    /** The interceptor for the product id's call, else the one for all products, else null. */
    public JsApiInterceptor getHandler(String productId, String product, String method) {
        JsApiInterceptor handler = productId == null ? null : handlers.get(key(productId, product, method));
        return handler != null ? handler : handlers.get(key(null, product, method));
    }
}
