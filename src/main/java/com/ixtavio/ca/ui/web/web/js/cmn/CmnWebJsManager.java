/*
 * Web extension that builds the JS bridge, attaches the JS API objects to a web view and forwards
 * host events to them. The constructor creates the bridge with the download helper's safety
 * controller as its permission checker. injectJsApi must then run to create the API objects,
 * register them and attach the bridge to the web view. Later host calls such as
 * onWebScrollChanged, setPlayerView and setMobileDownloadDialog reach the API objects only after
 * injectJsApi has created them, and are skipped before that. destroy tears down the bridge and the
 * download API.
 */
package com.ixtavio.ca.ui.web.web.js.cmn;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixtavio.ca.ui.web.view.WebViewApi;
import com.ixtavio.feed.api.view.PlayerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.feed4.Providers;
import app.jsbridge2.Cancelable;
import app.jsbridge2.JsBridgeWrapper;
import app.jsbridge2.JsWebView;
import feed.ui.LegacyFeedBase;
import jsapi.safe.JsApiSafeController;
import webext.WebExtension;
import api.AdContent;
import logging.Logger2;

public class CmnWebJsManager implements WebExtension {

    /**
     * Every API object that injectJsApi registers on the bridge, in registration order.
     */
    public final List<Object> jsApiList = new ArrayList<>();
    public JsBridgeWrapper jsApiBridge;
    public CmnDownloadJsApi downloadJsApi;
    public CmnWebEnvJsApi webEnvJsApi;
    public CmnPrivJsApi privJsApi;
    /**
     * When true, injectJsApi also registers CmnInnerJsApi.
     */
    public boolean autoRegister = false;
    /**
     * Permission checker shared with the bridge; setNativeAd replaces its whitelist.
     */
    public JsApiSafeController whiteListManager;


    public CmnWebJsManager(@NonNull Context context, boolean autoRegister) {
        // Any failure here is logged and leaves jsApiBridge null. After that, onJsPrompt returns
        // false, and injectJsApi and destroy do nothing.
        try {
            whiteListManager = Providers.getInstance(context).getDownloadHelper().getJsApiSafeController();
            jsApiBridge = new JsBridgeWrapper.Builder().setPermissionChecker(whiteListManager).build(context);
            this.autoRegister = autoRegister;
        } catch (Throwable t) {
            Logger2.errorWithThrowable("CmnWebJsManager", "OwnWebJsManager error!", t);
        }

    }

    @Override
    public boolean onJsPrompt(String url, String message, Cancelable callback) {
        if (jsApiBridge == null) {
            return false;
        }
        boolean ret = false;
        try {
            // The bridge's answer is returned as is; an exception is logged and reported as false.
            ret = jsApiBridge.onJsPrompt(url, message, callback);
        } catch (Throwable t) {
            Logger2.printError("onJsPrompt error", t);
        }
        return ret;
    }

    @Override
    public void injectJsApi(Context context, WebViewApi webViewApi) {
        if (jsApiBridge == null || context == null || webViewApi == null) {
            return;
        }
        try {
            // One adapter is shared by all the APIs, so their callbacks and the bridge reach the
            // same web view through the main thread.
            JsApiWebViewAdapter jsApiWebView = new JsApiWebViewAdapter(webViewApi);
            downloadJsApi = new CmnDownloadJsApi(context, webViewApi, jsApiWebView);
            webEnvJsApi = new CmnWebEnvJsApi(context, webViewApi, jsApiWebView);
            privJsApi = new CmnPrivJsApi(context, webViewApi, jsApiWebView);
            jsApiList.add(new CustomCommonApi(context, webViewApi));
            jsApiList.add(new CmnShareJsApi(context, webViewApi, jsApiWebView));
            jsApiList.add(privJsApi);
            if (autoRegister) {
                jsApiList.add(new CmnInnerJsApi(context, webViewApi,jsApiWebView));
            }
            jsApiList.add(webEnvJsApi);
            jsApiList.add(downloadJsApi);
            for (Object jsApiObj: jsApiList) {
                jsApiBridge.registerJsApi(jsApiObj);
            }
            // Runs after every object is registered; an exception anywhere above is logged and
            // skips the attach.
            jsApiBridge.attachWebView(jsApiWebView);
        } catch (Throwable t) {
            Logger2.printError("rejectJsApi error", t);
        }
    }

