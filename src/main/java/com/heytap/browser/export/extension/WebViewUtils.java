/*
 * Static entry points that pass visibility checks and cache clearing straight to WebViewUtilsProxy
 * without adding logic of their own.
 */
package com.heytap.browser.export.extension;

import com.heytap.browser.export.extension.proxy.WebViewUtilsProxy;

/**
 * Webview工具类
 */
public class WebViewUtils {

    /**
     * 判断当前webview是否可见
     *
     * @return true为可见, false不可见
     */
    public static boolean isForeground() {
        // The result comes entirely from the proxy.
        return WebViewUtilsProxy.isForeground();
    }

    /**
     * 清理应用缓存
     */
    public static void clearWebAppCache() {
        WebViewUtilsProxy.clearWebAppCache();
    }

    /**
     * 清理Chrome 内部缓存
     */
    public static void clearWebResourceCache() {
        WebViewUtilsProxy.clearWebResourceCache();
    }
}
