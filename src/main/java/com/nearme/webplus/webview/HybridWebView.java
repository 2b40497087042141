package com.nearme.webplus.webview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import hybrid.HybridApp;

import intercept.ReplaceInterceptor;
import intercept.RequestInterceptor;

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
}
