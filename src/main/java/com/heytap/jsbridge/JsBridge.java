package com.heytap.jsbridge;

import android.content.Context;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * JS bridge that interact with javascript dynamically
 */
public final class JsBridge implements Bridge {

    /**
     * All bridge operations delegate to this client, which is fully configured in the constructor
     * from the builder.
     */
    private final BridgeClient mClient;

    /**
     * Builds a bridge with default settings around the given WebView; the JSON serializer falls
     * back to GsonSerializer.
     */
    public static JsBridge attach(WebView webView) {
        return new Builder().bindWebViewProxy(new DefaultWebViewProxy(webView)).build();
    }

    /**
     * Builder
     */
    public static class Builder {

        /**
         * Js call interval
         */
        long mCallInterval;

        /**
         * Java bridge is debuggable
         */
        boolean mIsDebuggable;

        /**
         * Json serializer
         */
        JsonSerializer mJsonSerializer;

        /**
         * Compatibility mode, default is false
         */
        boolean mIsCompatibilityMode = false;
        /**
         * Strict mode, default is false
         */
        boolean mIsStrictMode = false;

        /**
         * if {@link #mWrapResult} is true, it will wrap method result
         */
        boolean mWrapResult = true;


        /**
         * Interceptors keep the order in which they were added; null entries are rejected by
         * addInterceptor.
         */
        final List<Interceptor> mInterceptors = new ArrayList<>();

        /**
         * Route interceptors are kept apart from the request interceptors and also keep insertion
         * order.
         */
        final List<Interceptor> mRouteInterceptors = new ArrayList<>();

        /**
         * May stay null if never bound; the client receives it as is.
         */
        WebViewProxy<?> mWebViewProxy;

        /**
         * May stay null; the client receives it as is.
         */
        Executor mWorkerExecutor;

        /**
         * Set json serializer
         *
         * @param jsonSerializer {@link JsonSerializer}
         * @return {@link Builder}
         */
        public Builder setJsonSerializer(JsonSerializer jsonSerializer) {
            mJsonSerializer = jsonSerializer;
            return this;
        }

        /**
         * Enable or disable strict mode.
         *
         * @param strictMode true or false
         * @return {@link Builder}
         */
        public Builder setStrictMode(boolean strictMode) {
            mIsStrictMode = strictMode;
            return this;
        }

        /**
         * If true, {@link JsBridge} will wrap {@link Response} result.
         * <p>
         * Default is true;
         *
         * @param wrapResult true or false
         * @return {@link Builder}
         */
        public Builder setWrapResult(boolean wrapResult) {
            this.mWrapResult = wrapResult;
            return this;
        }

        /**
         * Enable or disable compatibility mode.
         *
         * @param compatibilityMode true or false
         * @return {@link Builder}
         */
        public Builder setCompatibilityMode(boolean compatibilityMode) {
            this.mIsCompatibilityMode = compatibilityMode;
            return this;
        }

        /**
         * Enable or disable debug mode.
         *
         * @param debuggable true or false
         * @return {@link Builder}
         */
        public Builder setDebuggable(boolean debuggable) {
            this.mIsDebuggable = debuggable;
            return this;
        }

        /**
         * {@link Interceptor} is used to intercept request from js.
         *
         * @param interceptor {@link Interceptor}
         * @return {@link Builder}
         */
        public Builder addInterceptor(Interceptor interceptor) {
            // Fails at configuration time so a null never reaches the interceptor list.
            if (interceptor == null) {
                throw new IllegalArgumentException("interceptor == null");
            }
            mInterceptors.add(interceptor);
            return this;
        }

        /**
         * {@link Interceptor} is used to intercept routed requests.
         *
         * @param routeInterceptor {@link Interceptor}
         * @return {@link Builder}
         */
        public Builder addRouteInterceptor(Interceptor routeInterceptor) {
            // Fails at configuration time so a null never reaches the route interceptor list.
            if (routeInterceptor == null) {
                throw new IllegalArgumentException("routeInterceptor == null");
            }
            mRouteInterceptors.add(routeInterceptor);
            return this;
        }

        /**
         * WebView proxy used by the bridge.
         *
         * @param webViewProxy {@link WebViewProxy}
         * @return {@link Builder}
         */
        public Builder bindWebViewProxy(WebViewProxy<?> webViewProxy) {
            mWebViewProxy = webViewProxy;
            return this;
        }

        /**
         * The {@link java.util.concurrent.Executor} of worker-thread.
         *
         * @param executor {@link java.util.concurrent.Executor}
         * @return {@link Builder}
         */
        public Builder setWorkerThreadExecutor(Executor executor) {
            mWorkerExecutor = executor;
            return this;
        }

