// Stand-in for the account SDK's com.platform.account.net.netrequest.interceptor.CloudLoggingInterceptor
// (not served; its copy of OkHttp's logging interceptor, h = set level): hands on to the served
// okhttp3.logging.HttpLoggingInterceptor.
package com.platform.account.net.netrequest.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public final class CloudLoggingInterceptor implements Interceptor {

    public enum Level { NONE, BASIC, HEADERS, BODY }

    public interface Logger {
        void log(String message);
    }

    private final HttpLoggingInterceptor delegate;

    public CloudLoggingInterceptor(Logger logger) {
        delegate = new HttpLoggingInterceptor(logger::log);
    }

    /** Sets the level: how much of each call is logged. */
    public CloudLoggingInterceptor h(Level level) {
        delegate.setLevel(HttpLoggingInterceptor.Level.valueOf(level.name()));
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return delegate.intercept(chain);
    }
}
