package interceptor;

import com.nearme.network.internal.NetworkResponse;
import com.nearme.network.internal.Request;

/** Runs around each request of the engine that it applies to. */
public interface RequestInterceptor {
    boolean shouldApply(Request request);

    void preIntercept(Request request);

    void afterIntercept(Request request, NetworkResponse response, Exception exception);
}
