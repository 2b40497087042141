// Stand-in for the NearX TapHttp SDK's HeyCenter: the shared executor of its network work, which the app's thread-pool tuning resizes;
// a center made for a product holds its context and logger; the SDK's services are registered and looked up by type.
package com.heytap.nearx.taphttp.core;

import android.content.Context;

import app.repository.HttpDnsLogger;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class HeyCenter {
    private static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(2, 10, 30L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(), r -> new Thread(r, "heycenter"));

    private final Context context;
    private final HttpDnsLogger logger;

    public HeyCenter(Context context, HttpDnsLogger logger) {
        this.context = context;
        this.logger = logger;
    }

    public Context getContext() {
        return context;
    }

    public HttpDnsLogger getLogger() {
        return logger;
    }

    // A center's own components (the product's request config, stat hook, ...), looked up by type.
    private final Map<Class<?>, Object> components = new ConcurrentHashMap<>();
    private final List<interceptor.Interceptor> interceptors = new CopyOnWriteArrayList<>();
    private final List<app.bridge.EventListener> eventListeners = new CopyOnWriteArrayList<>();

    public <T> void registerComponent(Class<T> type, T component) {
        components.put(type, component);
    }

    public <T> T getComponent(Class<T> type) {
        return type.cast(components.get(type));
    }

    /** Adds an interceptor to the center's address-lookup chain. */
    public void addInterceptor(interceptor.Interceptor interceptor) {
        interceptors.add(interceptor);
    }

    public void registerEventListener(app.bridge.EventListener listener) {
        eventListeners.add(listener);
    }

    public static ThreadPoolExecutor defaultExecutor() {
        return EXECUTOR;
    }

    /** Adds an interceptor to the address-lookup chain (as addInterceptor). */
    public void register(interceptor.Interceptor interceptor) {
        addInterceptor(interceptor);
    }

    // The headers added to each request, and the reader of each response's headers.
    private volatile app.bridge.HeaderProvider headerProvider;
    private volatile app.bridge.HeaderProcessor headerProcessor;

    public void setHeaderProvider(app.bridge.HeaderProvider provider) {
        headerProvider = provider;
    }

    public app.bridge.HeaderProvider getHeaderProvider() {
        return headerProvider;
    }

    public void setHeaderProcessor(app.bridge.HeaderProcessor processor) {
        headerProcessor = processor;
    }

    public app.bridge.HeaderProcessor getHeaderProcessor() {
        return headerProcessor;
    }

    public static ThreadPoolExecutor getExecutor() {
        return EXECUTOR;
    }

    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    public static <T> void registerService(Class<T> type, T service) {
        if (service == null) {
            SERVICES.remove(type);
        } else {
            SERVICES.put(type, service);
        }
    }

    public static <T> T getService(Class<T> type) {
        return type.cast(SERVICES.get(type));
    }
}
