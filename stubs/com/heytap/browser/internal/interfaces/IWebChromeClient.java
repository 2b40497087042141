package com.heytap.browser.internal.interfaces;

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
import com.heytap.browser.export.webview.WebStorage;

/** Stands in for the browser kernel SDK's internal chrome client: the kernel calls it with its own IObWebView; ObWebChromeClient hands each call to the exported WebChromeClient. */
public interface IWebChromeClient {
    interface CustomViewCallback {
        void onCustomViewHidden();
    }

    abstract class FileChooserParams {
        public abstract android.content.Intent createIntent();
        public abstract String[] getAcceptTypes();
        public abstract String getFilenameHint();
        public abstract int getMode();
        public abstract CharSequence getTitle();
        public abstract boolean isCaptureEnabled();
    }

    Bitmap getDefaultVideoPoster();
    View getVideoLoadingProgressView();
    void getVisitedHistory(ValueCallback<String[]> callback);
    void onCloseWindow(IObWebView window);
    void onConsoleMessage(String message, int lineNumber, String sourceID);
    boolean onConsoleMessage(ConsoleMessage consoleMessage);
    boolean onCreateWindow(IObWebView view, boolean isDialog, boolean isUserGesture, Message resultMsg);
    void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater);
    void onGeolocationPermissionsHidePrompt();
    void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback);
    void onGestureMultiTouchZoomBegin();
    void onGestureMultiTouchZoomEnd();
    void onHideCustomView();
    boolean onJsAlert(IObWebView view, String url, String message, JsResult result);
    boolean onJsBeforeUnload(IObWebView view, String url, String message, JsResult result);
    boolean onJsConfirm(IObWebView view, String url, String message, JsResult result);
    boolean onJsPrompt(IObWebView view, String url, String message, String defaultValue, JsPromptResult result);
    boolean onJsTimeout();
    void onPermissionRequest(PermissionRequest request);
    void onPermissionRequestCanceled(PermissionRequest request);
    void onProgressChanged(IObWebView view, int newProgress);
    void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater);
    void onReceivedIcon(IObWebView view, Bitmap icon);
    void onReceivedTitle(IObWebView view, String title);
    void onReceivedTouchIconUrl(IObWebView view, String url, boolean precomposed);
    void onRequestFocus(IObWebView view);
    void onShowCustomView(View view, int requestedOrientation, IWebChromeClient.CustomViewCallback callback);
    void onShowCustomView(View view, IWebChromeClient.CustomViewCallback callback);
    boolean onShowFileChooser(IObWebView webView, ValueCallback<Uri[]> filePathCallback, IWebChromeClient.FileChooserParams fileChooserParams);
    void openFileChooser(ValueCallback<Uri> uploadFiles, String acceptType, String capture);
}
