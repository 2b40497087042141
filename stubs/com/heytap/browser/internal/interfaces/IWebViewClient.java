package com.heytap.browser.internal.interfaces;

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

/** Stands in for the browser kernel SDK's internal web view client: the kernel calls it with its own IObWebView; ObWebViewClient hands each call to the exported WebViewClient. */
public interface IWebViewClient {
    String attachUrlQueryParam(IObWebView view, String old_url);
    void didFirstVisuallyNonEmptyPaint(IObWebView view);
    void doUpdateVisitedHistory(IObWebView view, String url, boolean isReload);
    String getNavigateFailedHtml(IObWebView view, String url, String title, int errorType, int statusCode, String description);
    void onFormResubmission(IObWebView view, Message dontResend, Message resend, boolean isReload);
    void onLoadResource(IObWebView view, String url);
    void onNotifyGetHttpDns(IObWebView view, String host, String lists, ValueCallback<HttpDnsParams> callback);
    void onNotifyHttpDnsResult(IObWebView view, String host, boolean ipExists, boolean cacheExpired, String ip);
    void onNotifyInjectJsState(IObWebView view, boolean isMainFrame, boolean success);
    void onPageCommitVisible(IObWebView view, String url);
    void onPageFinished(IObWebView view, String url);
    void onPageStarted(IObWebView view, String url, Bitmap favicon);
    void onReceiveHttpsError(IObWebView view, int reason);
    void onReceivedClientCertRequest(IObWebView view, ClientCertRequest request, boolean hasCert);
    void onReceivedError(IObWebView view, int errorCode, String description, String failingUrl);
    void onReceivedError(IObWebView view, WebResourceRequest request, WebResourceError error, boolean isMainFrame);
    void onReceivedHttpAuthRequest(IObWebView view, HttpAuthHandler handler, String host, String realm, boolean isRequireAuth);
    void onReceivedHttpError(IObWebView view, WebResourceRequest request, WebResourceResponse errorResponse, boolean isMainFrame);
    void onReceivedLoginRequest(IObWebView view, String realm, String account, String args);
    void onReceivedSslError(IObWebView view, SslErrorHandler handler, SslError error, boolean isMainFrame, int reason);
    boolean onRenderProcessGone(IObWebView view, RenderProcessGoneDetail detail);
    void onSafeBrowsingHit(IObWebView view, WebResourceRequest request, int threatType, SafeBrowsingResponse callback);
    void onScaleChanged(IObWebView view, float oldScale, float newScale);
    void onTooManyRedirects(IObWebView view, Message obtain, Message obtain1);
    void onUnhandledInputEvent(IObWebView view, InputEvent event);
    void onUnhandledKeyEvent(IObWebView view, KeyEvent event);
    WebResourceResponse shouldInterceptRequest(IObWebView view, WebResourceRequest request);
    WebResourceResponse shouldInterceptRequest(IObWebView view, String url);
    boolean shouldOverrideKeyEvent(IObWebView view, KeyEvent event);
    boolean shouldOverrideUrlLoading(IObWebView view, WebResourceRequest request);
    boolean shouldOverrideUrlLoading(IObWebView view, String url);
    void webviewGotoEntryAtOffset(IObWebView view, int offset);
}
