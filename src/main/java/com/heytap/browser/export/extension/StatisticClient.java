package com.heytap.browser.export.extension;

import com.heytap.browser.export.webview.WebView;

/**
 * Every hook defaults to a no-op. Subclasses override only the events they record.
 */
public class StatisticClient {
    /**
     * 页面发起的网络请求开始。
     */
    public void onMainFrameNetworkStart(WebView view, String host, boolean protocol) {}
    /**
     * 页面发起的网络请求请求回应。
     */
    public void onMainFrameNetworkResponse(WebView view, boolean isMainFrame, boolean isSecure, String host, String mime, boolean error, boolean abort) {

    }
    /**
     * 页面发起的网络请求请求完成。
     */
    public void onMainFrameNetworkComplete(WebView view, boolean isMainFrame, boolean isSecure, String host, String mime, boolean error, boolean abort) {

    }
    /**
     * 页面开始渲染。
     */
    public void onPageViewInit(WebView view, int count, String host, boolean isBusinessContent, boolean isHtml, boolean isSecure) {

    }
    /**
     * 页面渲染开始。
     */
    public void onPageViewStart(WebView view, int count, String host, boolean isBusinessContent, boolean isHtml, boolean isSecure, int progress, boolean isForward) {

    }
    /**
     * 页面渲染结束。
     */
    public void onPageViewResult(WebView view, int count, String host, boolean isBusinessContent, boolean isHtml, boolean isSecure, int progress, boolean isForward, boolean forceTerminate, int terminate, boolean isSlowly) {

    }
    /**
     * devtool tracking。
     */
    public void onUserEventTracking(WebView view, String category) {

    }

    /**
     * Default is a no-op, called when a page becomes visible, with its title and an error flag.
     */
    public void onPageViewVisible(WebView view, String title, String host, boolean isSecure, boolean isError) {
    }

    /**
     * 在 NavigationController.EntrySwappedListener.onSwapCoreComplete() 由于
     * 停用 SwapCore 引起的导航等同某些情况的需求，Browser 可能使用将此接口取代
     * SwapCore 中对应的onXXXXEvent，此时 SwapCore 只进行驱动不触发事件，参数
     * 与 SwapCore 中相应事件参数保持一致。
     *
     * @param view 发起该事件的 WebView 实例
     * @param entryKey 发起跳转的 url key
     * @param url 跳转目标 url
     * @param mime 目标 url 的 mimetype
     * @param isNewTitle 是否为新的页面标题，如果是网页跳转则为真，否则为假，比如 hash 跳转
     * @param timestamp 满足 SwapCore 定制的时间戳
     */
    public void onNavigatedBySwapCore(WebView view,
                                      String entryKey,
                                      String url,
                                      String mime,
                                      boolean isNewTitle,
                                      long timestamp) {

    }
    /**
     * Default is a no-op. It pairs with onNavigatedBySwapCore when the navigation is cancelled.
     */
    public void onNavigatedCancel(WebView view) {
    }

}
