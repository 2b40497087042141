/*
 * Implements HttpEngine on OkHttp. execute builds an OkHttp request from the app's Request, sends
 * it synchronously on one lazily built client, follows 301/302 redirects itself, and converts the
 * final response through HttpConverter. A failure is unwrapped to its root cause: certificate
 * errors stop the call at once, and others go through the request's retry handler, which either
 * returns to loop again or throws to end the call. Listener callbacks and per-attempt monitor
 * items are gathered along the way and reported once at the end. Interceptors, event listener
 * factory and hostname verifier are read only when the client is first built, so they must be set
 * before the first execute.
 */
package app.network.cache;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.heytap.common.LogLevel;
import com.heytap.httpdns.env.ApiEnv;
import com.heytap.nearx.taphttp.statitics.HttpStatConfig;
import com.heytap.okhttp.extension.HeyConfig;
import com.nearme.common.util.DeviceUtil;
import com.nearme.common.util.NetworkUtil;
import com.nearme.network.cache.NetworkCache;
import com.nearme.network.exception.BaseDALException;
import com.nearme.network.exception.CertificateValidityException;
import com.nearme.network.exception.ProxyCertificateException;
import com.nearme.network.exception.RedirectException;
import com.nearme.network.exception.RootCertificateNotExistException;
import com.nearme.network.internal.NetworkResponse;
import com.nearme.network.internal.Request;
import com.nearme.network.monitor.NetError;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;

import common.AppInfo;
import common.AppLogger;
import common.LogConfig;
import app.dns.DnsResolver;
import engine.HttpEngine;
import http.GzipBody;
import http.HttpBody;
import http.NetworkRequestListener;
import monitor.IpEventListener;
import monitor.NetMonitorItem;
import monitor.NetMonitorUtil;
import monitor.NetworkInitializer;
import monitor.NetworkStateMonitor;
import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.t_2;
import app.remoteconfig.RemoteConfig;
import response.ResponseHandler;
import util2.NetworkUtils;

public class OkHttpEngine implements HttpEngine {

    private static final String TAG = "network";

    /**
     * Built once by initClient and reused by every later call; null until the first execute.
     */
    public OkHttpClient client;
    public final int maxRetries = 5;
    public NetworkCache cache;
    /**
     * Optional; when null, initClient installs a factory that hands every call the same ipResolver
     * instance.
     */
    public EventListener.Factory eventListenerFactory;
    public HostnameVerifier hostnameVerifier;
    /**
     * Copied into the client builder only in initClient, so interceptors added after the client
     * exists are not used.
     */
    public final List<t_2> interceptors = new ArrayList<>();
    public NetworkRequestListener listener;
    /**
     * Created in initClient; execute and HttpConverter read the server IP and resolved IPs from
     * it.
     */
    public IpEventListener ipResolver;

    public OkHttpEngine(NetworkCache cache) {
        this.cache = cache;
    }

    @Override
    public void addInterceptor(t_2 interceptor) {
        interceptors.add(interceptor);
    }

    @Override
    public void exit() {
    }

    @Override
    public void setListener(NetworkRequestListener listener) {
        this.listener = listener;
    }

    /**
     * Retry is decided entirely by the request's handler: returning normally means try again,
     * throwing ends the call. Without a handler the exception is rethrown at once, so such a
     * request gets a single attempt apart from redirects.
     */
    public final void handleRetry(Request request, BaseDALException ex) throws BaseDALException {
        // can't do retry when retryHandler is not set
        if (request.getRetryHandler() == null) {
            throw ex;
        }
        request.getRetryHandler().retry(request, ex);
    }