    @Override
    public void setMobileDownloadDialog(LegacyFeedBase feedBase) {
        if (downloadJsApi != null) {
            downloadJsApi.setMobileDownloadDialog(feedBase);
        }
    }

    @Override
    public void setNativeAd(AdContent adContent) {
        if(adContent != null){
            // A non-empty comma-separated list from the ad replaces the controller's whitelist;
            // for example "a,b" becomes the two entries a and b.
            String jsWhiteList = adContent.getExtInfo().getJsWhiteList();
            Logger2.debug("CmnWebJsManager", "webJsApi jsWhiteList:"+jsWhiteList);
            if(!TextUtils.isEmpty(jsWhiteList)){
                try{
                    List<String> items  = Arrays.asList(jsWhiteList.split(","));
                    if(whiteListManager != null){
                        whiteListManager.setWhiteList(items);
                    }
                }catch(Throwable t){
                    Logger2.error("CmnWebJsManager", "webJsApi jsWhiteList set error!" + jsWhiteList);
                }
            }else{
                // 没有下发白名单时，按开关使用本地白名单
                int switcher = adContent.getExtInfo().getLocalWhiteListSwitch();
                Logger2.debug("CmnWebJsManager", "webJsApi local whitelist switch:"+switcher);
                // Only the value 1 applies the built-in list of four entries; any other value
                // leaves the whitelist unchanged.
                if(switcher == 1){
                    try{
                        List<String> items  = Arrays.asList("https://files1.example/,https://images1.example/,https://pages1.example/,https://pages2.example/".split(","));
                        if(whiteListManager != null){
                            whiteListManager.setWhiteList(items);
                        }
                    }catch(Throwable t){
                        Logger2.error("CmnWebJsManager", "webJsApi local whitelist set error!" + switcher);
                    }
                }
            }
        }
        // The ad, even when null, is passed on to the download and privacy APIs once they exist.
        if (downloadJsApi != null) {
            downloadJsApi.setNativeAd(adContent);
        }
        if(privJsApi != null){
            privJsApi.setNativeAd(adContent);
        }
    }

    @Override
    public void onWebScrollChanged(boolean isScrolling, int scrollY) {
        if (webEnvJsApi != null) {
            webEnvJsApi.setWebWindowScrollY(isScrolling, scrollY);
        }
    }

    @Override
    public void destroy() {
        if (jsApiBridge == null) {
            return;
        }
        try {
            // Both calls share one try block, so an exception from the bridge's destroy skips
            // downloadJsApi.destroy.
            jsApiBridge.destroy();
            if (downloadJsApi != null) {
                downloadJsApi.destroy();
            }
        } catch (Throwable t) {
            Logger2.printError("destroy error", t);
        }
    }

    @Override
    public void setPlayerView(PlayerView playerView) {
        if (privJsApi != null) {
            privJsApi.setPlayerView(playerView);
        }
    }

    /**
     * Adapts WebViewApi to the bridge's JsWebView interface.
     */
    public static class JsApiWebViewAdapter implements JsWebView {
        public final WebViewApi webView;
        public final Handler mainHandler = new Handler(Looper.getMainLooper());

        public JsApiWebViewAdapter(WebViewApi webView) {
            this.webView = webView;
        }

        @Override
        public void loadUrl(final String script) {
            Logger2.debug("JsApiWebView", "evaluateJavascript: " + script);
            // Script execution is posted to the main looper whatever thread calls loadUrl, so it
            // runs later, and any exception is logged inside the posted task.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        webView.runJavascript(script);
                    } catch (Exception e) {
                        Logger2.errorWithThrowable("JsApiWebView", "evaluateJavascript: ", e);
                    }
                }
            });

        }

        @Override
        public void addJavascriptInterface(Object obj, String interfaceName) {
            Logger2.info("JsApiWebView", "addJavascriptInterface: obj = " + obj + ", interfaceName = " + interfaceName);
            // Unlike loadUrl, this runs on the calling thread.
            webView.addJavascriptInterface(obj, interfaceName);
        }

        @Override
        public String getUrl() {
            return webView.getUrl();
        }
    }

}
