/*
 * Builds OkHttp clients with a 10 s connect timeout, 30 s read and write timeouts, an interceptor
 * holding the application context, and a logging interceptor only in debug.
 */
package app.network6;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import config.DebugConfig;
import interceptor.ContextInterceptor;
import logging.LogInterceptor;

/**
 * HTTP 客户端工厂。
 */
public final class HttpClientFactory {
    /**
     * Read once when the class initializes; later changes to the debug config do not affect it.
     */
    public static final boolean debugInterceptors = DebugConfig.isDebug();

    /**
     * 创建带默认拦截器的 OkHttp 客户端。
     */
    public static OkHttpClient createHttpClient(Context context) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);

        // 添加 Context 拦截器
        builder.addInterceptor(new ContextInterceptor(context.getApplicationContext()));

        if (debugInterceptors) {
            builder.addInterceptor(new LogInterceptor());
        }

        return builder.build();
    }
}
