/*
 * Builds the WebView in the constructor and makes it the activity's whole content view, so the
 * constructor must run before loadUrl, resume or pause do anything. The config's JS interfaces are
 * added under their map keys. JavaScript and DOM storage are turned on and file access is turned
 * off. The callback's show event fires once per presenter, on the first finished page. destroy
 * detaches and destroys the view and nulls the field, and every later call then does nothing.
 */
package com.ixtavio.ad.overseas.base.webview.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixtavio.ad.overseas.base.webview.WebViewConfig;
import com.ixtavio.ad.overseas.base.webview.listener.WebViewCallback;
import com.ixtavio.ad.overseas.base.webview.listener.WebViewKeyListener;

import java.util.Map;

import logging.AcsLogger;

/**
 * A WebView filling the activity, with the config's JS interfaces added by name. The callback hears
 * when the first page has loaded, and back closes the page once its history is used up.
 */
public class WebPresenterImpl implements WebPresenter {

    private static final String TAG = "WebPresenterImpl";

    private WebView webView;
    private final WebViewCallback callback;
    /**
     * Set on the first onPageFinished and never reset, so later page loads don't fire
     * onWebViewShow again.
     */
    private boolean shown;

    private final WebViewKeyListener keyListener = new WebViewKeyListener() {
        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            // Only back is handled here; any other key returns false so the host can handle it.
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                return false;
            }
            // With history, back steps back; with none, or after destroy, the callback is asked to
            // close. The key is consumed either way, even without a callback.
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            } else if (callback != null) {
                callback.onWebViewClose();
            }
            return true;
        }
    };

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public WebPresenterImpl(Activity activity, WebViewConfig config) {
        this.callback = config.getCallback();
        webView = new WebView(activity);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        // Each map key becomes the JS global name of its object; the builder's default empty map
        // adds none.
        for (Map.Entry<String, Object> entry : config.getJsInterfaces().entrySet()) {
            webView.addJavascriptInterface(entry.getValue(), entry.getKey());
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (!shown && callback != null) {
                    shown = true;
                    callback.onWebViewShow();
                }
            }
        });
        activity.setContentView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void loadUrl(String url) {
        if (webView != null && url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void resume() {
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void pause() {
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void destroy() {
        if (webView != null) {
            AcsLogger.debug(TAG, "destroy");
            // The view is taken out of its parent before destroy, and the field is nulled
            // afterwards, so a second destroy does nothing.
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public WebViewKeyListener getKeyListener() {
        return keyListener;
    }
}
