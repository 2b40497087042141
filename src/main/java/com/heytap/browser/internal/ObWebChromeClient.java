/*
 * Adapts the internal IWebChromeClient callback interface onto an exported WebChromeClient,
 * forwarding each callback to it with the same arguments and handing its return value back
 * unchanged. Wherever a callback carries an IObWebView, that argument is ignored and the WebView
 * captured at construction is passed instead, so the exported client sees the one view this
 * adapter was built for. Custom-view callbacks and file-chooser parameters arrive as internal
 * types and are wrapped in ObCustomViewCallbackWrapper or ObFileChooserParamsWrapper before being
 * passed on. Both fields are set once in the constructor and read by every method.
 */
package com.heytap.browser.internal;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;

import com.heytap.browser.export.extension.ConsoleMessage;
import com.heytap.browser.export.extension.IObWebView;
import com.heytap.browser.export.extension.JsPromptResult;
import com.heytap.browser.export.extension.JsResult;
import com.heytap.browser.export.webview.GeolocationPermissions;
import com.heytap.browser.export.webview.PermissionRequest;
import com.heytap.browser.export.webview.ValueCallback;
import com.heytap.browser.export.webview.WebChromeClient;
import com.heytap.browser.export.webview.WebStorage;
import com.heytap.browser.export.webview.WebView;
import com.heytap.browser.internal.interfaces.IWebChromeClient;
import com.heytap.browser.internal.wrapper.ObCustomViewCallbackWrapper;
import com.heytap.browser.internal.wrapper.ObFileChooserParamsWrapper;

public class ObWebChromeClient implements IWebChromeClient {

    /**
     * The view reported to the exported client in place of whatever IObWebView the caller passes;
     * no method here reassigns it.
     */
    private WebView mWebView;
    /**
     * Target of every forwarded call; each method dereferences it, so a null client makes every
     * callback throw NullPointerException.
     */
    private WebChromeClient mWebChromeClient;

    /**
     * Neither argument is checked for null, and since no method here replaces them, the pair given
     * here serves every later callback.
     */
    public ObWebChromeClient(WebView webview, WebChromeClient client) {
        mWebView = webview;
        mWebChromeClient = client;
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
    public void getVisitedHistory(ValueCallback<String[]> callback) {
        // The callback object is passed through unwrapped, so whatever the exported client
        // delivers to it reaches the caller directly.
        mWebChromeClient.getVisitedHistory(callback);

    }

    @Override
    public void onCloseWindow(IObWebView window) {
        // The window argument is dropped and the stored view is reported as the one closing.
        mWebChromeClient.onCloseWindow(mWebView);
    }

    @Override
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        // This overload and the ConsoleMessage one below are forwarded independently; neither
        // calls the other, so the exported client only sees the form the caller used.
        mWebChromeClient.onConsoleMessage(message, lineNumber, sourceID);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return mWebChromeClient.onConsoleMessage(consoleMessage);
    }

    @Override
    public boolean onCreateWindow(IObWebView view, boolean isDialog, boolean isUserGesture,
                                  Message resultMsg) {
        // isDialog, isUserGesture and resultMsg pass through unchanged, and the exported client's
        // boolean is returned as is, with the stored view substituted for the requesting one.
        return mWebChromeClient.onCreateWindow(mWebView, isDialog, isUserGesture, resultMsg);
    }

