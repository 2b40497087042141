/*
 * Adapts platform android.webkit.WebViewClient callbacks to an export-side WebViewClient, so a
 * client written against the export API can observe and steer loading in a stock platform WebView.
 * Every callback swaps the platform view for the stored export view and wraps platform request,
 * response, error and handler objects in wrapper types before forwarding. Several forwards add a
 * trailing true argument the platform signature lacks. Resource interception runs the other way:
 * the export client's response is rebuilt as a platform WebResourceResponse.
 */
package com.heytap.browser.internal;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;

import com.heytap.browser.export.webview.WebView;
import com.heytap.browser.internal.wrapper.ClientCertRequestWrapper;
import com.heytap.browser.internal.wrapper.HttpAuthHandlerWrapper;
import com.heytap.browser.internal.wrapper.ObWebResourceErrorWrapper;
import com.heytap.browser.internal.wrapper.ObWebResourceRequestWrapper;
import com.heytap.browser.internal.wrapper.ObWebResourceResponseWrapper;
import com.heytap.browser.internal.wrapper.RenderProcessGoneDetailWrapper;
import com.heytap.browser.internal.wrapper.SafeBrowsingResponseWrapper;
import com.heytap.browser.internal.wrapper.SslErrorHandlerWrapper;

public class SysWebViewClient extends WebViewClient {

    /**
     * Export-side view handed to the client in every callback in place of the platform view
     * argument.
     */
    private WebView mWebView;
    /**
     * Target of all forwarding; it is never null-checked, so it must be non-null before the
     * platform starts calling back.
     */
    private com.heytap.browser.export.webview.WebViewClient mWebViewClient;

    public SysWebViewClient(WebView webView, com.heytap.browser.export.webview.WebViewClient webViewClient) {
        mWebView = webView;
        mWebViewClient = webViewClient;
    }

    @Override
    public void doUpdateVisitedHistory(android.webkit.WebView webView, String s, boolean b) {
        mWebViewClient.doUpdateVisitedHistory(mWebView, s, b);
    }

    @Override
    public void onFormResubmission(android.webkit.WebView webView, Message message, Message message2) {
        // Both messages reach the client unchanged; the extra true is an argument of the export
        // signature with no platform counterpart.
        mWebViewClient.onFormResubmission(mWebView, message, message2, true);
    }

    @Override
    public void onLoadResource(android.webkit.WebView webView, String s) {
        mWebViewClient.onLoadResource(mWebView, s);
    }

    @Override
    public void onPageCommitVisible(android.webkit.WebView webView, String s) {
        mWebViewClient.onPageCommitVisible(mWebView, s);
    }

    @Override
    public void onPageFinished(android.webkit.WebView webView, String s) {
        mWebViewClient.onPageFinished(mWebView, s);
    }

    @Override
    public void onPageStarted(android.webkit.WebView webView, String s, Bitmap bitmap) {
        mWebViewClient.onPageStarted(mWebView, s, bitmap);
    }

    @Override
    public void onReceivedClientCertRequest(android.webkit.WebView webView, ClientCertRequest clientCertRequest) {
        mWebViewClient.onReceivedClientCertRequest(mWebView, new ClientCertRequestWrapper(clientCertRequest), true);
    }

    @Override
    public void onReceivedError(android.webkit.WebView webView, int i, String s, String s2) {
        mWebViewClient.onReceivedError(mWebView, i, s, s2);
    }

