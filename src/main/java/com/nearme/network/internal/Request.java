package com.nearme.network.internal;

import com.nearme.network.cache.CacheStrategy;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import network.core.AttiLikeImpl;
import network.core.DownloadAddress;

/**
 * A request of the network engine: method (0 GET, 1 POST), the URL (which interceptors may
 * rewrite; the first one stays as the origin URL), headers, extras for interceptors, an optional
 * body, the cache strategy and the retry handler.
 */
public class Request {
    public String url;
    public String originUrl;
    public int method;
    public final Map<String, String> headers = new LinkedHashMap<>();
    public final Map<String, Object> extras = new HashMap<>();
    public DownloadAddress requestBody;
    public AttiLikeImpl retryHandler;
    public CacheStrategy cacheStrategy;
    public boolean enableGzip;
    public String tag;
    public boolean followRedirects = true;
    public int versionCode;
    public String versionName;

    public Request(String url) {
        this(0, url);
    }

    public Request(int method, String url) {
        this.method = method;
        this.url = url;
        this.originUrl = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
        if (originUrl == null) {
            originUrl = url;
        }
    }

    public String getOriginUrl() {
        return originUrl != null ? originUrl : url;
    }

    public int getMethod() {
        return method;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public void addHeader(String key, String value) {
        if (key != null && value != null) {
            headers.put(key, value);
        }
    }

    public void removeHeader(String key) {
        headers.remove(key);
    }

    public Map<String, String> getRequestHeader() {
        return headers;
    }

    public void addExtra(String key, Object value) {
        extras.put(key, value);
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public void setRequestBody(DownloadAddress body) {
        this.requestBody = body;
    }

    public DownloadAddress getRequestBody() {
        return requestBody;
    }

    public void setRetryHandler(AttiLikeImpl retryHandler) {
        this.retryHandler = retryHandler;
    }

    public AttiLikeImpl getRetryHandler() {
        return retryHandler;
    }

    public void setCacheStragegy(CacheStrategy strategy) {
        this.cacheStrategy = strategy;
    }

    /** The cache strategy, or null when none was set (then the cache may be used). */
    public CacheStrategy getCacheControl() {
        return cacheStrategy;
    }

    /** Only GET requests whose strategy does not forbid storing are kept in the cache. */
    public boolean isCacheable() {
        return method == 0 && (cacheStrategy == null || !cacheStrategy.noStore());
    }

    public String getCacheKey(String url) {
        return url;
    }

    public void setEnableGzip(boolean enableGzip) {
        this.enableGzip = enableGzip;
    }

    public boolean isNeedGzip() {
        return enableGzip;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public boolean followRedirects() {
        return followRedirects;
    }

    public void setFollowRedirects(boolean followRedirects) {
        this.followRedirects = followRedirects;
    }

    public void setVersion(int versionCode, String versionName) {
        this.versionCode = versionCode;
        this.versionName = versionName;
    }
}
