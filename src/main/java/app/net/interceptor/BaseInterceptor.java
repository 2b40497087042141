/*
 * Base for OkHttp interceptors that lets a request opt out of particular interceptors. getBaseUrl
 * reduces a request URL to its scheme and host, and shouldIntercept reads the request's
 * NoIntercept annotation to decide whether this interceptor should act.
 */
package app.net.interceptor;

import com.platform.account.net.netrequest.annotation.NoIntercept;
import com.platform.account.net.utils.RequestUtil;

import java.util.Arrays;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

public abstract class BaseInterceptor implements Interceptor {
    public String getBaseUrl(Request request) {
        HttpUrl url = request.url();
        return new HttpUrl.Builder()
                .host(url.host())
                .scheme(url.scheme())
                .build().toString();
    }

    /**
     * if return true, interceptor should implement the function of the special annotation
     * else if return false,no need to intercept
     */
    public boolean shouldIntercept(Request request) {
        NoIntercept annotationNoIntercept = RequestUtil.getAnnotation(request, NoIntercept.class);
        if (null == annotationNoIntercept) {
            return true;
        }
        Class<?>[] interceptorClassArray = annotationNoIntercept.value();
        if (interceptorClassArray == null || interceptorClassArray.length == 0) {
            return true;
        }
        // Compares the exact runtime class, so a subclass of a listed interceptor is still
        // intercepted.
        return !Arrays.asList(interceptorClassArray).contains(this.getClass());
    }
}
