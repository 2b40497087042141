/*
 * Describes one HTTP request: a fixed url, a Callback that parses the raw content and receives the
 * NetResponse, headers, and options for caching, retries, redirects, tracing, launch type and
 * timeouts. Options are set through chained setters that return this, so a request can be built in
 * one expression. currentUrl starts equal to url and is the address getUrl reports, which lets
 * code in this package point the request elsewhere while url keeps the original.
 */
package com.heytap.iflow.network;

import android.text.TextUtils;

import com.heytap.common.bean.BoolConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

public class NetRequest<T> {
    public enum Method {
        GET,
        POST,
        HEAD
    }

    public enum TraceLevel {
        NONE, HOST, URI, FULL
    }

    public enum LaunchType {
        NONE, SHORT_TIME, LONG_TIME
    }

    /**
     * parseResponse turns raw content of type T into a result and may throw ParseException;
     * onResponse receives the finished NetResponse.
     */
    public interface Callback<T> {
        Object parseResponse(NetRequest request, T content) throws ParseException;
        void onResponse(NetResponse response);
    }

    /**
     * 响应缓存策略.
     */
    public enum CacheType {
        DEFAULT,
        REFRESH_CACHE,
        NO_CACHE,
        ONLY_IF_CACHED,
        NO_STORE
    }

    public final String name;
    final String url;
    public Callback<T> callback;
    public Object tag;
    public final Map<String, String> headers = new HashMap<>();


    int retryCount = 2;
    boolean skipCache = false;
    boolean verbose = true;
    boolean allowCache = true;
    CacheType cacheType = CacheType.REFRESH_CACHE;
    public boolean forceRefresh = false;
    RequestBody body;
    Method httpMethod = Method.GET;
    boolean followRedirect = true;
    boolean autoRetry = true;
    /**
     * Starts equal to url; getUrl prefers it whenever it is non-empty.
     */
    String currentUrl;
    boolean streaming;
    TraceLevel traceLevel = TraceLevel.HOST;
    LaunchType launchType = LaunchType.SHORT_TIME;

    BoolConfig cacheConfig = BoolConfig.NONE;
    BoolConfig retryConfig = BoolConfig.NONE;
    BoolConfig traceConfig = BoolConfig.NONE;

    Timeout connectTimeout;
    Timeout readTimeout;

    public NetRequest(String url, Callback<T> callback) {
        this(null, url, callback, null);
    }

    public NetRequest(String name, String url, Callback<T> callback, Object tag) {
        // Rejects null and "" alike with NullPointerException; a blank string such as " " passes,
        // because only the length is checked.
        if (!isNotEmpty(url)) {
            throw new NullPointerException("url cannot be null or \"\"");
        }
        if (callback == null) {
            throw new NullPointerException("callback cannot be null");
        }
        this.name = name;
        this.url = url;
        this.currentUrl = url;
        this.callback = callback;
        this.tag = tag;
    }

    /**
     * A negative amount or a null unit throws, and the amount converted to milliseconds must fit
     * in an int. A positive amount that truncates to 0 ms, such as 500 MICROSECONDS, is refused as
     * too small, while exactly 0 is allowed. The original amount and unit are stored, not the
     * milliseconds.
     */
    private Timeout createTimeout(long timeout, TimeUnit unit) {
        if (timeout < 0) throw new IllegalArgumentException("timeout < 0");
        if (unit == null) throw new IllegalArgumentException("unit == null");
        long millis = unit.toMillis(timeout);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("Timeout too large.");
        }
        if (millis == 0 && timeout > 0) {
            throw new IllegalArgumentException("Timeout too small.");
        }
        return new Timeout(timeout, unit);
    }

    private boolean isNotEmpty(String value) {
        return value != null && value.length() > 0;
    }

    /**
     * Skips a header whose name or value is null or empty without error; a repeated name replaces
     * the earlier value, since headers is a HashMap.
     */
    public NetRequest<T> addHeader(String name, String value) {
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(value)) {
            headers.put(name, value);
        }
        return this;
    }

    public NetRequest<T> setAllowCache(boolean allowCache) {
        this.allowCache = allowCache;
        return this;
    }

    public NetRequest<T> setConnectTimeout(long timeout, TimeUnit unit) {
        connectTimeout = createTimeout(timeout, unit);
        return this;
    }

    public NetRequest<T> setReadTimeout(long timeout, TimeUnit unit) {
        readTimeout = createTimeout(timeout, unit);
        return this;
    }

    public NetRequest<T> setCacheType(CacheType cacheType) {
        this.cacheType = cacheType;
        return this;
    }

    public NetRequest<T> setFollowRedirect(boolean follow) {
        this.followRedirect = follow;
        return this;
    }

    public NetRequest<T> setForceRefresh(boolean refresh) {
        this.forceRefresh = refresh;
        return this;
    }

    public NetRequest<T> setTraceLevel(TraceLevel level) {
        this.traceLevel = level;
        return this;
    }

    /**
     * True if caching is allowed or a forced refresh is asked for; allowCache false with
     * forceRefresh true still gives true.
     */
    boolean shouldUseCache() {
        return allowCache || forceRefresh;
    }

    /**
     * Falls back to the original url when currentUrl is null or empty.
     */
    public String getUrl() {
        return !TextUtils.isEmpty(currentUrl) ? currentUrl : url;
    }

    public NetRequest<T> setLaunchType(LaunchType type) {
        this.launchType = type;
        return this;
    }

    @Override
    public String toString() {
        return String.format("%s{name:%s, url:%s}", NetRequest.class.getSimpleName(), name, getUrl());
    }

    /**
     * Holds an amount and unit that createTimeout has already checked; a null connectTimeout or
     * readTimeout means no timeout was set on this request.
     */
    static class Timeout {
        final long amount;
        final TimeUnit unit;

        Timeout(long amount, TimeUnit unit) {
            this.amount = amount;
            this.unit = unit;
        }

    }
}
