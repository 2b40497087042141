package webapi;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;

import java.util.HashMap;

/**
 * What the pictorial web clients tell the page's host: load progress and errors, titles, stat
 * events, window closing, and links that leave the web view (deep links, Chrome, Google Play).
 */
public interface WebViewCallback {

    void onPageStarted(WebView view, String url, Bitmap favicon);

    void onReceivedTitle(String title);

    /**
     * @param isHttpError true for an HTTP error status, false for a load failure
     */
    void onReceivedError(String failingUrl, int errorCode, String errorString, boolean isHttpError);

    /**
     * The page drew its first content.
     */
    void onPageVisible();

    void onProgressChanged(int newProgress);

    void onPageFinished();

    void onLoadingStart();

    void checkStatEvent(String category, String optId, HashMap<String, String> kv);

    void onWindowClosed();

    /**
     * Opens a non-web link; true when an app took it.
     */
    boolean openDeeplink(WebView view, String uri);

    /**
     * Opens the url in Chrome; true when it started.
     */
    default boolean openAndroidChrome(WebView view, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage("com.android.chrome");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            view.getContext().startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens a store link in Google Play; true when it started.
     */
    default boolean openGoogleStore(WebView view, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage("com.android.vending");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            view.getContext().startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
