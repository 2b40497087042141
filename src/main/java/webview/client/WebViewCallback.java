/*
 * Host-side hooks that WebView clients call into, covering page lifecycle, errors, URL overriding,
 * request interception, progress, window close and the file chooser.
 */
package webview.client;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebResourceResponse;

import androidx.annotation.Nullable;

public interface WebViewCallback {

    void onProgressChanged(int newProgress);

    void onPageFinished(String url);

    void onPageStarted(String url, Bitmap favicon);

    void onReceivedError(int errorCode, String description, String failingUrl);

    /**
     * Returning true tells SysWebViewClient that the host handled the URL, so the WebView skips
     * loading it.
     */
    boolean shouldOverrideUrl(String url);

    /**
     * Returning null lets the WebView load the request itself.
     */
    @Nullable WebResourceResponse interceptRequest(String url);

    void onCloseWindow();

    boolean onShowFileChooser(ValueCallback<Uri[]> filePathCallback, String[] acceptTypes);
}
