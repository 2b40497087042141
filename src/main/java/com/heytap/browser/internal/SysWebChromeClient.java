/*
 * Adapts the platform android.webkit.WebChromeClient callbacks to an export-side WebChromeClient,
 * so code written against the export API receives page events from a stock platform WebView. Each
 * override forwards to the matching export method, swaps the platform WebView argument for the
 * stored export WebView, and wraps platform callback and result objects in wrapper classes first.
 * The export client's return values go back to the platform unchanged. Window creation is the one
 * longer path: a new Message and transport are built, and a runnable copies the chosen view into
 * the platform's original message before sending it.
 */
package com.heytap.browser.internal;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;

import com.heytap.browser.export.webview.WebView;
import com.heytap.browser.internal.wrapper.ConsoleMessageWrapper;
import com.heytap.browser.internal.wrapper.CustomViewCallbackWrapper;
import com.heytap.browser.internal.wrapper.FileChooserParamsWrapper;
import com.heytap.browser.internal.wrapper.GeolocationPermissionsCallbackWrapper;
import com.heytap.browser.internal.wrapper.JsPromptResultWrapper;
import com.heytap.browser.internal.wrapper.JsResultWrapper;
import com.heytap.browser.internal.wrapper.PermissionRequestWrapper;
import com.heytap.browser.internal.wrapper.QuotaUpdaterWrapper;
import com.heytap.browser.internal.wrapper.ValueCallbackWrapper;

public class SysWebChromeClient extends WebChromeClient {

    /**
     * Export-side view passed in place of whatever platform view a callback supplies; it is set at
     * construction and never reassigned.
     */
    private WebView mWebView;
    /**
     * Receiver of every forwarded callback; no override checks it for null, so a null client fails
     * with a NullPointerException on the first event.
     */
    private com.heytap.browser.export.webview.WebChromeClient mWebChromeClient;

    public SysWebChromeClient(WebView webView, com.heytap.browser.export.webview.WebChromeClient webChromeClient) {
        mWebView = webView;
        mWebChromeClient = webChromeClient;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        return mWebChromeClient.getDefaultVideoPoster();
    }

    @Override
    public View getVideoLoadingProgressView() {
        return mWebChromeClient.getVideoLoadingProgressView();
    }

    @Override
    public void getVisitedHistory(ValueCallback<String[]> valueCallback) {
        // A new ValueCallbackWrapper is built on every call, so the export client only ever sees
        // the platform callback through that wrapper.
        mWebChromeClient.getVisitedHistory(new ValueCallbackWrapper<String[]>(valueCallback));
    }

    @Override
    public void onCloseWindow(android.webkit.WebView webView) {
        // The platform view argument is ignored here and in every other callback that takes a
        // platform WebView; the export client always gets mWebView.
        mWebChromeClient.onCloseWindow(mWebView);
    }

