/*
 * Connects HTTP DNS to the request pipeline. shouldApply decides per request. preIntercept saves
 * the original URL and applies the route that HashUtil2 holds for the request; with no route it
 * adds an ols header from GslbController instead, then wraps the retry handler. afterIntercept
 * records a success for the IP used when the response is HTTP 200 with no exception, then removes
 * the request's HashUtil2 state.
 */
package httpdns;

import android.text.TextUtils;

import com.nearme.network.httpdns.entity.IpInfoLocal;
import com.nearme.network.internal.NetworkResponse;
import com.nearme.network.internal.Request;

import java.net.URL;

import interceptor.RequestInterceptor;
import netcommon.AppLogger;
import netcommon.NetworkEnv;
import netcontrol.GslbController;

public class HttpDnsInterceptor implements RequestInterceptor {

    @Override
    public void preIntercept(Request request) {
        // Any Throwable here is printed and swallowed, so the request goes ahead with whatever
        // changes were made before the failure.
        try {
            // 记录调用ippool前的原始url
            request.addExtra("extOriginalUrl", request.getOriginUrl());

            AppLogger.debug(TAG, "HttpDnsInterceptor.preIntercept, input: " + request.getUrl());

            ConfigRequester requester = HashUtil2.get(request).getRoute();

            AppLogger.debug(TAG, "preIntercept: route = " + requester);

            if (requester != null) {
                requester.apply(request);
            } else {
                String originalUrl = request.getOriginUrl();
                String host = new URL(originalUrl).getHost();
                // Without a route the URL is left as is, and only an ols value for the original
                // host is attached when GslbController has one.
                String ols = GslbController.getInstance().getOls(host);
                if (!TextUtils.isEmpty(ols)) {
                    request.addHeader("ols", ols);
                    AppLogger.verbose(TAG, "preIntercept : no route found add header ols for " + request.getOriginUrl() + " ols : " + ols);
                }
            }

            AppLogger.debug(TAG, "HttpDnsInterceptor.preIntercept, output: " + request.getUrl());

            // The existing retry handler is wrapped, and the second argument tells the tracker
            // whether no route was found.
            request.setRetryHandler(new AtlasFollowTracker(request.getRetryHandler(), requester == null));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void afterIntercept(Request request, NetworkResponse response, Exception exception) {
        try {
            boolean isSuccess = false;
            if (response != null) {
                int code = response.getCode();
                // Only an exact 200 with no exception counts as success, so other 2xx codes and
                // any response paired with an exception record nothing.
                isSuccess = (200 == code && exception == null);
                AppLogger.debug(TAG, "HttpDnsInterceptor.afterIntercept, " + request.getUrl() + "#" + code + "#" + exception);
            }

            if (isSuccess) {
                IpInfoLocal ipInfo = HashUtil2.get(request).getIpInfo();
                if (ipInfo != null) {
                    BallAdapter.recordSuccess(ipInfo.domain, ipInfo.ip);
                }
            }

            // Releases the per-request state that preIntercept and the success path read through
            // HashUtil2.
            HashUtil2.remove(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean shouldApply(Request request) {
        final boolean isAppOpen = NetworkEnv.isHttpDnsEnabled();
        AppLogger.debug(TAG, "apply, ON: " + isAppOpen);

        if (isAppOpen) {
            String applied = (String) request.getExtras().get("extDontApplyHttpDns");
            AppLogger.debug(TAG, "apply, extDontApplyHttpDns: " + applied);

            // Returns true unless the extra is exactly "true". A missing value, or a value such as
            // "TRUE", still applies HTTP DNS.
            return TextUtils.isEmpty(applied) || !"true".equals(applied);
        }

        return false;
    }

    private static final String TAG = "httpdns";
}
