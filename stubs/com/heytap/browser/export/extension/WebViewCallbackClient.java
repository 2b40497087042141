package com.heytap.browser.export.extension;

import android.view.MotionEvent;

/**
 * Stands in for the browser kernel SDK's WebViewCallbackClient: while set on a WebView, the web
 * view's scroll and touch handling is handed to it; it runs the platform handling by calling the
 * WebView's super_* methods (WebViewCallbackClientImpl does so for every call).
 */
public interface WebViewCallbackClient {
    void computeScroll();

    boolean onInterceptTouchEvent(MotionEvent ev);

    boolean onTouchEvent(MotionEvent ev);

    boolean dispatchTouchEvent(MotionEvent ev);

    void onScrollChanged(int l, int t, int oldl, int oldt);

    void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY);

    boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
                         int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent);
}
