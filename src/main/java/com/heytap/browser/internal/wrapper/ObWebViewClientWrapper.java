/*
 * Adapts callbacks that arrive on the exported WebViewClient type into calls on an internal
 * IWebViewClient. Each override ignores the WebView argument it receives and passes the stored
 * IObWebView in its place. All other arguments go through unchanged, and any return value from the
 * inner client comes back as is. Both fields are set once in the constructor and read by every
 * callback, so both must be non-null before the first event arrives. The wrapper keeps no other
 * state and adds no call ordering of its own.
 */
package com.heytap.browser.internal.wrapper;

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

public class ObWebViewClientWrapper extends WebViewClient {

    /**
     * Web view handed to the inner client in place of each callback's own view argument.
     */
    private IObWebView         mInnerWebView;
    /**
     * Receiver of every forwarded callback; it is dereferenced without a null check, so a null
     * here makes each callback throw NullPointerException.
     */
    private IWebViewClient mInnerClient;

    /**
     * Neither argument is checked, and the wrapper holds these same references for its whole life.
     */
    public ObWebViewClientWrapper(IObWebView webview, IWebViewClient client) {
        mInnerWebView = webview;
        mInnerClient = client;
    }

    @Override
    public String attachUrlQueryParam(WebView view, String sourceUrl) {
        return mInnerClient.attachUrlQueryParam(mInnerWebView, sourceUrl);
    }

    @Override
    public void didFirstVisuallyNonEmptyPaint(WebView view) {
        mInnerClient.didFirstVisuallyNonEmptyPaint(mInnerWebView);
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        mInnerClient.doUpdateVisitedHistory(mInnerWebView, url, isReload);
    }

    @Override
    public String getNavigateFailedHtml(WebView view, String html, String url, int status, int netErrCode, String title) {
        return mInnerClient.getNavigateFailedHtml(mInnerWebView, html, url, status, netErrCode, title);
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend, boolean fromCookie) {
        mInnerClient.onFormResubmission(mInnerWebView, dontResend, resend, fromCookie);
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        mInnerClient.onLoadResource(mInnerWebView, url);
    }

    @Override
    public void onNotifyGetHttpDns(WebView view, String host, String ua, ValueCallback<HttpDnsParams> cb) {
        mInnerClient.onNotifyGetHttpDns(mInnerWebView, host, ua, cb);
    }

    @Override
    public void onNotifyHttpDnsResult(WebView view, String host, boolean success, boolean cache, String ip) {
        mInnerClient.onNotifyHttpDnsResult(mInnerWebView, host, success, cache, ip);
    }

    @Override
    public void onNotifyInjectJsState(WebView view, boolean success, boolean duraMode) {
        mInnerClient.onNotifyInjectJsState(mInnerWebView, success, duraMode);
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        mInnerClient.onPageCommitVisible(mInnerWebView, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        mInnerClient.onPageFinished(mInnerWebView, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        mInnerClient.onPageStarted(mInnerWebView, url, favicon);
    }

    @Override
    public void onReceiveHttpsError(WebView view, int errorId) {
        mInnerClient.onReceiveHttpsError(mInnerWebView, errorId);
    }

    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request, boolean interceptSync) {
        mInnerClient.onReceivedClientCertRequest(mInnerWebView, request, interceptSync);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        mInnerClient.onReceivedError(mInnerWebView, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error, boolean interceptSync) {
        mInnerClient.onReceivedError(mInnerWebView, request, error, interceptSync);
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm, boolean interceptSync) {
        mInnerClient.onReceivedHttpAuthRequest(mInnerWebView, handler, host, realm, interceptSync);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse, boolean interceptSync) {
        mInnerClient.onReceivedHttpError(mInnerWebView, request, errorResponse, interceptSync);
    }

    @Override
    public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        mInnerClient.onReceivedLoginRequest(mInnerWebView, realm, account, args);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error, boolean sslErrorProceed, int errorId) {
        mInnerClient.onReceivedSslError(mInnerWebView, handler, error, sslErrorProceed, errorId);
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        return mInnerClient.onRenderProcessGone(mInnerWebView, detail);
    }

    @Override
    public void onSafeBrowsingHit(WebView view, WebResourceRequest request, int level, SafeBrowsingResponse response) {
        mInnerClient.onSafeBrowsingHit(mInnerWebView, request, level, response);
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        mInnerClient.onScaleChanged(mInnerWebView, oldScale, newScale);
    }

    @Override
    public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        mInnerClient.onTooManyRedirects(mInnerWebView, cancelMsg, continueMsg);
    }

    @Override
    public void onUnhandledInputEvent(WebView view, InputEvent event) {
        mInnerClient.onUnhandledInputEvent(mInnerWebView, event);
    }

    @Override
    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        mInnerClient.onUnhandledKeyEvent(mInnerWebView, event);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return mInnerClient.shouldInterceptRequest(mInnerWebView, request);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return mInnerClient.shouldInterceptRequest(mInnerWebView, url);
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        return mInnerClient.shouldOverrideKeyEvent(mInnerWebView, event);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return mInnerClient.shouldOverrideUrlLoading(mInnerWebView, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return mInnerClient.shouldOverrideUrlLoading(mInnerWebView, url);
    }

    @Override
    public void webviewGotoEntryAtOffset(WebView view, int offset) {
        mInnerClient.webviewGotoEntryAtOffset(mInnerWebView, offset);
    }
}
