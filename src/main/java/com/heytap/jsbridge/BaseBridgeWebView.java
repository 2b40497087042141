/*
 * WebView that attaches a JsBridge when constructed and installs its own wrapper clients in the
 * superclass. Public registration, interceptor and JavaScript-execution methods forward to that
 * bridge. The overridden client setters keep the wrappers installed and only store the caller's
 * clients inside them, so getRealWebViewClient and getRealWebChromeClient return what was passed
 * in. destroy disables JavaScript, clears the stored clients, unbinds the bridge, detaches the
 * view from its parent, and only then runs the WebView teardown.
 */
package com.heytap.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 绑定JsBridge的WebView
 * 拦截逻辑包括两块：
 * 1. route拦截逻辑
 * 2. 调用对象拦截逻辑
 */
public class BaseBridgeWebView extends WebView implements BridgeOwner {

    /**
     * Set only in destroy and never reset; callers can read it through isDestroyed before using
     * the view.
     */
    private boolean mDestroyed = false;

    private final JsBridge mJsBridge;
    private final WrapWebViewClient mWrapWebViewClient;
    private final WrapWebChromeClient mWrapWebChromeClient;

    public BaseBridgeWebView(@NonNull Context context) {
        // Delegates to the two-argument constructor, where the bridge and the wrapper clients are
        // created.
        this(context, null);
    }

    public void addInterceptor(Interceptor interceptor) {
        mJsBridge.addInterceptor(interceptor);
    }

    public void addRouteInterceptor(Interceptor interceptor) {
        mJsBridge.addRouteInterceptor(interceptor);
    }

    @Override
    public void destroy() {
        mDestroyed = true;
        this.getSettings().setJavaScriptEnabled(false);
        // These calls go through this class's overrides, so they clear the real clients held by
        // the wrappers while the wrappers stay set on the superclass.
        this.setWebChromeClient(null);
        this.setWebViewClient(null);
        // Unbinds the bridge while the view still exists, before super.destroy releases it.
        mJsBridge.unbindWebViewProxy();
        ViewParent parent = this.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(this);
        }
        this.removeAllViews();
        super.destroy();
    }

    public void execute(JsCommand command) {
        mJsBridge.executeJavascript(command);
    }

    public void executeJavascript(String js, JsCallback result) {
        mJsBridge.executeJavascript(js, result);
    }

    @Override
    @NonNull
    public Bridge getBridge() {
        return mJsBridge;
    }

    public WebChromeClient getRealWebChromeClient() {
        return mWrapWebChromeClient.getRealWebChromeClient();
    }

    public WebViewClient getRealWebViewClient() {
        return mWrapWebViewClient.getRealWebViewClient();
    }

    public boolean isDestroyed() {
        return mDestroyed;
    }

    /**
     * Returns this so several registrations can be chained.
     */
    public BaseBridgeWebView register(String apiName, Object api) {
        mJsBridge.register(apiName, api);
        return this;
    }

    public void setCompatibilityMode(boolean compatibility) {
        mJsBridge.setCompatibilityMode(compatibility);
    }

    @Override
    public void setWebChromeClient(@Nullable WebChromeClient client) {
        // Does not replace the wrapper: the given client, null included, is stored as the real
        // client.
        mWrapWebChromeClient.setRealWebChromeClient(client);
    }

    @Override
    public void setWebViewClient(@Nullable WebViewClient client) {
        mWrapWebViewClient.setRealWebViewClient(client);
    }

    public void unRegister(String apiName) {
        mJsBridge.unRegister(apiName);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public BaseBridgeWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mJsBridge = JsBridge.attach(this);
        mWrapWebViewClient = new WrapWebViewClient(null);
        mWrapWebChromeClient = new WrapWebChromeClient(null);
        // Calls super directly because this class's overrides would only store the wrapper inside
        // itself instead of installing it on the WebView.
        super.setWebViewClient(mWrapWebViewClient);
        super.setWebChromeClient(mWrapWebChromeClient);
        // JavaScript is switched on here and switched off again in destroy.
        this.getSettings().setJavaScriptEnabled(true);
    }

    public BaseBridgeWebView register(Object api) {
        mJsBridge.register(api);
        return this;
    }

    public void unRegister(Object api) {
        mJsBridge.unRegister(api);
    }
}
