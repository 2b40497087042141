/*
 * JS API for privacy-related calls. Phone number, SSO id, monitor URLs, mini-program launch and
 * download tracking are passed straight to a PrivJsImpl, with async calls reporting through a
 * CallbackAdapter. It also reports the current video position by reading a PlayerView that the
 * host sets with setPlayerView. setNativeAd and setPlayerView are host-side setters without JsApi
 * annotations.
 */
package com.ixtavio.ca.ui.web.web.js.cmn;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ixtavio.ca.ui.web.view.WebViewApi;
import com.ixtavio.cmn.jsapi.api.annotation.JsApi;
import com.ixtavio.cmn.jsapi.api.annotation.JsApiCategory;
import com.ixtavio.feed.api.view.PlayerView;

import org.json.JSONObject;

import app.jsbridge2.JsCallback;
import app.jsbridge2.JsWebView;
import jsbridge.PrivJsImpl;
import api.AdContent;

/**
 * 获取隐私相关方法的js接口实现，包括手机号，SsoId，小程序唤起。
 */
@JsApiCategory(category = "CaWeb")
public class CmnPrivJsApi extends BaseJsApi{
    // 获取视频当前进度时，没有可见的播放器，返回这个值
    private static final long JS_RESULT_NO_PLAYER_VIEW = -2;
    private final PrivJsImpl mPrivJsImpl;
    /**
     * Main-looper handler, so the player view is read on the UI thread whichever thread invokes
     * getVideoCurrentPos.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set by the host. While it is null, position queries return the no-player value.
     */
    private PlayerView mPlayerView;

    public CmnPrivJsApi(Context context, WebViewApi webView, JsWebView jsApiWebView) {
        super(context, webView, jsApiWebView);
        mPrivJsImpl = new PrivJsImpl(context, webView);
    }

    public void setNativeAd(AdContent adContent) {
        mPrivJsImpl.setTrackManager(adContent);
    }


    @JsApi(name = "getPhoneNum")
    public void getPhoneNum(final JsCallback jsCallback) {
        mPrivJsImpl.getPhoneNum(new CallbackAdapter(jsCallback));
    }

    @JsApi(name = "canGetPhoneNum")
    public void canGetPhoneNum(final JsCallback jsCallback) {
        mPrivJsImpl.checkCanGetPhoneNum(new CallbackAdapter(jsCallback));
    }

    @JsApi(name = "getSsoId")
    public void getSsoId(final JsCallback jsCallback) {
        mPrivJsImpl.getSsoIdAsync(new CallbackAdapter(jsCallback));
    }

    /**
     * Returns the id directly as the JS call's return value instead of through a callback.
     */
    @JsApi(name = "getSsoIdSync")
    public String getSsoIdSync() {
        return mPrivJsImpl.getSsoIdSync();
    }

    @JsApi(name = "getMonitorUrlsSync")
    public JSONObject getMonitorUrlsSync(String token) {
        return mPrivJsImpl.getMonitorUrlsSync(token);
    }

    @JsApi(name = "reportMonitorUrls")
    public void reportMonitorUrls(String urls) {
        mPrivJsImpl.reportMonitorUrls(urls);
    }

    @JsApi(name = "openMiniProgram")
    public void openMiniProgram(String data, final JsCallback jsCallback) {
        mPrivJsImpl.openMiniProgram(data, new CallbackAdapter(jsCallback));
    }

    @JsApi(name = "getVideoCurrentPos")
    public void getVideoCurrentPos(final JsCallback jsCallback) {
        // The response is sent later from the main thread, not before this method returns.
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                long msRes;
                // Copied to a local so the null check and the position read use the same
                // reference.
                PlayerView playerView = mPlayerView;
                // A view that is present but not shown is treated like a missing one, so the page
                // gets -2 either way; otherwise it gets getCurrentPosition as is.
                if (playerView == null || !playerView.isShown()) {
                    msRes = JS_RESULT_NO_PLAYER_VIEW;
                } else {
                    msRes = playerView.getCurrentPosition();
                }
                if (jsCallback != null) {
                    jsCallback.respondWithCode(0, "", msRes);
                }
            }
        });
    }

    public void setPlayerView(PlayerView playerView) {
        mPlayerView = playerView;
    }

    @JsApi(name = "onDownloadTrackChanged")
    public void onDownloadTrackChanged(String json) {
        mPrivJsImpl.onDownloadTrackChanged(json);
    }


}
