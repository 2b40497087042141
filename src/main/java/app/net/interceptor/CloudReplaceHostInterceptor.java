/*
 * Rewrites the scheme and host of outgoing requests using the host configuration that AppContext
 * holds for the request's scheme-and-host base URL. A configured region selects that region's URL;
 * otherwise the default URL is used. The scheme is forced to http when the config's https switch
 * is off. Any missing piece (an opt-out annotation, no host config, an empty URL, or an unparsable
 * scheme or host) sends the original request on unchanged.
 */
package app.net.interceptor;

import android.text.TextUtils;

import com.platform.account.net.netrequest.annotation.NoDynamicHost;
import com.platform.account.net.utils.RequestUtil;

import java.io.IOException;

import app.cloudlog.CloudLog;
import app.hostconfig.AppContext;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CloudReplaceHostInterceptor extends BaseInterceptor {
    /**
     * Returns the default URL of the host config registered for this base URL, or null when none
     * is registered.
     */
    public final String getConfiguredHost(String url) {
        if (AppContext.getHostConfig(url) == null) {
            return null;
        }
        return AppContext.getHostConfig(url).getDefaultUrl();
    }

    /**
     * A non-empty region in the global config wins over the default URL; a null request or an
     * unregistered base URL gives null.
     */
    public final String getReplacementUrl(String baseUrl, Request request) {
        if (request == null) {
            return null;
        }
        if (AppContext.getHostConfig(baseUrl) == null) {
            return null;
        }
        if (AppContext.getConfig() != null && !TextUtils.isEmpty(AppContext.getConfig().getRegion())) {
            String region = AppContext.getConfig().getRegion();
            return AppContext.getHostConfig(baseUrl).getUrlByRegion(region);
        } else {
            return getConfiguredHost(baseUrl);
        }

    }

    public final boolean isDynamicHostAllowed(Request originalRequest) {
        if (RequestUtil.getAnnotation(originalRequest, NoDynamicHost.class) == null) {
            return true;
        }
        return false;
    }

    /**
     * Returns null for empty input, for strings HttpUrl cannot parse, or when parsing throws;
     * failures are logged, not propagated.
     */
    public final String getHostOf(String url) {
        if (!TextUtils.isEmpty(url)) {
            try {
                HttpUrl httpUrl = HttpUrl.parse(url);
                if (httpUrl != null) {
                    return httpUrl.host();
                }
            } catch (Exception e) {
                CloudLog.warn("CloudReplaceHostInterceptor", "exception = " + e.getMessage());
            }
        }
        return null;
    }

    public final String getSchemeOf(String url) {
        if (!TextUtils.isEmpty(url)) {
            // HostConfig默认为https，如果开关没开无论construct zone返回什么，都返回http
            if (AppContext.getConfig() != null && !AppContext.getConfig().isHttps()) {
                return "http";
            }

            try {
                HttpUrl httpUrl = HttpUrl.parse(url);
                if (httpUrl != null) {
                    return httpUrl.scheme();
                }
            } catch (Exception e) {
                CloudLog.warn("CloudReplaceHostInterceptor", "exception = " + e.getMessage());
            }
        }
        return null;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        if (!shouldIntercept(originalRequest)) {
            CloudLog.warn("CloudReplaceHostInterceptor", "no need intercept");
            return chain.proceed(originalRequest);
        }

        if (!isDynamicHostAllowed(originalRequest)) {
            CloudLog.info("CloudReplaceHostInterceptor", "not intercept, no need change host");
            return chain.proceed(originalRequest);
        }

        String url = getReplacementUrl(getBaseUrl(originalRequest), originalRequest);
        CloudLog.warn("CloudReplaceHostInterceptor", "url = " + url);
        if (TextUtils.isEmpty(url)) {
            return chain.proceed(originalRequest);
        }

        String scheme = getSchemeOf(url);
        String host = getHostOf(url);
        // Both parts are needed to build the new URL; if either is missing, the request keeps its
        // original address.
        if (TextUtils.isEmpty(scheme) || TextUtils.isEmpty(host)) {
            return chain.proceed(originalRequest);
        }

        // Only scheme and host change; the path, query and fragment of the original URL are kept.
        HttpUrl finalUrl = originalRequest.url()
                .newBuilder()
                .scheme(scheme)
                .host(host)
                .build();

        CloudLog.warn("CloudReplaceHostInterceptor", "final url = " + finalUrl.toString());
        return chain.proceed(originalRequest.newBuilder().url(finalUrl).build());
    }
}
