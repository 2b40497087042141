/*
 * Writes each request's URL to AppLogger at info level when it starts, and its URL, status code
 * and any exception when it ends.
 */
package network.interceptor;

import com.nearme.network.internal.NetworkResponse;
import com.nearme.network.internal.Request;

import interceptor.RequestInterceptor;
import network.log.AppLogger;

/** The engine's first interceptor: it applies to every request and logs its start and end. */
public class DefaultInterceptor implements RequestInterceptor {
    @Override
    public boolean shouldApply(Request request) {
        return true;
    }

    @Override
    public void preIntercept(Request request) {
        AppLogger.info("network", "request " + request.getUrl());
    }

    @Override
    public void afterIntercept(Request request, NetworkResponse response, Exception exception) {
        // Code -1 stands in when there is no response, as after a failed send, and the exception
        // part is added only when one was passed, giving "request end url#-1#exception".
        AppLogger.info("network", "request end " + request.getUrl() + "#"
                + (response != null ? response.getCode() : -1) + (exception != null ? "#" + exception : ""));
    }
}
