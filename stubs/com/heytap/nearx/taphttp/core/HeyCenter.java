// Stand-in for the NearX TapHttp SDK's HeyCenter: the shared executor of its network work, which the app's thread-pool tuning resizes;
// a center made for an app context holds that context and the network stack's logger;
// services registered on the class are shared by every center.
package com.heytap.nearx.taphttp.core;

import android.content.Context;
import app.repository.HttpDnsLogger;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class HeyCenter {
    private static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(2, 10, 30L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(), r -> new Thread(r, "heycenter"));

    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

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

    public static <T> void registerService(Class<T> type, T service) {
        SERVICES.put(type, service);
    }

    public static <T> T getService(Class<T> type) {
        return type.cast(SERVICES.get(type));
    }

    public static ThreadPoolExecutor getExecutor() {
        return EXECUTOR;
    }
}
