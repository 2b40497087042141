/*
 * Before a request continues down the chain, asks HostConfigManager2 to load host configuration
 * for the request's scheme-and-host base URL. Requests that opt out through NoIntercept or
 * NoDynamicHost skip the load. The request is passed on unchanged whatever the load reports, and
 * the result is only logged.
 */
package app.net.interceptor;

import com.platform.account.net.netrequest.annotation.NoDynamicHost;
import com.platform.account.net.utils.RequestUtil;

import java.io.IOException;

import app.cloudlog.CloudLog;
import app.hostconfig.HostConfigManager2;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CloudHostConfigInterceptor extends BaseInterceptor {

    /**
     * True only when the request carries no NoDynamicHost annotation.
     */
    public final boolean isDynamicHostAllowed(Request originalRequest) {
        if (RequestUtil.getAnnotation(originalRequest, NoDynamicHost.class) == null) {
            return true;
        }
        return false;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        if (!shouldIntercept(originalRequest)) {
            CloudLog.warn("CloudHostConfigInterceptor", "no need intercept");
            return chain.proceed(originalRequest);
        }

        if (!isDynamicHostAllowed(originalRequest)) {
            CloudLog.info("CloudHostConfigInterceptor", Thread.currentThread() + "not intercept, no need dynamic host");
            return chain.proceed(originalRequest);
        }

        // The class-level lock serializes loads across all instances and threads, so concurrent
        // requests wait here instead of loading at the same time.
        synchronized (CloudHostConfigInterceptor.class) {
            boolean isSuccess = HostConfigManager2.loadHostConfig(getBaseUrl(originalRequest));
            CloudLog.info("CloudHostConfigInterceptor", Thread.currentThread() + ", isSuccess:" + isSuccess);
        }

        return chain.proceed(originalRequest);
    }
}
