package com.quadetia.remote;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

/**
 * The web page of FullScreenActivity: a WebView filling this frame, with the user agent it is
 * given. A sub view is a second WebView over the first, tagged "sub_view".
 */
public class BrowserView extends FrameLayout {
    private final WebView webView;
    private WebView subView;
    private Activity activity;

    public BrowserView(Context context, String ua, boolean transparent) {
        super(context);
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        if (!TextUtils.isEmpty(ua)) {
            webView.getSettings().setUserAgentString(ua);
        }
        webView.setWebViewClient(new WebViewClient());
        addView(webView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The page on top: the sub view while one is open. */
    public WebView getWebView() {
        return subView != null ? subView : webView;
    }

    public void closeSubView() {
        if (subView != null) {
            removeView(subView);
            subView.destroy();
            subView = null;
        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void loadUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    public void destroy() {
        closeSubView();
        removeView(webView);
        webView.destroy();
        activity = null;
    }
}
