/*
 * Every callback here is a no-op or returns a fixed value. Each boolean returns false, which
 * reports the event as not handled by the app, except onJsTimeout. Callbacks handed a result,
 * callback or updater leave it untouched. CustomViewCallback and FileChooserParams give the
 * argument shapes for full screen and file choosing.
 */
package com.heytap.browser.export.webview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import com.heytap.browser.export.extension.ConsoleMessage;
import com.heytap.browser.export.extension.JsPromptResult;
import com.heytap.browser.export.extension.JsResult;

/** Stands in for the browser kernel SDK's WebChromeClient (com.heytap.browser export API): the UI callbacks (progress, title, js dialogs, full screen, file chooser) an app overrides; the defaults do what the platform WebChromeClient does (no handling, so the kernel shows its own dialogs). */
public class WebChromeClient {

    /** Called when the page leaves full screen (custom view) mode. */
    public interface CustomViewCallback {
        void onCustomViewHidden();
    }

    /** What a page asks of a file chooser (input type=file). */
    public abstract static class FileChooserParams {
        /**
         * These values match the platform FileChooserParams modes, so getMode compares equally
         * against either.
         */
        public static final int MODE_OPEN = 0;
        public static final int MODE_OPEN_MULTIPLE = 1;
        public static final int MODE_SAVE = 3;

        /** The uris an activity result of a chooser carries (data, or clip data items), or null. */
        public static Uri[] parseResult(int resultCode, android.content.Intent data) {
            // Hands off to the android.webkit parser, so a result code other than RESULT_OK or
            // null data yields null, exactly as the platform decides.
            return android.webkit.WebChromeClient.FileChooserParams.parseResult(resultCode, data);
        }

        public abstract android.content.Intent createIntent();
        public abstract String[] getAcceptTypes();
        public abstract String getFilenameHint();
        public abstract int getMode();
        public abstract CharSequence getTitle();
        public abstract boolean isCaptureEnabled();
    }

    public Bitmap getDefaultVideoPoster() {
        // Null means the app supplies no poster image.
        return null;
    }

    public View getVideoLoadingProgressView() {
        return null;
    }

    /**
     * The callback is never called, so no visited URLs are supplied.
     */
    public void getVisitedHistory(ValueCallback<String[]> callback) {
    }

    public void onCloseWindow(WebView window) {
    }

    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
    }

    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // False reports the message as not handled here.
        return false;
    }

    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // False declines to open a window, and resultMsg is never sent.
        return false;
    }

    /**
     * quotaUpdater is never invoked, so no new quota is given.
     */
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
    }

    public void onGeolocationPermissionsHidePrompt() {
    }

    /**
     * The callback is never invoked, so the origin gets no answer from this default.
     */
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
    }

    public void onGestureMultiTouchZoomBegin() {
    }

    public void onGestureMultiTouchZoomEnd() {
    }

    public void onHideCustomView() {
    }

    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // False hands the dialog back, and result is neither confirmed nor cancelled here.
        return false;
    }

    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        return false;
    }

    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return false;
    }

    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        // As with the other js dialogs, result and defaultValue are left untouched.
        return false;
    }

    public boolean onJsTimeout() {
        // The only boolean default that is true; as in the platform callback, it asks to stop the
        // long-running script.
        return true;
    }

    /**
     * The request is neither granted nor denied here.
     */
    public void onPermissionRequest(PermissionRequest request) {
    }

    public void onPermissionRequestCanceled(PermissionRequest request) {
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
    }

    public void onReceivedIcon(WebView view, Bitmap icon) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
    }

    public void onRequestFocus(WebView view) {
    }

    /**
     * The callback is not kept, so this default never calls onCustomViewHidden.
     */
    public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
    }

    public void onShowCustomView(View view, CustomViewCallback callback) {
    }

    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // False means no chooser is shown and filePathCallback is not called.
        return false;
    }

    /**
     * uploadFiles is never called, so no file reaches the page.
     */
    public void openFileChooser(ValueCallback<Uri> uploadFiles, String acceptType, String capture) {
    }
}
