// Stand-in for com.dalreren.perftest.upload.net.HttpLoggingInterceptor (perf SDK, not served): OkHttp's logging interceptor (served) that logs only when enabled.
package com.dalreren.perftest.upload.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class HttpLoggingInterceptor implements Interceptor {
    public interface Logger {
        void log(String message);
    }

    public enum Level {
        NONE, BASIC, HEADERS, BODY
    }

    private final okhttp3.logging.HttpLoggingInterceptor delegate;
    private final boolean enable;

    public HttpLoggingInterceptor(Logger logger, boolean enable) {
        this.delegate = new okhttp3.logging.HttpLoggingInterceptor(logger::log);
        this.enable = enable;
    }

    public void setLevel(Level level) {
        delegate.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.valueOf(level.name()));
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return enable ? delegate.intercept(chain) : chain.proceed(chain.request());
    }
}
