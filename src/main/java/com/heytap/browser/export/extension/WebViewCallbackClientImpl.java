/*
 * Each override passes its arguments unchanged to the same-named super_ method of the WebView
 * fixed at construction and returns that method's result. That WebView is the only state, so a
 * subclass replaces one callback's handling by overriding just that method.
 */
package com.heytap.browser.export.extension;

import android.view.MotionEvent;

import com.heytap.browser.export.webview.WebView;

/**
 * Stands in for the browser kernel SDK's WebViewCallbackClientImpl: the callback client that runs
 * the platform handling of its WebView for every call; apps subclass it to take over one of them.
 */
public class WebViewCallbackClientImpl implements WebViewCallbackClient {
    /**
     * Set once by the constructor and used by every callback, so a null view makes each call throw
     * NullPointerException.
     */
    private final WebView mWebView;

    public WebViewCallbackClientImpl(WebView webView) {
        mWebView = webView;
    }

    @Override
    public void computeScroll() {
        mWebView.super_computeScroll();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The boolean comes back as is, and true marks the event as consumed.
        return mWebView.super_onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The result is returned unchanged, so the view's own consumed flag decides.
        return mWebView.super_onTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return mWebView.super_dispatchTouchEvent(ev);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The new and old scroll offsets go through in the same order.
        mWebView.super_onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        mWebView.super_onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    @Override
    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
                                int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // All nine arguments go through in order, and the returned flag is the view's own answer.
        return mWebView.super_overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                maxOverScrollX, maxOverScrollY, isTouchEvent);
    }
}
