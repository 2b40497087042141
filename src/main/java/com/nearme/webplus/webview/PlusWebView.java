/*
 * Records the first URL it loads as the main URL and, on that first load, pushes the page's safety
 * flag into its view client. Subclasses supply the interception and caching switches that the view
 * client reads for each request. The safety flag has three states, and unset counts as unsafe.
 */
package com.nearme.webplus.webview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import fullscreen.FullScreenBridge;

import intercept.ReplaceInterceptor;
import intercept.RequestInterceptor;

public abstract class PlusWebView extends NestedScrollWebView{
    public PlusWebView(Context context) {
        super(context);
    }

    public PlusWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlusWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Assigned by subclasses. loadUrl dereferences webViewClient on the first load, so it must be
     * set before then.
     */
    protected PlusWebViewClient webViewClient;
    protected PlusWebChromeClient chromeClient;
    
   

    private boolean loadJs = true;

    public boolean getLoadJs() {
        return loadJs;
    }

    private String mainUrl;
    public String getMainUrl(){
        return mainUrl;
    }

    public abstract RequestInterceptor getRequestIntercepter();

    public abstract ReplaceInterceptor getReplaceIntercepter();

    public abstract boolean getCacheEnable();
    
    public abstract boolean getNativeWebRequestEnable();


    /**
     * 是否为首次加载
     */
    private boolean firstLoad = true;

    /**
     * Null means the flag was never set, and isSafeUrl treats that the same as false.
     */
    private Boolean safeUrl = null;

    private boolean isSafeUrl() {
        return safeUrl != null && safeUrl.booleanValue();
    }

    private boolean jumpFromOutside = false;

    public void setJumpFromOutside(boolean jumpFromOutside) {
        this.jumpFromOutside = jumpFromOutside;
    }

    public void setIsSafeUrl(boolean safeUrl){
        //设置是否是安全域名
        this.safeUrl = safeUrl;
    }

    public void setFullScreenBridge(FullScreenBridge fullScreenBridge) {
    }

    /**
     * 设置自定义的webchromeclient
     *
     * @param chromeClient
     */
    public void setCustomWebChromeClient(PlusWebChromeClient chromeClient) {
        this.chromeClient = chromeClient;

    }

    /**
     * 设置是否加载 js,默认为 true
     */
    public void setLoadJS(boolean isLoadJS) {
        loadJs = isLoadJS;
    }

    public void setCheckOverloadingSafe(boolean checkOverloadingSafe) {
        if (webViewClient != null) {
            webViewClient.setCheckOverloadingSafe(checkOverloadingSafe);
        }
    }

    public void setOverrideUrlLoadingJumpInterceptor(PlusWebViewClient.UrlLoadingInterceptor mOverrideUrlLoadingJumpInterceptor) {
        if (webViewClient != null) {
            webViewClient.setOverrideUrlLoadingJumpInterceptor(mOverrideUrlLoadingJumpInterceptor);
        }
    }

    /**
     * 返回当前是否为安全域名
     *
     * @param url
     */
    public boolean checkUrlSafety(String url) {
        // Ignores url and returns the flag set by setIsSafeUrl.
        return isSafeUrl();
    }

    @Override
    public void destroy() {
        // The clients are dropped before the platform teardown, and the setters above that check
        // for null become no-ops afterwards.
        webViewClient = null;
        chromeClient = null;
        super.destroy();
    }

    @Override
    public void loadUrl(String url) {

        // Checked first, so a destroyed view records no main URL and passes nothing to its client.
        if (getLoadable() == false) {
            return;
        }

        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (TextUtils.isEmpty(mainUrl)) {
            mainUrl = url;
        }

        // Only the first call pushes the flag, so setIsSafeUrl must come before the first load for
        // its value to reach webViewClient here.
        if (firstLoad) {
            firstLoad = false;
            checkUrlSafety(url);
            webViewClient.setIsSafeUrl(isSafeUrl());
            isSafeUrl();
        }

        super.loadUrl(url);

    }

}