    /**
     * Called again on every pass of the loop in execute, so changes made there to the request's
     * URL or headers, such as a redirect target or a removed host header, take effect on the next
     * attempt.
     */
    public final okhttp3.Request.Builder buildRequest(final Request request) throws IOException {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        builder.s(request.getUrl());
        // r receives the request's tag only when the header map has a non-null "host" entry.
        if (request.getRequestHeader() != null && request.getRequestHeader().get("host") != null) {
            builder.r(request.getTag());
        }
        // Unlike the check above, this loop needs a non-null header map.
        for (Map.Entry<String, String> headers : request.getRequestHeader().entrySet()) {
            // Entries with an empty key or value are dropped rather than sent.
            if (!TextUtils.isEmpty(headers.getKey()) && !TextUtils.isEmpty(headers.getValue())) {
                builder.a(headers.getKey(), headers.getValue());
            }
        }
        Map<String, String> cookie = request.getExtras();
        if (cookie != null && cookie.size() > 0) {
            for (Map.Entry<String, String> headers : cookie.entrySet()) {
                TextUtils.isEmpty(headers.getKey());
            }
        }
        HttpBody bodyRequest = request.getRequestBody();
        //if body stream is null we do not set the gzip header

        if (request.getRequestBody() != null && request.isNeedGzip()) {
            builder.a("Content-Encoding", "gzip");
            bodyRequest = new GzipBody(request.getRequestBody());
        }
        // Only methods 1 and 2 carry a body; for a null body toRequestBody throws IOException,
        // which execute handles like any other failed attempt.
        if (request.getMethod() == 0) {
            builder.f();
        } else if (request.getMethod() == 4) {
            builder.h();
        } else if (request.getMethod() == 1) {
            builder.m(HttpConverter.toRequestBody(bodyRequest));
        } else if (request.getMethod() == 2) {
            builder.o(HttpConverter.toRequestBody(bodyRequest));
        }

        // getTimeout clamps the value into its allowed range.
        builder.d(getTimeout(request));
        // Protocol.get throws IOException for a name it does not know, failing the attempt.
        if (request.getProtocols() != null && !request.getProtocols().isEmpty()) {
            List<Protocol> protocols = new ArrayList<>();

            for (Request.Protocol p : request.getProtocols()) {
                protocols.add(Protocol.get(p.toString()));
            }
            builder.n(protocols);
        }
        return builder;
    }