    @Override
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota,
                                        long estimatedDatabaseSize, long totalQuota,
                                        WebStorage.QuotaUpdater quotaUpdater) {
        // All quota figures pass through without checks, and the QuotaUpdater is handed over
        // unwrapped so the exported client acts on it directly.
        mWebChromeClient.onExceededDatabaseQuota(url, databaseIdentifier, quota,
                estimatedDatabaseSize, totalQuota, quotaUpdater);
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        mWebChromeClient.onGeolocationPermissionsHidePrompt();
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin,
                                                   GeolocationPermissions.Callback callback) {
        mWebChromeClient.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public void onGestureMultiTouchZoomBegin() {
        mWebChromeClient.onGestureMultiTouchZoomBegin();
    }

    @Override
    public void onGestureMultiTouchZoomEnd() {
        mWebChromeClient.onGestureMultiTouchZoomEnd();
    }

    @Override
    public void onHideCustomView() {
        mWebChromeClient.onHideCustomView();
    }

    @Override
    public boolean onJsAlert(IObWebView view, String url, String message, JsResult result) {
        // The JsResult itself is forwarded rather than a wrapper, so whatever the exported client
        // does with it acts on the caller's result; the beforeunload, confirm and prompt callbacks
        // below follow the same pattern.
        return mWebChromeClient.onJsAlert(mWebView, url, message, result);
    }

    @Override
    public boolean onJsBeforeUnload(IObWebView view, String url, String message, JsResult result) {
        return mWebChromeClient.onJsBeforeUnload(mWebView, url, message, result);
    }

    @Override
    public boolean onJsConfirm(IObWebView view, String url, String message, JsResult result) {
        return mWebChromeClient.onJsConfirm(mWebView, url, message, result);
    }

    @Override
    public boolean onJsPrompt(IObWebView view, String url, String message, String defaultValue,
                              JsPromptResult result) {
        return mWebChromeClient.onJsPrompt(mWebView, url, message, defaultValue, result);
    }

    @Override
    public boolean onJsTimeout() {
        return mWebChromeClient.onJsTimeout();
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        mWebChromeClient.onPermissionRequest(request);
    }

    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {
        mWebChromeClient.onPermissionRequestCanceled(request);
    }

    @Override
    public void onProgressChanged(IObWebView view, int newProgress) {
        // The progress value is forwarded with no clamping or range check.
        mWebChromeClient.onProgressChanged(mWebView, newProgress);
    }

    @Override
    public void onReachedMaxAppCacheSize(long requiredStorage, long quota,
                                         WebStorage.QuotaUpdater quotaUpdater) {
        mWebChromeClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
    }

    @Override
    public void onReceivedIcon(IObWebView view, Bitmap icon) {
        mWebChromeClient.onReceivedIcon(mWebView, icon);
    }

    @Override
    public void onReceivedTitle(IObWebView view, String title) {
        mWebChromeClient.onReceivedTitle(mWebView, title);
    }

    @Override
    public void onReceivedTouchIconUrl(IObWebView view, String url, boolean precomposed) {
        mWebChromeClient.onReceivedTouchIconUrl(mWebView, url, precomposed);
    }

    @Override
    public void onRequestFocus(IObWebView view) {
        mWebChromeClient.onRequestFocus(mWebView);
    }

    @Override
    public void onShowCustomView(View view, int requestedOrientation,
                                 IWebChromeClient.CustomViewCallback callback) {
        // A new ObCustomViewCallbackWrapper is built on each call, so the exported client receives
        // a different wrapper object every time, even for the same underlying callback.
        mWebChromeClient.onShowCustomView(view, requestedOrientation,
                new ObCustomViewCallbackWrapper(callback));
    }

    @Override
    public void onShowCustomView(View view, IWebChromeClient.CustomViewCallback callback) {
        // Same per-call wrapping as the overload above, without an orientation.
        mWebChromeClient.onShowCustomView(view, new ObCustomViewCallbackWrapper(callback));
    }

    @Override
    public boolean onShowFileChooser(IObWebView webView, ValueCallback<Uri[]> filePathCallback,
                                     IWebChromeClient.FileChooserParams fileChooserParams) {
        // filePathCallback passes through unwrapped while the params get a fresh wrapper per call;
        // the exported client's boolean is returned unchanged.
        return mWebChromeClient.onShowFileChooser(mWebView, filePathCallback,
                new ObFileChooserParamsWrapper(fileChooserParams));
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadFiles,
                                String acceptType, String capture) {
        // Has no view argument, so nothing is substituted; the single-Uri callback and both
        // strings are forwarded as is.
        mWebChromeClient.openFileChooser(uploadFiles, acceptType, capture);
    }
}
