package network.interceptor;

import com.nearme.network.internal.NetworkResponse;
import com.nearme.network.internal.Request;

import interceptor.RequestInterceptor;
import network.core.AppContext;

/**
 * Tells a registered listener about the requests that the given interceptor (the HTTP DNS one)
 * applies to; with no interceptor, about every request.
 */
public class ListenerInterceptor implements RequestInterceptor {
    public final AppContext listener;
    public final RequestInterceptor scope;

    public ListenerInterceptor(AppContext listener, RequestInterceptor scope) {
        this.listener = listener;
        this.scope = scope;
    }

    @Override
    public boolean shouldApply(Request request) {
        return listener != null && (scope == null || scope.shouldApply(request));
    }

    @Override
    public void preIntercept(Request request) {
        listener.preIntercept(request);
    }

    @Override
    public void afterIntercept(Request request, NetworkResponse response, Exception exception) {
        listener.afterIntercept(request, response, exception);
    }
}
