/*
 * Adapts the kernel's statistics interface, keyed by IObWebView, to the app's StatisticClient,
 * keyed by the exported WebView. Each override discards the view it receives and calls the
 * same-named method on mClient with mWebView in its place, keeping every other argument in order.
 * Whatever view the kernel passes, the app always sees the WebView given at construction.
 */
package com.heytap.browser.internal;

import com.heytap.browser.export.extension.IObWebView;
import com.heytap.browser.export.extension.StatisticClient;
import com.heytap.browser.export.webview.WebView;

/**
 * Stands in for the browser kernel SDK's ObStatisticClient: hands the kernel's page statistics
 * calls to the app's StatisticClient with the exported WebView it was set on.
 */
public class ObStatisticClient implements IObWebView.StatisticClient {
    /**
     * Substituted for the incoming view argument in every callback.
     */
    private final WebView mWebView;
    /**
     * Receives every call, so a null client makes each callback throw NullPointerException.
     */
    private final StatisticClient mClient;

    public ObStatisticClient(WebView webView, StatisticClient client) {
        mWebView = webView;
        mClient = client;
    }

    @Override
    public void onMainFrameNetworkStart(IObWebView view, String host, boolean protocol) {
        // The view parameter is ignored here and in every method below.
        mClient.onMainFrameNetworkStart(mWebView, host, protocol);
    }

    @Override
    public void onMainFrameNetworkResponse(IObWebView view, boolean isMainFrame, boolean isSecure, String host, String mime, boolean error, boolean abort) {
        // isMainFrame, isSecure, error and abort are all booleans, so the compiler would not catch
        // them passed out of order.
        mClient.onMainFrameNetworkResponse(mWebView, isMainFrame, isSecure, host, mime, error, abort);
    }

    @Override
    public void onMainFrameNetworkComplete(IObWebView view, boolean isMainFrame, boolean isSecure, String host, String mime, boolean error, boolean abort) {
        mClient.onMainFrameNetworkComplete(mWebView, isMainFrame, isSecure, host, mime, error, abort);
    }

    @Override
    public void onPageViewInit(IObWebView view, int count, String host, boolean isBusinessContent, boolean isHtml, boolean isSecure) {
        mClient.onPageViewInit(mWebView, count, host, isBusinessContent, isHtml, isSecure);
    }

    @Override
    public void onPageViewStart(IObWebView view, int count, String host, boolean isBusinessContent, boolean isHtml, boolean isSecure, int progress, boolean isForward) {
        mClient.onPageViewStart(mWebView, count, host, isBusinessContent, isHtml, isSecure, progress, isForward);
    }

    @Override
    public void onPageViewResult(IObWebView view, int count, String host, boolean isBusinessContent, boolean isHtml, boolean isSecure, int progress, boolean isForward, boolean forceTerminate, int terminate, boolean isSlowly) {
        // All ten arguments after the view go through in the same order; reordering them could
        // swap same-typed flags without a compile error.
        mClient.onPageViewResult(mWebView, count, host, isBusinessContent, isHtml, isSecure, progress, isForward, forceTerminate, terminate, isSlowly);
    }

    @Override
    public void onUserEventTracking(IObWebView view, String category) {
        mClient.onUserEventTracking(mWebView, category);
    }

    @Override
    public void onPageViewVisible(IObWebView view, String title, String host, boolean isSecure, boolean isError) {
        mClient.onPageViewVisible(mWebView, title, host, isSecure, isError);
    }

    @Override
    public void onNavigatedBySwapCore(IObWebView view, String entryKey, String url, String mime, boolean isNewTitle, long timestamp) {
        // The timestamp passes through as received, with no unit conversion.
        mClient.onNavigatedBySwapCore(mWebView, entryKey, url, mime, isNewTitle, timestamp);
    }

    @Override
    public void onNavigatedCancel(IObWebView view) {
        // Only the view is replaced, since there are no other arguments.
        mClient.onNavigatedCancel(mWebView);
    }
}
