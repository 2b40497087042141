package webclient;

import android.app.Activity;
import android.webkit.WebView;

import com.heytap.jsbridge.common.DefaultWebChromeClient;

import webapi.WebViewCallback;

/**
 * The chrome client of the pictorial web pages: the bridge's default client (full-screen video,
 * file chooser, bridge prompts) that also tells the page's host the load progress, the title and
 * a window closing.
 */
public class PictorialWebChromeClient extends DefaultWebChromeClient {

    private WebViewCallback mCallback;

    public PictorialWebChromeClient(Activity activity) {
        super(activity);
    }

    public void setCallback(WebViewCallback callback) {
        mCallback = callback;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (mCallback != null) {
            mCallback.onProgressChanged(newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (mCallback != null) {
            mCallback.onReceivedTitle(title);
        }
    }

    @Override
    public void onCloseWindow(WebView window) {
        super.onCloseWindow(window);
        if (mCallback != null) {
            mCallback.onWindowClosed();
        }
    }
}
