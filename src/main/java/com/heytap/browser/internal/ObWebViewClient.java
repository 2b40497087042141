/*
 * Adapts the internal IWebViewClient callback interface onto an exported WebViewClient by
 * forwarding every callback to it. Each method discards the IObWebView it receives and passes the
 * WebView stored at construction, while all other arguments, handlers, callbacks and Message
 * objects go through unwrapped and in the same order. Return values such as intercepted responses,
 * override decisions and replacement HTML come back from the exported client untouched. The only
 * added behaviour is an info log of the incoming URL in attachUrlQueryParam.
 */
package com.heytap.browser.internal;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.InputEvent;
import android.view.KeyEvent;

import com.heytap.browser.export.extension.HttpDnsParams;
import com.heytap.browser.export.extension.IObWebView;
import com.heytap.browser.export.webview.ClientCertRequest;
import com.heytap.browser.export.webview.HttpAuthHandler;
import com.heytap.browser.export.webview.RenderProcessGoneDetail;
import com.heytap.browser.export.webview.SafeBrowsingResponse;
import com.heytap.browser.export.webview.SslErrorHandler;
import com.heytap.browser.export.webview.ValueCallback;
import com.heytap.browser.export.webview.WebResourceError;
import com.heytap.browser.export.webview.WebResourceRequest;
import com.heytap.browser.export.webview.WebResourceResponse;
import com.heytap.browser.export.webview.WebView;
import com.heytap.browser.export.webview.WebViewClient;
import com.heytap.browser.internal.interfaces.IWebViewClient;

public class ObWebViewClient implements IWebViewClient {

    /**
     * Substituted for the IObWebView argument in every forwarded call; no method here reassigns
     * it.
     */
    private WebView mWebView;
    /**
     * Receives every callback; each method dereferences it, so a null client makes any callback
     * throw NullPointerException.
     */
    private WebViewClient mWebViewClient;

    /**
     * No null checks are made, and nothing here replaces the pair afterwards, so the view and
     * client given here serve this adapter's whole lifetime.
     */
    public ObWebViewClient(WebView webview, WebViewClient client) {
        mWebView = webview;
        mWebViewClient = client;
    }

    @Override
    public String attachUrlQueryParam(IObWebView view, String old_url) {
        // The only callback in this class that logs; the full old URL is written at info level
        // through SdkLogger, which sends it to the logger proxy when one exists and otherwise to
        // android.util.Log.
        SdkLogger.i("ObWebViewClient", "attachUrlQueryParam old_url: " + old_url);
        return mWebViewClient.attachUrlQueryParam(mWebView, old_url);
    }

    @Override
    public void didFirstVisuallyNonEmptyPaint(IObWebView view) {
        mWebViewClient.didFirstVisuallyNonEmptyPaint(mWebView);
    }

    @Override
    public void doUpdateVisitedHistory(IObWebView view, String url, boolean isReload) {
        mWebViewClient.doUpdateVisitedHistory(mWebView, url, isReload);
    }

    @Override
    public String getNavigateFailedHtml(IObWebView view, String url, String title,
                                        int errorType, int statusCode, String description) {
        // errorType, statusCode and description are forwarded without interpretation, and the
        // exported client's HTML string is returned as is.
        return mWebViewClient.getNavigateFailedHtml(mWebView, url, title,
                errorType, statusCode, description);
    }

    @Override
    public void onFormResubmission(IObWebView view, Message dontResend, Message resend, boolean isReload) {
        // Both Message objects are handed over untouched, so responding to either one is left to
        // the exported client.
        mWebViewClient.onFormResubmission(mWebView, dontResend, resend, isReload);
    }

    @Override
    public void onLoadResource(IObWebView view, String url) {
        mWebViewClient.onLoadResource(mWebView, url);
    }

    @Override
    public void onNotifyGetHttpDns(IObWebView view, String host, String lists, ValueCallback<HttpDnsParams> callback) {
        // The callback goes over unwrapped, so whatever HttpDnsParams the exported client delivers
        // to it reaches the caller directly.
        mWebViewClient.onNotifyGetHttpDns(mWebView, host, lists, callback);
    }

    @Override
    public void onNotifyHttpDnsResult(IObWebView view, String host, boolean ipExists, boolean cacheExpired, String ip) {
        // The DNS lookup outcome flags and ip string are passed through as received, with no
        // validation here.
        mWebViewClient.onNotifyHttpDnsResult(mWebView, host, ipExists, cacheExpired, ip);
    }

    @Override
    public void onNotifyInjectJsState(IObWebView view, boolean isMainFrame, boolean success) {
        mWebViewClient.onNotifyInjectJsState(mWebView, isMainFrame, success);
    }

    @Override
    public void onPageCommitVisible(IObWebView view, String url) {
        mWebViewClient.onPageCommitVisible(mWebView, url);
    }