    /**
     * Runs one logical request, which may take several network attempts. Each pass of the loop
     * either returns the converted response, loops again after a redirect or an accepted retry, or
     * leaves by throwing; certificate errors break out to the code after the loop instead.
     */
    @Override
    public NetworkResponse execute(Request request) throws BaseDALException {
        NetworkResponse response = null;
        Throwable throwable = null;
        okhttp3.Request compatRequest = null;
        //for net monitor statistics
        boolean isReportNetMonitorData = false;
        String targetIp = null;
        long requestSeq = 0;
        long requestCreateTime = 0;
        // Gets one monitor item per attempt, success or failure, all reported together at the end.
        ArrayList<NetMonitorItem> netMonitorDataList = new ArrayList<>();
        // followUpCount counts redirects only. retryCount is reread from the last request's
        // monitor data and incremented; here only whether it is still zero matters.
        int followUpCount = 0;
        int retryCount = 0;
        Call call = null;
        if (LogConfig.debug) {
            Log.i(TAG, "OkHttpEngine, execute: " + request.getUrl());
        }
        if (request == null || !isSupportedMethod(request.getMethod())) {
            throw new BaseDALException(new IllegalArgumentException("request cannot be null ! or current protocol is not support"));
        }
        initClient(request);

        // onRequestStart fires once per execute, not per attempt, and onRequestEnd fires once on
        // whichever path ends the call, each only when shouldHandle accepts the request.
        if (listener != null && listener.shouldHandle(request)) {
            listener.onRequestStart(request);
        }
        // requestSeq names this logical request across all attempts; it and the creation time are
        // sent as headers and used in reports.
        requestSeq = NetMonitorUtil.getRequestSeq(request);
        requestCreateTime = System.currentTimeMillis();

        String clientId = DeviceUtil.getDeviceId(NetworkUtils.getContext());
        // Lower-casing also keeps URLs starting with "HTTP:" out; an id header already set by the
        // caller is not overwritten.
        if (!TextUtils.isEmpty(request.getUrl()) && !request.getUrl().toLowerCase().startsWith("http:")) {
            //使用https才传送采集数据
            request.getRequestHeader().put("rsq", "" + requestSeq);
            request.getRequestHeader().put("ct", "" + requestCreateTime);
            if (!request.getRequestHeader().containsKey("id")) {
                request.getRequestHeader().put("id", clientId);
            }
            request.getRequestHeader().put("appid", AppInfo.getAppId());
            request.getRequestHeader().put("appversion", AppInfo.getAppVersion());
        }
        // Network state is sampled once before the first attempt and passed to every report, so
        // reports describe the network at the start, not at the failure.
        NetworkStateMonitor.getInstance().refresh();
        String oldNet1 = NetworkStateMonitor.getInstance().getNetInfo();
        String oldNet2 = NetworkStateMonitor.getInstance().getNetDetail();
        int netMonitorSwitchStatus = NetMonitorUtil.getNetMonitorSwitchStatus();
        // Cost uses elapsedRealtime, which does not jump when the wall clock changes;
        // requestCreateTime above uses wall time for the report.
        long start = SystemClock.elapsedRealtime();
        String redirectUrl = "";
        while (true) {
            compatRequest = null;
            call = null;
            try {
                compatRequest = buildRequest(request).build();
                // Target IP and the report flag are taken only from the first attempt; redirects
                // and retries raise retryCount and keep them.
                if (retryCount <= 0) {
                    targetIp = NetMonitorUtil.getTargetIp(compatRequest);
                    isReportNetMonitorData = NetMonitorUtil.isReportNetMonitorData(compatRequest);
                }
                if (LogConfig.debug) {
                    Log.i(TAG, "OkHttpEngine, headers of : " + request.getUrl()
                            + ":\n" + compatRequest.j());
                }
                call = client.newCall(compatRequest);

                // The client is built with followRedirects(false), so 301 and 302 responses reach
                // the code below.
                okhttp3.Response tmpResponse = call.execute();

                onResponse(tmpResponse);
                // redirect

                if (request.followRedirects() && (tmpResponse.code() == 301 || tmpResponse.code() == 302)) {
                    // Five redirects are allowed; the sixth makes followUpCount 6 and throws
                    // RedirectException, which the catch below handles like other failures.
                    followUpCount++;
                    if (tmpResponse.body() != null) {
                        // The redirect's body is closed before the next attempt so its connection
                        // is released.
                        tmpResponse.body().close();
                    }
                    if (followUpCount > 5) {
                        throw new RedirectException(request.getUrl()
                                , new ProtocolException("Too many follow-up requests: " + followUpCount + "origin url is:" + request.getUrl()));
                    }
                    String location = tmpResponse.header("Location");
                    if (location != null && location.startsWith("/")) {
                        String url = request.getUrl();
                        String origin = new URL(url).getPath();
                        // If the path splits on ":" into exactly two parts, only the part before
                        // the colon is matched.
                        if (origin.contains(":")) {
                            String[] split = origin.split(":");
                            if (split != null && split.length == 2) {
                                origin = split[0];
                            }
                        }
                        location = url.replaceFirst("^([^:/?#]+://[^/?#]*)" + Pattern.quote(origin),
                                "$1" + Matcher.quoteReplacement(location));
                    }
                    if (LogConfig.debug) {
                        Log.i(TAG, "OkHttpEngine, 302 happened, originUrl: " + request.getUrl() + ", redirectUrl: " + location);
                    }
                    // A missing Location throws RedirectException, which the catch below sends
                    // through the retry handler like any other failure.
                    if (TextUtils.isEmpty(location)) {
                        throw new RedirectException(request.getUrl(), new ProtocolException(
                                "redirect url is empty,origin url is:" + request.getUrl()));
                    }
                    // Compared with the original URL, not the previous hop; when host, port or
                    // scheme differ, the caller's host header is dropped so it is not sent to the
                    // new server.
                    boolean sameOrigin = isSameOrigin(request.getOriginUrl(), location);
                    if (!sameOrigin) {
                        request.removeHeader("host");
                    }
                    //change request url
                    request.setUrl(location);
                    // Kept so that a later failure in this call is wrapped as a RedirectException
                    // naming the last target.
                    redirectUrl = location;
                    retryCount = NetMonitorUtil.getRetryCount(compatRequest);
                    retryCount++;
                    //update monitor data
                    updateMonitorData(isReportNetMonitorData, compatRequest, requestSeq, true, null, netMonitorDataList);
                } else {
                    //no redirect
                    response = HttpConverter.toNetworkResponse(tmpResponse, call, ipResolver);
                    // The converted response holds the still-open body stream, which the caller
                    // must close; it goes to the listener before logging and reporting.
                    if (listener != null && listener.shouldHandle(request)) {
                        listener.onRequestEnd(request, response, null);
                    }
                    if (LogConfig.debug) {
                        Log.i(TAG, "OkHttpEngine, execute end, originUrl: " + request.getOriginUrl() + ", url: " + request.getUrl() + ", code: " + response.getCode());
                    }
                    //update monitor data
                    updateMonitorData(isReportNetMonitorData, compatRequest, requestSeq, true, null, netMonitorDataList);
                    // The cost covers every redirect and retry since start.
                    long costTime = SystemClock.elapsedRealtime() - start;
                    reportExecution(isReportNetMonitorData, targetIp,
                            requestSeq,
                            requestCreateTime,
                            true,
                            costTime,
                            null,
                            netMonitorDataList, oldNet1, oldNet2, netMonitorSwitchStatus);
                    return response;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Every failed attempt is recorded, including ones that the handler will retry.
                updateMonitorData(isReportNetMonitorData, compatRequest, requestSeq, false, e, netMonitorDataList);
                Throwable rootCauseException = e;
                // Walks getCause() to the innermost exception so wrapped certificate errors are
                // still recognised.
                while (true) {
                    if (rootCauseException.getCause() != null) {
                        rootCauseException = rootCauseException.getCause();
                    } else {
                        break;
                    }
                }
                if (LogConfig.debug) {
                    Log.i(TAG, "Exception cause: " + rootCauseException);
                }
                // These certificate failures skip the retry handler and leave the loop for the
                // code after it.
                if (rootCauseException instanceof CertificateValidityException
                        || rootCauseException instanceof RootCertificateNotExistException
                        || rootCauseException instanceof ProxyCertificateException) {
                    throwable = rootCauseException;
                    break;
                }
                try {
                    BaseDALException networkException;
                    // After any redirect in this call, a failure is wrapped as RedirectException
                    // with the last redirect target.
                    if (TextUtils.isEmpty(redirectUrl)) {
                        networkException = new BaseDALException(e);
                    } else {
                        // redirect from 301 or 302 error
                        networkException = new RedirectException(redirectUrl, e);
                    }
                    // call is null when building the request failed, and then no server IP is
                    // known.
                    if (call != null) {
                        networkException.setTargetIp(ipResolver.getServerIp(call));
                    }
                    // Returns normally to try again, or throws to end the call.
                    handleRetry(request, networkException);
                    //handle retry for current request
                    retryCount = NetMonitorUtil.getRetryCount(compatRequest);
                    retryCount++;
                } catch (Exception networkException) {
                    // The exception from the retry handler, or the one rethrown when there is
                    // none, reaches the caller after the listener and the report.
                    throwable = networkException;
                    if (listener != null && listener.shouldHandle(request)) {
                        listener.onRequestEnd(request, response, networkException);
                    }
                    long costTime = SystemClock.elapsedRealtime() - start;
                    reportExecution(isReportNetMonitorData, targetIp,
                            requestSeq,
                            requestCreateTime,
                            false,
                            costTime,
                            throwable,
                            netMonitorDataList, oldNet1, oldNet2, netMonitorSwitchStatus);
                    throw networkException;
                }
            }
        }


        // Reached only through the break for certificate failures, so the listener and the report
        // get the root cause rather than the wrapped exception.
        if (call != null) {
            ((BaseDALException) throwable).setTargetIp(ipResolver.getServerIp(call));
        }

        if (listener != null && listener.shouldHandle(request)) {
            listener.onRequestEnd(request, response, (BaseDALException) throwable);
        }

        long costTime = SystemClock.elapsedRealtime() - start;
        reportExecution(isReportNetMonitorData, targetIp,
                requestSeq,
                requestCreateTime,
                false,
               costTime,
                throwable,
                netMonitorDataList, oldNet1, oldNet2, netMonitorSwitchStatus);
        throw (BaseDALException) throwable;
    }

    /**
     * Matches the branches in buildRequest, where 0 and 4 send no body and 1 and 2 do.
     */
    public boolean isSupportedMethod(int method) {
        return method == 0 || method == 1 || method == 2 || method == 4;
    }


    /**
     * 构造 HeyConfig 并设置到 builder
     */
    public final void applyConfig(OkHttpClient.Builder builder) {
        // Without a context, or when the package lookup fails, the version stays empty and
        // configuration still goes on.
        Context context = AppInfo.getContext();
        String version = "";
        if (context != null) {
            try {
                version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        HttpStatConfig statConfig = new HttpStatConfig(true, null, 100);
        HeyConfig.Builder configBuilder = new HeyConfig.Builder()
                .setRegionAndVersion("CN", version)
                .setEnv(ApiEnv.RELEASE)
                .setLogLevel(LogLevel.LEVEL_WARNING)
                .setCloudConfig("")
                .useHttpStat(statConfig);
        // context may be null here and is passed on unchanged.
        HeyConfig config = configBuilder.build(context);
        builder.config(config);
    }

    /**
     * Runs for every response before redirect handling, so redirect responses are recorded and
     * dispatched too.
     */
    public final void onResponse(Response response) {
        NetMonitorUtil.recordResponse(response);
        ResponseHandler.getInstance().onResponse(response);
        RemoteConfig.fetchIfStale();
        dispatchResponse(response);
    }

    public final void dispatchResponse(Response response) {
        ResponseHandler.getInstance().dispatch(response);
    }

    /**
     * synchronized with the null check so concurrent first calls build only one client; later
     * calls return at once.
     */
    public final synchronized void initClient(final Request request) {
        if (client == null) {
            long start = SystemClock.elapsedRealtime();
            AppLogger.d(TAG, "Init OkHttpClient: " + (request == null ? "" : request.getUrl()));
            NetworkUtil.setNetworkStateMonitor(NetworkStateMonitor.getInstance());
            NetworkInitializer.getInstance().init();
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Client-wide 30-second limits; buildRequest also passes a per-request value from
            // getTimeout.
            builder.connectTimeout(30, TimeUnit.SECONDS);
            builder.writeTimeout(30, TimeUnit.SECONDS);
            builder.readTimeout(30, TimeUnit.SECONDS);
            builder.retryOnConnectionFailure(true);
            // Turned off because execute follows 301/302 itself, capping their number and managing
            // the host header.
            builder.followRedirects(false);
            if (NetworkUtils.isCustomDnsEnabled()) {
                builder.dns(new DnsResolver());
            }
            // Created before the factory so the default factory hands this single instance to
            // every call.
            ipResolver = new IpEventListener();
            //setting custom event listener factory
            if (eventListenerFactory != null) {
                builder.eventListenerFactory(eventListenerFactory);
            } else {
                builder.eventListenerFactory(new EventListener.Factory() {
                    @Override
                    public EventListener create(Call call) {
                        return ipResolver;
                    }
                });
            }
            // Interceptors are added in the order they were registered.
            for (t_2 interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
            if (hostnameVerifier != null) {
                builder.hostnameVerifier(hostnameVerifier);
            }
            applyConfig(builder);
            client = builder.build();
            Log.w(TAG, "Init OkHttpClient end, cost: " + (SystemClock.elapsedRealtime() - start) + " " + (request == null ? "" : request.getUrl()));
        }
    }

    /**
     * Single reporting point for both success and failure; nothing is sent unless the first
     * attempt flagged the request for monitoring.
     */
    public final void reportExecution(boolean isReportNetMonitorData,
                                 String targetIp,
                                 long requestSeq,
                                 long requestCreateTime,
                                 boolean isSuccess,
                                 long costTime,
                                 Throwable throwable,
                                  ArrayList<NetMonitorItem> monitorList,
                                 String oldNet1,
                                 String oldNet2, int switchStatus) {
        if (isReportNetMonitorData) {
            NetMonitorUtil.reportNetMonitorData(targetIp,
                    requestSeq,
                    requestCreateTime,
                    isSuccess,
                    costTime,
                    throwable,
                    monitorList,
                    oldNet1, oldNet2, switchStatus);
        }
    }

    /**
     * Missing extras, a missing extTimeout or a non-numeric one all throw and keep the default
     * 30000. Out-of-range values are replaced too: 8000 stays 8000, while 5000, 3000 and 40000 all
     * become 30000.
     */
    public final int getTimeout(Request request) {
        int timeoutMills = 30000;
        try {
            String timeout = (String) request.getExtras().get("extTimeout");
            timeoutMills = Integer.parseInt(timeout);

        } catch (Throwable throwable) {

        }
        if (timeoutMills <= 5000 || timeoutMills > 30000) {
            timeoutMills = 30000;
        }
        return timeoutMills;
    }

    public final boolean isSameOrigin(String origin, String redirectUrl) {
        URL originUrl = null;
        try {
            originUrl = new URL(origin);
            URL redirect = new URL(redirectUrl);
            return (originUrl.getHost().equals(redirect.getHost()) && (originUrl.getPort() == redirect.getPort())
                    && originUrl.getProtocol().equals(redirect.getProtocol()));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Adds the monitor item for compatRequest to the list with result 1 or -1 and the error
     * derived from e, which is null on success. Nothing happens when reporting is off, the request
     * was never built, or no item exists for it.
     */
    public final void updateMonitorData(boolean isReportNetMonitorData,
                                   okhttp3.Request compatRequest,
                                   long requestSeq,
                                   boolean isSuccess,
                                   Exception e,
                                   ArrayList<NetMonitorItem> netMonitorDataList) {
        if (isReportNetMonitorData && compatRequest != null && netMonitorDataList != null) {
            NetMonitorItem monitorData = NetMonitorUtil.getNetMonitorItem(compatRequest);
            if (monitorData != null) {
                monitorData.result = isSuccess ? 1 : -1;
                monitorData.error = NetError.getErrorFromException(e, false);
                netMonitorDataList.add(monitorData);
            } else {
                AppLogger.e("NetMonitor", "updateNetMonitorData fail, item is null, " + requestSeq, false);
            }
        }
    }

    @Override
    public void setHostnameVerifier(HostnameVerifier hostnameVerifier) {
        this.hostnameVerifier = hostnameVerifier;
    }

}
