package com.nearme.webplus.webview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import org.json.JSONException;
import org.json.JSONObject;

import hybrid.HybridApp;
import hybrid.HybridJsCallback;

import intercept.ReplaceInterceptor;
import intercept.RequestInterceptor;
import util.JsBridgeUtil;
import webcache.WebCacheStore;
import webengine.RequestEngine;

public class HybridWebView extends PlusWebView {
    public HybridWebView(Context context) {
        super(context);
    }

    public HybridWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HybridWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HybridApp getHybridApp() {
        return null;
    }

    public void setRequestIntercepter(RequestInterceptor intercepter) {

    }

    @Override
    public RequestInterceptor getRequestIntercepter() {
        return null;
    }

    public void setReplaceIntercepter(ReplaceInterceptor intercepter) {

    }

    @Override
    public ReplaceInterceptor getReplaceIntercepter() {
        return null;
    }

    private boolean cacheEnable = false;
    private boolean nativeWebRequestEnable = false;

    public void setCacheEnable(boolean cacheEnable) {
        this.cacheEnable = cacheEnable;
    }

    @Override
    public boolean getCacheEnable() {
        return cacheEnable;
    }

    public void setNativeWebRequestEnable(boolean webRequestEnable) {
        this.nativeWebRequestEnable = webRequestEnable;
    }

    @Override
    public boolean getNativeWebRequestEnable() {
        return nativeWebRequestEnable;
    }

    private String currentUrl;
    @Override
    public void loadUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        currentUrl = url;
        super.loadUrl(url);
    }
    private HybridJsCallback jsCallback;
    private RequestEngine requestEngine;

    /**
     * Sets the page's host up: it hears the page's events and script messages (callNativeApi); the
     * page's static resources are served from cacheStore when there; engine stays with the view
     * for the host's native requests.
     */
    public void init(HybridJsCallback callback, WebCacheStore cacheStore, RequestEngine engine) {
        jsCallback = callback;
        requestEngine = engine;
        JsBridgeUtil.setHost(callback);
        webViewClient = new PlusWebViewClient(getHybridApp(), cacheStore, null);
        chromeClient = new PlusWebChromeClient(getHybridApp(), this::handleMessage);
        setWebViewClient(webViewClient);
        setWebChromeClient(chromeClient);
    }

    /** Loads url as a page that may (safeUrl) or may not talk to its host. */
    public void loadUrl(String url, boolean safeUrl) {
        setIsSafeUrl(safeUrl);
        if (chromeClient != null) {
            chromeClient.setIsSafeUrl(safeUrl);
        }
        loadUrl(url);
    }

    /** A script message is a JSON object for the host; the host's answer goes back to the page. */
    private String handleMessage(String message) {
        if (jsCallback == null || message == null) {
            return null;
        }
        try {
            return jsCallback.callNativeApi(new JSONObject(message));
        } catch (JSONException e) {
            return null;
        }
    }
}