    @Override
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        mWebChromeClient.onConsoleMessage(message, lineNumber, sourceID);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // The export client's boolean decides whether the platform treats the console message as
        // handled.
        return mWebChromeClient
                .onConsoleMessage(new ConsoleMessageWrapper(consoleMessage));
    }

    @Override
    public boolean onCreateWindow(android.webkit.WebView webView, boolean isDialog, boolean isUserGesture,
            Message resultMsg) {
        // The client receives newMsg, not resultMsg: its obj is this export-side transport, which
        // starts out holding mWebView and which the client can change through setWebView.
        WebView.WebViewTransport transport = new WebView.WebViewTransport();
        transport.setWebView(mWebView);
        // Message.obtain with a Runnable keeps resultMsg's handler as target and makes
        // CreateWindowRunnable the callback, so when the client sends newMsg the handler runs that
        // runnable. resultMsg must be non-null, or getTarget throws.
        Message newMsg = Message.obtain(resultMsg.getTarget(),
                new CreateWindowRunnable(transport, resultMsg));
        newMsg.obj = transport;
        // The client's boolean tells the platform whether a window will be created; resultMsg
        // itself is only ever sent from the runnable.
        return mWebChromeClient.onCreateWindow(mWebView, isDialog, isUserGesture, newMsg);
    }

    /**
     * Links the export transport back to the platform: it keeps the export transport and the
     * platform's original message, whose obj must be an android.webkit.WebView.WebViewTransport
     * for the cast in run.
     */
    static class CreateWindowRunnable implements Runnable {
        private WebView.WebViewTransport mWebViewTransport;
        private Message mMessage;
        public CreateWindowRunnable(WebView.WebViewTransport transport,
                Message msg) {
            mWebViewTransport = transport;
            mMessage = msg;
        }
        @Override
        public void run() {
            // The view is copied across only when the export view is backed by a platform WebView;
            // a null view or any other kind of view leaves the platform transport untouched.
            WebView webView = mWebViewTransport.getWebView();
            if (null != webView && (webView.getView() instanceof android.webkit.WebView)) {
                ((android.webkit.WebView.WebViewTransport)mMessage.obj)
                        .setWebView((android.webkit.WebView)webView.getView());
            }
            // The original message is sent in every case, whether or not a view was set.
            mMessage.sendToTarget();
        }
    }

    @Override
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota,
            long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
        mWebChromeClient.onExceededDatabaseQuota(url, databaseIdentifier, currentQuota,
                estimatedSize, totalUsedQuota, new QuotaUpdaterWrapper(quotaUpdater));
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        mWebChromeClient.onGeolocationPermissionsHidePrompt();
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        mWebChromeClient.onGeolocationPermissionsShowPrompt(origin,
                new GeolocationPermissionsCallbackWrapper(callback));
    }

    @Override
    public void onHideCustomView() {
        mWebChromeClient.onHideCustomView();
    }

    @Override
    public boolean onJsAlert(android.webkit.WebView view, String url, String message, JsResult result) {
        // The JsResult is wrapped anew per call; under the platform contract, returning true
        // obliges the client to confirm or cancel through that wrapper.
        return mWebChromeClient.onJsAlert(mWebView, url, message, new JsResultWrapper(result));
    }

    @Override
    public boolean onJsBeforeUnload(android.webkit.WebView view, String url, String message, JsResult result) {
        return mWebChromeClient.onJsBeforeUnload(mWebView, url, message, new JsResultWrapper(result));
    }

    @Override
    public boolean onJsConfirm(android.webkit.WebView view, String url, String message, JsResult result) {
        return mWebChromeClient.onJsConfirm(mWebView, url, message, new JsResultWrapper(result));
    }

    @Override
    public boolean onJsPrompt(android.webkit.WebView view, String url, String message, String defaultValue,
            JsPromptResult result) {
        return mWebChromeClient.onJsPrompt(mWebView, url, message, defaultValue,
                new JsPromptResultWrapper(result));
    }

    @Override
    public boolean onJsTimeout() {
        return mWebChromeClient.onJsTimeout();
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        // This request and the cancel below each get a fresh PermissionRequestWrapper, so the two
        // objects the client sees for one platform request are different instances and cannot be
        // matched by reference.
        mWebChromeClient.onPermissionRequest(new PermissionRequestWrapper(request));
    }

    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {
        mWebChromeClient.onPermissionRequestCanceled(new PermissionRequestWrapper(request));
    }

    @Override
    public void onProgressChanged(android.webkit.WebView view, int newProgress) {
        mWebChromeClient.onProgressChanged(mWebView, newProgress);
    }

    @Override
    public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
        mWebChromeClient.onReachedMaxAppCacheSize(requiredStorage, quota,
                new QuotaUpdaterWrapper(quotaUpdater));
    }

    @Override
    public void onReceivedIcon(android.webkit.WebView view, Bitmap icon) {
        mWebChromeClient.onReceivedIcon(mWebView, icon);
    }

    @Override
    public void onReceivedTitle(android.webkit.WebView view, String title) {
        mWebChromeClient.onReceivedTitle(mWebView, title);
    }

    @Override
    public void onReceivedTouchIconUrl(android.webkit.WebView view, String url, boolean precomposed) {
        mWebChromeClient.onReceivedTouchIconUrl(mWebView, url, precomposed);
    }

    @Override
    public void onRequestFocus(android.webkit.WebView view) {
        mWebChromeClient.onRequestFocus(mWebView);
    }

    @Override
    public void onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback customViewCallback) {
        // Only the callback is wrapped; the custom view is the platform View, passed on as is.
        mWebChromeClient.onShowCustomView(view, requestedOrientation,
                new CustomViewCallbackWrapper(customViewCallback));
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        mWebChromeClient.onShowCustomView(view, new CustomViewCallbackWrapper(customViewCallback));
    }

    @Override
    public boolean onShowFileChooser(android.webkit.WebView webView, ValueCallback<Uri[]> filePathCallback,
            WebChromeClient.FileChooserParams fileChooserParams) {
        // The client's return value tells the platform whether it will take over the chooser and
        // answer through the wrapped callback.
        return mWebChromeClient.onShowFileChooser(mWebView,
                new ValueCallbackWrapper<Uri[]>(filePathCallback),
                new FileChooserParamsWrapper(fileChooserParams));
    }

}
