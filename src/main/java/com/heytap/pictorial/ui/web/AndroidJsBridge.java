package com.heytap.pictorial.ui.web;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.heytap.pictorial.network.NetworkConfig;
import com.heytap.pictorial.ui.media.PictureInfo;
import com.heytap.pictorial.ui.view.PictorialWebView;

/**
 * The detail page's "AndroidInterface" object. The page's load steps (1 load started, 2 page
 * created, 3 url loaded, 5 data request started, 6 data received, 7 data handed to the page) are
 * recorded in NetworkConfig's step times, which the web view reads and clears on release.
 */
public class AndroidJsBridge {
    private final Activity activity;
    private PictureInfo pictureInfo;
    private String adUrl;
    private final PictorialWebView webView;
    private final String url;

    public AndroidJsBridge(Activity activity, PictureInfo pictureInfo, PictorialWebView webView, String url) {
        this.activity = activity;
        this.pictureInfo = pictureInfo;
        this.webView = webView;
        this.url = url;
    }

    @JavascriptInterface
    public void saveEventTimestamp(int step, long time) {
        NetworkConfig.getInstance().setTime(step, time);
    }

    public void setImageInfo(PictureInfo pictureInfo) {
        this.pictureInfo = pictureInfo;
    }

    /** The url of the ad the page shows, which the page opens itself; nothing sets it yet. */
    @JavascriptInterface
    public String getAdUrl() {
        return adUrl;
    }
}
