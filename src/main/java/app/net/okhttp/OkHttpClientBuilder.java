/*
 * Turns an OkHttpConfig into an OkHttpClient. The config holds public fields: 30-second timeouts,
 * optional socket, TLS and event-listener settings, and its own copy of the interceptor list.
 * buildClient reads each field through the config's static getters and applies only the ones that
 * are set. A null config yields a plain default client. The fields stay mutable, so only the
 * values present when buildClient runs take effect.
 */
package app.net.okhttp;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import app.hostconfig.AppContext;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * OkHttpClient 构建器。
 */
public class OkHttpClientBuilder {

    /**
     * 根据配置构建 OkHttpClient 实例。
     *
     * <p>构建逻辑：
     * <ol>
     *   <li>应用超时配置（连接、读取、写入）</li>
     *   <li>应用 SocketFactory 配置</li>
     *   <li>应用 SSL 配置（SSLSocketFactory、TrustManager、HostnameVerifier）</li>
     *   <li>应用事件监听器</li>
     *   <li>添加所有配置的拦截器</li>
     * </ol>
     *
     * @param okHttpConfig okhttp配置，为 null 时返回默认实例
     * @return 配置好的 OkHttpClient 实例
     */
    public static OkHttpClient buildClient(OkHttpConfig okHttpConfig) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // With no config none of the steps below run, so the timeouts are OkHttp's own defaults
        // rather than the 30 seconds set in OkHttpConfig.
        if (okHttpConfig == null) {
            return builder.build();
        }

        // 1. 应用超时配置
        builder.connectTimeout(okHttpConfig.getConnectTimeout(okHttpConfig), TimeUnit.SECONDS);
        // All three timeouts are read as seconds, so a field value of 30 means 30 s; in OkHttp a
        // value of 0 means no timeout.
        builder.readTimeout(okHttpConfig.getReadTimeout(okHttpConfig), TimeUnit.SECONDS);
        builder.writeTimeout(okHttpConfig.getWriteTimeout(okHttpConfig), TimeUnit.SECONDS);

        // 2. 应用 SocketFactory 配置
        if (okHttpConfig.getSocketFactory(okHttpConfig) != null) {
            builder.socketFactory(okHttpConfig.getSocketFactory(okHttpConfig));
        }

        // 3. 应用 SSL 配置
        if (okHttpConfig.getSslSocketFactory(okHttpConfig) != null && okHttpConfig.getTrustManager(okHttpConfig) != null) {
            // The TLS socket factory is applied only when a trust manager is also set, because
            // OkHttp takes the two together; a factory on its own is ignored.
            builder.sslSocketFactory(okHttpConfig.getSslSocketFactory(okHttpConfig), okHttpConfig.getTrustManager(okHttpConfig));
        }

        if (okHttpConfig.getHostnameVerifier(okHttpConfig) != null) {
            builder.hostnameVerifier(okHttpConfig.getHostnameVerifier(okHttpConfig));
        }

        // 4. 应用事件监听器
        if (okHttpConfig.getEventListener(okHttpConfig) != null) {
            builder.eventListener(okHttpConfig.getEventListener(okHttpConfig));
        }

        if (okHttpConfig.getEventListenerFactory(okHttpConfig) != null) {
            // OkHttp keeps a single listener factory, so when both an event listener and a factory
            // are set, this later call replaces the listener applied just above.
            builder.eventListenerFactory(okHttpConfig.getEventListenerFactory(okHttpConfig));
        }

        // 5. 添加所有拦截器
        if (okHttpConfig.getInterceptors(okHttpConfig) != null) {
            // Interceptors are added in list order, which is the order they run for each request.
            // The cast is needed because getInterceptors returns a raw List.
            for (Interceptor interceptor : (List<Interceptor>) okHttpConfig.getInterceptors(okHttpConfig)) {
                builder.addInterceptor(interceptor);
            }
        }

        return builder.build();
    }


    /**
     * Settings holder for buildClient. Every field is public and starts null, except the timeouts
     * and the interceptor list.
     */
    public static class OkHttpConfig {

        /**
         * 默认超时时间（秒）
         */
        private static final int DEFAULT_CONNECT_TIMEOUT = 30;
        private static final int DEFAULT_READ_TIMEOUT = 30;
        private static final int DEFAULT_WRITE_TIMEOUT = 30;

        /**
         * Values are seconds, since buildClient passes TimeUnit.SECONDS.
         */
        public int connectTimeout = DEFAULT_CONNECT_TIMEOUT;
        public int readTimeout = DEFAULT_READ_TIMEOUT;
        public int writeTimeout = DEFAULT_WRITE_TIMEOUT;

        public SocketFactory socketFactory;
        public SSLSocketFactory sslSocketFactory;

        /**
         * Only used together with sslSocketFactory; if either one is null, neither is applied.
         */
        public X509TrustManager trustManager;
        public HostnameVerifier hostnameVerifier;
        public EventListener eventListener;

        public EventListener.Factory eventListenerFactory;

        /**
         * 拦截器列表
         */
        public List<Interceptor> interceptors = new ArrayList<>();

        public OkHttpConfig(List<Interceptor> interceptors) {

            if (interceptors != null) {
                // Copies the caller's elements into this config's own list, so later changes to
                // the caller's list do not reach the client. A null argument leaves the list
                // empty.
                this.interceptors.addAll(interceptors);
            }

            if (AppContext.getAppConfig() != null) {
                AppContext.getAppConfig().getOkHttpClientConfig();
            }
        }

        public static OkHttpConfig create(List<Interceptor> interceptors) {
            return new OkHttpConfig(interceptors);
        }

        /**
         * The getters are static and take the config as an argument. A null argument throws
         * NullPointerException, which buildClient avoids by checking its config first.
         */
        public static int getConnectTimeout(OkHttpConfig okHttpConfig) {
            return okHttpConfig.connectTimeout;
        }

        public static int getReadTimeout(OkHttpConfig okHttpConfig) {
            return okHttpConfig.readTimeout;
        }

        public static int getWriteTimeout(OkHttpConfig okHttpConfig) {
            return okHttpConfig.writeTimeout;
        }

        public static SocketFactory getSocketFactory(OkHttpConfig okHttpConfig) {
            return okHttpConfig.socketFactory;
        }

        public static SSLSocketFactory getSslSocketFactory(OkHttpConfig okHttpConfig) {
            return okHttpConfig.sslSocketFactory;
        }

        public static X509TrustManager getTrustManager(OkHttpConfig okHttpConfig) {
            return okHttpConfig.trustManager;
        }

        public static HostnameVerifier getHostnameVerifier(OkHttpConfig okHttpConfig) {
            return okHttpConfig.hostnameVerifier;
        }

        public static EventListener getEventListener(OkHttpConfig okHttpConfig) {
            return okHttpConfig.eventListener;
        }

        public static EventListener.Factory getEventListenerFactory(OkHttpConfig okHttpConfig) {
            return okHttpConfig.eventListenerFactory;
        }

        /**
         * Returns the live list, not a copy, so interceptors added to it before buildClient do
         * reach the client.
         */
        public static List getInterceptors(OkHttpConfig okHttpConfig) {
            return okHttpConfig.interceptors;
        }


    }
}