    /**
     * TargetApi only silences lint for API 23 types; the platform calls this overload on those
     * versions, and older ones use the int-code form above.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onReceivedError(android.webkit.WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        mWebViewClient.onReceivedError(mWebView, new ObWebResourceRequestWrapper(webResourceRequest),
                new ObWebResourceErrorWrapper(webResourceError), true);
    }

    @Override
    public void onReceivedHttpAuthRequest(android.webkit.WebView webView, HttpAuthHandler httpAuthHandler, String s,
            String s2) {
        mWebViewClient.onReceivedHttpAuthRequest(mWebView, new HttpAuthHandlerWrapper(httpAuthHandler), s, s2, true);
    }

    @Override
    public void onReceivedHttpError(android.webkit.WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        mWebViewClient.onReceivedHttpError(mWebView, new ObWebResourceRequestWrapper(webResourceRequest),
                new ObWebResourceResponseWrapper(webResourceResponse), true);
    }

    @Override
    public void onReceivedLoginRequest(android.webkit.WebView webView, String s, String s2, String s3) {
        mWebViewClient.onReceivedLoginRequest(mWebView, s, s2, s3);
    }

    @Override
    public void onReceivedSslError(android.webkit.WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // The SslError passes through unwrapped, together with the fixed extra arguments true and
        // 0 that the export signature requires.
        mWebViewClient.onReceivedSslError(mWebView, new SslErrorHandlerWrapper(sslErrorHandler), sslError, true, 0);
    }

    @Override
    public boolean onRenderProcessGone(android.webkit.WebView webView, RenderProcessGoneDetail detail) {
        // The client's boolean goes straight back; under the platform contract, returning false
        // after a render process dies lets the app be killed.
        return mWebViewClient.onRenderProcessGone(mWebView,
                new RenderProcessGoneDetailWrapper(detail));
    }

    @Override
    public void onSafeBrowsingHit(android.webkit.WebView webView, WebResourceRequest webResourceRequest, int i, SafeBrowsingResponse safeBrowsingResponse) {
        // The threat type int is passed as is; only the request and response objects are wrapped.
        mWebViewClient.onSafeBrowsingHit(mWebView, new ObWebResourceRequestWrapper(webResourceRequest),
                i, new SafeBrowsingResponseWrapper(safeBrowsingResponse));
    }

    @Override
    public void onScaleChanged(android.webkit.WebView webView, float v, float v2) {
        mWebViewClient.onScaleChanged(mWebView, v, v2);
    }

    @Override
    public void onTooManyRedirects(android.webkit.WebView webView, Message message, Message message2) {
        mWebViewClient.onTooManyRedirects(mWebView, message, message2);
    }

    @Override
    public void onUnhandledKeyEvent(android.webkit.WebView webView, KeyEvent keyEvent) {
        mWebViewClient.onUnhandledKeyEvent(mWebView, keyEvent);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(android.webkit.WebView webView, WebResourceRequest webResourceRequest) {
        // A null request returns null without consulting the client, so the platform loads the
        // resource itself.
        if (null == webResourceRequest) {
            return null;
        }
        com.heytap.browser.export.webview.WebResourceResponse response =
                mWebViewClient.shouldInterceptRequest(mWebView, new ObWebResourceRequestWrapper(webResourceRequest));
        WebResourceResponse aNewWebResponse = null;
        // Only mime type, encoding and data stream are copied into the platform response; a null
        // from the client means no interception.
        if (null != response) {
            aNewWebResponse = new WebResourceResponse(response.getMimeType(),
                                    response.getEncoding(), response.getData());
        }
        return aNewWebResponse;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(android.webkit.WebView webView, String s) {
        // Unlike the request overload, this one forwards without checking its URL for null.
        com.heytap.browser.export.webview.WebResourceResponse response =
                mWebViewClient.shouldInterceptRequest(mWebView, s);
        WebResourceResponse aNewWebResponse = null;
        if (null != response) {
            aNewWebResponse = new WebResourceResponse(response.getMimeType(),
                                  response.getEncoding(), response.getData());
        }
        return aNewWebResponse;
    }

    @Override
    public boolean shouldOverrideKeyEvent(android.webkit.WebView webView, KeyEvent keyEvent) {
        return mWebViewClient.shouldOverrideKeyEvent(mWebView, keyEvent);
    }

    @Override
    public boolean shouldOverrideUrlLoading(android.webkit.WebView webView, WebResourceRequest webResourceRequest) {
        // Both shouldOverrideUrlLoading forms return the client's decision directly; true stops
        // the platform from loading the URL.
        return mWebViewClient.shouldOverrideUrlLoading(mWebView, new ObWebResourceRequestWrapper(webResourceRequest));
    }

    @Override
    public boolean shouldOverrideUrlLoading(android.webkit.WebView webView, String s) {
        return mWebViewClient.shouldOverrideUrlLoading(mWebView, s);
    }

}