        /**
         * Js call interval, default is 0.
         *
         * @param interval js call interval
         */
        public Builder setCallInterval(long interval) {
            // Stored on the builder only; the JsBridge constructor does not pass it to the client.
            this.mCallInterval = interval;
            return this;
        }

        public JsBridge build() {
            return new JsBridge(this);
        }
    }

    /**
     * Copies every builder setting into a new client; later changes to the builder do not reach
     * this bridge except through the shared interceptor list contents being copied at this point.
     */
    public JsBridge(Builder builder) {
        JsonSerializer jsonSerializer = builder.mJsonSerializer;
        // A missing serializer defaults to GsonSerializer, so the client always has one.
        if (jsonSerializer == null) {
            jsonSerializer = new GsonSerializer();
        }
        mClient = new BridgeClient(jsonSerializer);
        mClient.setWrapResult(builder.mWrapResult);
        mClient.setStrictMode(builder.mIsStrictMode);
        mClient.setCompatibilityMode(builder.mIsCompatibilityMode);
        mClient.bindWebViewProxy(builder.mWebViewProxy);
        // Interceptors are added after the WebView proxy is bound and before the executor and
        // debug flag are set.
        mClient.addAllInterceptor(builder.mInterceptors);
        mClient.addAllRouteInterceptor(builder.mRouteInterceptors);
        mClient.setIOThreadExecutor(builder.mWorkerExecutor);
        mClient.setDebuggable(builder.mIsDebuggable);
    }

    @Override
    public void addInterceptor(Interceptor interceptor) {
        mClient.addInterceptor(interceptor);
    }

    @Override
    public void addRouteInterceptor(Interceptor interceptor) {
        mClient.addRouteInterceptor(interceptor);
    }

    @Override
    public void bindWebViewProxy(WebViewProxy<?> webViewProxy) {
        mClient.bindWebViewProxy(webViewProxy);
    }

    @Override
    public void executeJavascript(JsCommand command) {
        mClient.executeJavascript(command);
    }

    @Override
    public void executeJavascript(String method, JsCallback callback) {
        mClient.executeJavascript(method, callback);
    }

    @Override
    public Context getContext() {
        return mClient.getContext();
    }

    @Override
    public String getCurrentUrl() {
        return mClient.getCurrentUrl();
    }

    @Override
    public List<Interceptor> getInterceptors() {
        return mClient.getInterceptors();
    }

    @Override
    public List<Interceptor> getRouteInterceptors() {
        return mClient.getRouteInterceptors();
    }

    @Override
    public WebViewProxy<?> getWebViewProxy() {
        return mClient.getWebViewProxy();
    }

    @Override
    public void injection() {
        mClient.injection();
    }

    @Override
    public void invalidCache() {
        mClient.invalidCache();
    }

    @Override
    public boolean isCompatibilityMode() {
        return mClient.isCompatibilityMode();
    }

    @Override
    public boolean isDebuggable() {
        return mClient.isDebuggable();
    }

    @Override
    public boolean isStrictMode() {
        return mClient.isStrictMode();
    }

    @Override
    public boolean isWrapResult() {
        return mClient.isWrapResult();
    }

    @Override
    public Call newCall(Request request) {
        return mClient.newCall(request);
    }

    @Override
    public void register(Object instance) {
        mClient.register(instance);
    }

    @Override
    public void register(String alias, Object instance) {
        mClient.register(alias, instance);
    }

    @Override
    public void runOnIOThread(Runnable runnable) {
        mClient.runOnIOThread(runnable);
    }

    @Override
    public void runOnUiThread(Runnable action) {
        mClient.runOnUiThread(action);
    }

    @Override
    public String serializeResponse(Response response) {
        return mClient.serializeResponse(response);
    }

    @Override
    public void setCompatibilityMode(boolean compatibilityMode) {
        mClient.setCompatibilityMode(compatibilityMode);
    }

    @Override
    public void setDebuggable(boolean debuggable) {
        mClient.setDebuggable(debuggable);
    }

    @Override
    public void setIOThreadExecutor(Executor executor) {
        mClient.setIOThreadExecutor(executor);
    }

    @Override
    public void setStrictMode(boolean strictMode) {
        mClient.setStrictMode(strictMode);
    }

    @Override
    public void setWrapResult(boolean wrapResult) {
        mClient.setWrapResult(wrapResult);
    }

    @Override
    public void unRegister(Object instance) {
        mClient.unRegister(instance);
    }

    @Override
    public void unRegister(String alias) {
        mClient.unRegister(alias);
    }

    @Override
    public void unbindWebViewProxy() {
        mClient.unbindWebViewProxy();
    }
}