    @Override
    public void onPageFinished(IObWebView view, String url) {
        mWebViewClient.onPageFinished(mWebView, url);
    }

    @Override
    public void onPageStarted(IObWebView view, String url, Bitmap favicon) {
        mWebViewClient.onPageStarted(mWebView, url, favicon);
    }

    @Override
    public void onReceiveHttpsError(IObWebView view, int reason) {
        mWebViewClient.onReceiveHttpsError(mWebView, reason);
    }

    @Override
    public void onReceivedClientCertRequest(IObWebView view, ClientCertRequest request, boolean hasCert) {
        mWebViewClient.onReceivedClientCertRequest(mWebView, request, hasCert);
    }

    @Override
    public void onReceivedError(IObWebView view, int errorCode, String description, String failingUrl) {
        // This legacy overload and the request-based one below are forwarded separately; neither
        // is derived from the other, so only the exported method matching the form the caller
        // fires is reached.
        mWebViewClient.onReceivedError(mWebView, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedError(IObWebView view, WebResourceRequest request,
                                WebResourceError error, boolean isMainFrame) {
        mWebViewClient.onReceivedError(mWebView, request, error, isMainFrame);
    }

    @Override
    public void onReceivedHttpAuthRequest(IObWebView view, HttpAuthHandler handler,
                                          String host, String realm, boolean isRequireAuth) {
        mWebViewClient.onReceivedHttpAuthRequest(mWebView, handler, host, realm, isRequireAuth);
    }

    @Override
    public void onReceivedHttpError(IObWebView view, WebResourceRequest request, WebResourceResponse errorResponse, boolean isMainFrame) {
        mWebViewClient.onReceivedHttpError(mWebView, request, errorResponse, isMainFrame);
    }

    @Override
    public void onReceivedLoginRequest(IObWebView view, String realm, String account, String args) {
        mWebViewClient.onReceivedLoginRequest(mWebView, realm, account, args);
    }

    @Override
    public void onReceivedSslError(IObWebView view, SslErrorHandler handler, SslError error, boolean isMainFrame, int reason) {
        // The SslErrorHandler is forwarded directly and the reason code passes uninterpreted,
        // leaving the exported client in charge of the handler.
        mWebViewClient.onReceivedSslError(mWebView, handler, error, isMainFrame, reason);
    }

    @Override
    public boolean onRenderProcessGone(IObWebView view, RenderProcessGoneDetail detail) {
        // The exported client's boolean is returned unchanged to the caller.
        return mWebViewClient.onRenderProcessGone(mWebView, detail);
    }

    @Override
    public void onSafeBrowsingHit(IObWebView view, WebResourceRequest request, int threatType, SafeBrowsingResponse callback) {
        mWebViewClient.onSafeBrowsingHit(mWebView, request, threatType, callback);
    }

    @Override
    public void onScaleChanged(IObWebView view, float oldScale, float newScale) {
        mWebViewClient.onScaleChanged(mWebView, oldScale, newScale);
    }

    @Override
    public void onTooManyRedirects(IObWebView view, Message obtain, Message obtain1) {
        // Both Messages are forwarded in the order received.
        mWebViewClient.onTooManyRedirects(mWebView, obtain, obtain1);
    }

    @Override
    public void onUnhandledInputEvent(IObWebView view, InputEvent event) {
        mWebViewClient.onUnhandledInputEvent(mWebView, event);
    }

    @Override
    public void onUnhandledKeyEvent(IObWebView view, KeyEvent event) {
        mWebViewClient.onUnhandledKeyEvent(mWebView, event);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(IObWebView view, WebResourceRequest request) {
        // Whatever response the exported client returns, including null, is handed back unchanged;
        // the URL-based overload below behaves the same.
        return mWebViewClient.shouldInterceptRequest(mWebView, request);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(IObWebView view, String url) {
        return mWebViewClient.shouldInterceptRequest(mWebView, url);
    }

    @Override
    public boolean shouldOverrideKeyEvent(IObWebView view, KeyEvent event) {
        return mWebViewClient.shouldOverrideKeyEvent(mWebView, event);
    }

    @Override
    public boolean shouldOverrideUrlLoading(IObWebView view, WebResourceRequest request) {
        // The exported client's decision is returned as is; the String-based overload below is
        // forwarded separately.
        return mWebViewClient.shouldOverrideUrlLoading(mWebView, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(IObWebView view, String url) {
        return mWebViewClient.shouldOverrideUrlLoading(mWebView, url);
    }

    @Override
    public void webviewGotoEntryAtOffset(IObWebView view, int offset) {
        // The offset is forwarded with no range check.
        mWebViewClient.webviewGotoEntryAtOffset(mWebView, offset);
    }
}
