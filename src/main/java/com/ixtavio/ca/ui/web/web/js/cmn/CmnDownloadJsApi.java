/*
 * Exposes download functions to web pages through the API web view. Each JS entry point wraps its
 * bridge callback in a new CallbackAdapter and hands the work to the inner DownloadJs. DownloadJs
 * also pushes progress events to the page on its own, through a callback bound to the $sync name,
 * so pages learn of state changes without polling. destroy, setMobileDownloadDialog and
 * setNativeAd are called from the native side and carry no JsApi annotation.
 */
package com.ixtavio.ca.ui.web.web.js.cmn;

import android.content.Context;
import android.text.TextUtils;

import com.ixtavio.ca.ui.web.view.WebViewApi;
import com.ixtavio.ca.ui.web.web.js.impl.AbsDownloadJs;
import com.ixtavio.cmn.jsapi.api.annotation.JsApi;
import com.ixtavio.cmn.jsapi.api.annotation.JsApiCategory;

import app.jsbridge2.JsCallback;
import app.jsbridge2.JsWebView;
import feed.ui.LegacyFeedBase;
import api.AdContent;
import logging.Logger2;

import org.json.JSONObject;

/**
 * 在Api webview里面使用的js api，提供下载相关的能力给web。
 * 接口命名以$开头的，是给web js监听使用的，例如，$sync
 */
@JsApiCategory(category = "OposCommon")
public class CmnDownloadJsApi extends BaseJsApi {
    private final DownloadJs mCmnDownloadJs;

    public CmnDownloadJsApi(Context context, WebViewApi webViewApi, JsWebView jsWebView) {
        super(context, webViewApi, jsWebView);
        mCmnDownloadJs = new DownloadJs(context, webViewApi, jsWebView);
    }

    public void destroy() {
        mCmnDownloadJs.destroy2();
    }

    public void setMobileDownloadDialog(LegacyFeedBase feedBase) {
        mCmnDownloadJs.handleLegacy(feedBase);
    }

    public void setNativeAd(AdContent adContent) {
        mCmnDownloadJs.setFeedInfo(adContent);
    }

    @JsApi(name = "supportMarkDownload")
    public void supportMarkDownload(JsCallback callback) {
        mCmnDownloadJs.queryAllDownloadStates(new CallbackAdapter(callback));
    }

    @JsApi(name = "download")
    public void download(String jsonString, JsCallback callback) {
        mCmnDownloadJs.startDownload(jsonString, new CallbackAdapter(callback));
    }

    @JsApi(name = "queryDownloadState")
    public void queryDownloadState(String jsonString, JsCallback callback) {
        mCmnDownloadJs.queryDownloadStates(jsonString, new CallbackAdapter(callback));
    }

    @JsApi(name = "onSync")
    public void onSync(String string, JsCallback callback) {
        mCmnDownloadJs.handleSyncJson(string, new CallbackAdapter(callback));
    }

    /**
     * Subclass of AbsDownloadJs that turns download progress callbacks into JSON messages on the
     * $sync channel.
     */
    public static class DownloadJs extends AbsDownloadJs {
        public final JsCallback syncCallback;

        public DownloadJs(Context context, WebViewApi webViewApi, JsWebView jsBridgeWrapper) {
            super(context, webViewApi);
            // Built once per instance on the same bridge web view passed to the outer API, so
            // every progress message goes to that page.
            this.syncCallback = new JsCallback("$sync", jsBridgeWrapper);
        }

        @Override
        public void onDownloadProgress(String pkg, int state, float progress) {
            String status;
            Logger2.debug("CmnDownloadJs", "sync: pkg = " + pkg + ", state = " + state + ", progress = " + progress);
            status = createSyncJson(pkg, state, progress);
            if (!TextUtils.isEmpty(status)) {
                this.syncCallback.sendResponse(status);
            }

        }

        /**
         * Builds an object such as {"pkg":"a.b","state":2,"progress":0.5}. If a put fails, the
         * exception is logged and the fields already added are still returned.
         */
        public final String createSyncJson(String pkg, int state, float progress) {
            JSONObject jsonObject = new JSONObject();

            try {
                jsonObject.put("pkg", pkg);
                jsonObject.put("state", state);
                jsonObject.put("progress", progress);
            } catch (Exception e) {
                Logger2.warn("CmnDownloadJs", "createSyncJson", e);
            }

            return jsonObject.toString();
        }
    }
}
