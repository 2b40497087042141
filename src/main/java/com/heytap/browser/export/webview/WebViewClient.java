/*
 * The defaults fall into three kinds. Plain notifications do nothing. Pass-through answers return
 * the URL given, null for no custom page or response, or false for not overridden. Prompts that
 * need an answer get the refusing choice: auth, SSL, client cert, form resubmission and redirect
 * loops are cancelled or declined, and safe-browsing hits show the interstitial.
 */
package com.heytap.browser.export.webview;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.InputEvent;
import android.view.KeyEvent;
import com.heytap.browser.export.extension.HttpDnsParams;

/** Stands in for the browser kernel SDK's WebViewClient (com.heytap.browser export API): the page-load callbacks an app overrides; each default does what the platform WebViewClient does (load in place, no interception, cancel auth/SSL/cert prompts). */
public class WebViewClient {

    public String attachUrlQueryParam(WebView view, String old_url) {
        // Returns old_url unchanged, so no query parameters are added.
        return old_url;
    }

    public void didFirstVisuallyNonEmptyPaint(WebView view) {
    }

    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
    }

    public String getNavigateFailedHtml(WebView view, String url, String title, int errorType, int statusCode, String description) {
        // Null supplies no custom error page.
        return null;
    }

    public void onFormResubmission(WebView view, Message dontResend, Message resend, boolean isReload) {
        // Sends dontResend, so a reloaded form is not submitted again, and resend stays unsent.
        dontResend.sendToTarget();
    }

    public void onLoadResource(WebView view, String url) {
    }

    /**
     * The callback is never called, so no DNS parameters are supplied.
     */
    public void onNotifyGetHttpDns(WebView view, String host, String lists, ValueCallback<HttpDnsParams> callback) {
    }

    public void onNotifyHttpDnsResult(WebView view, String host, boolean ipExists, boolean cacheExpired, String ip) {
    }

    public void onNotifyInjectJsState(WebView view, boolean isMainFrame, boolean success) {
    }

    public void onPageCommitVisible(WebView view, String url) {
    }

    public void onPageFinished(WebView view, String url) {
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onReceiveHttpsError(WebView view, int reason) {
    }

    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request, boolean hasCert) {
        // Cancels whatever hasCert says, so no client certificate is offered.
        request.cancel();
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error, boolean isMainFrame) {
    }

    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm, boolean isRequireAuth) {
        // Cancels, so no username or password is sent, whatever isRequireAuth is.
        handler.cancel();
    }

    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse, boolean isMainFrame) {
    }

    public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
    }

    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error, boolean isMainFrame, int reason) {
        // Cancels on every SSL error, for any reason value.
        handler.cancel();
    }

    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // False reports the render-process loss as not handled.
        return false;
    }

    public void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType, SafeBrowsingResponse callback) {
        // Passing true asks for the hit to be reported while the warning page is shown.
        callback.showInterstitial(true);
    }

    public void onScaleChanged(WebView view, float oldScale, float newScale) {
    }

    public void onTooManyRedirects(WebView view, Message obtain, Message obtain1) {
        // Sends only the first message; obtain1 stays unsent.
        obtain.sendToTarget();
    }

    public void onUnhandledInputEvent(WebView view, InputEvent event) {
    }

    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
    }

    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Null lets the request load without interception; the String overload does the same.
        return null;
    }

    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return null;
    }

    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        // False lets the WebView handle the key itself.
        return false;
    }

    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // False lets the WebView load the URL in place; the String overload does the same.
        return false;
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void webviewGotoEntryAtOffset(WebView view, int offset) {
    }
}
