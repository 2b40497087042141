// Stand-in for the NearX TapHttp SDK's HeyCenter: the shared executor of its network work, which the app's thread-pool tuning resizes;
// a center made for a product holds its context and logger; the SDK's services are registered and looked up by type;
// a host lookup runs down its interceptor chain.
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

    /**
     * Resolves a host through the interceptor chain, in the order added; the end of the chain answers
     * with localDns. The dns type asked for rides on the request as its tag.
     */
    public List<okhttp3.httpdns.IpInfo> lookup(String host, int type,
                                               kotlin.jvm.functions.Function0<List<okhttp3.httpdns.IpInfo>> localDns) {
        okhttp3.Request request;
        try {
            request = new okhttp3.Request.Builder().url("http://" + host + "/").tag(Integer.valueOf(type)).build();
        } catch (IllegalArgumentException e) {
            return localDns.invoke();
        }
        return new LookupChain(0, request, localDns).proceed(request).ipList();
    }

    /**
     * Resolves a host for a connection to port (the request's url when given), through the chain as
     * above; the end of the chain answers with localDns given the host.
     */
    public List<okhttp3.httpdns.IpInfo> lookup(String host, int port, boolean isSecure, String url,
                                               kotlin.jvm.functions.Function1<String, List<okhttp3.httpdns.IpInfo>> localDns) {
        kotlin.jvm.functions.Function0<List<okhttp3.httpdns.IpInfo>> local = () -> localDns.invoke(host);
        okhttp3.HttpUrl httpUrl = url == null || url.isEmpty() ? null : okhttp3.HttpUrl.parse(url);
        if (httpUrl == null) {
            httpUrl = okhttp3.HttpUrl.parse((isSecure ? "https://" : "http://") + host + ":" + port + "/");
        }
        if (httpUrl == null) {
            return local.invoke();
        }
        okhttp3.Request request = new okhttp3.Request.Builder().url(httpUrl).build();
        return new LookupChain(0, request, local).proceed(request).ipList();
    }

    private final class LookupChain implements interceptor.Interceptor.Chain {
        private final int index;
        private final okhttp3.Request request;
        private final kotlin.jvm.functions.Function0<List<okhttp3.httpdns.IpInfo>> localDns;

        LookupChain(int index, okhttp3.Request request, kotlin.jvm.functions.Function0<List<okhttp3.httpdns.IpInfo>> localDns) {
            this.index = index;
            this.request = request;
            this.localDns = localDns;
        }

        @Override
        public okhttp3.Request request() {
            return request;
        }

        @Override
        public url.Response proceed(okhttp3.Request request) {
            if (index >= interceptors.size()) {
                List<okhttp3.httpdns.IpInfo> ips = localDns.invoke();
                return new url.Response(0, null, ips == null ? new java.util.ArrayList<>() : new java.util.ArrayList<>(ips));
            }
            return interceptors.get(index).intercept(new LookupChain(index + 1, request, localDns));
        }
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
