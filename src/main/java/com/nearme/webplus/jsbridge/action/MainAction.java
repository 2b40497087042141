/*
 * Exposes @JavascriptInterface methods that let page script read device and package details and
 * start app actions such as jumps, downloads and payment. Most methods forward to
 * JsBridgeUtil.callMethod, callSimpleMethod or queryInfo with a method name and the mIsSafeUrl
 * flag. A few act directly and check that flag themselves: network type, package info, openApp,
 * toast, clipboard, isInstalled and the browser. Because the flag starts false, the host must call
 * setIsSafeUrl(true) before those direct methods return or do anything.
 */
package com.nearme.webplus.jsbridge.action;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.nearme.common.util.AppUtil;
import com.nearme.common.util.NetworkUtil;
import com.nearme.common.util.PackageManager;
import com.nearme.common.util.StringUtils;
import com.nearme.common.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import hybrid.HybridApp;

import bridge.BridgeModule;

import util.JsBridgeUtil;

public class MainAction {

    private HybridApp mHybridApp;
    /**
     * Left false until the host marks the page; the directly handled methods return empty or
     * default results meanwhile.
     */
    private boolean mIsSafeUrl = false;
    private BridgeModule mBridgeModule;

    public MainAction(HybridApp hybridApp, BridgeModule bridgeModule) {

    }

    public void setIsSafeUrl(boolean isSafeUrl) {
        this.mIsSafeUrl = isSafeUrl;
    }

    @JavascriptInterface
    public String getNetworkType() {
        if (!mIsSafeUrl)
            return "";

        // Returns the name of the current network state from the application context.
        return NetworkUtil.getCurrentNetworkState(AppUtil.getAppContext()).getName();
    }

    @JavascriptInterface
    public String getPackageInfo(String packageName) {
        String versionJson = "";
        if (!mIsSafeUrl)
            return versionJson;

        try {
            // Flags 0 asks for no extra package details; an unknown package throws, which is
            // caught so the method returns "".
            PackageInfo appPackageInfo = AppUtil.getAppContext().getPackageManager().getPackageInfo(packageName, 0);
            if (appPackageInfo != null) {
                // The result is a JSON string with versionCode, versionName, sharedUserId and
                // sharedUserLabel.
                JSONObject tJSONObject = new JSONObject();
                tJSONObject.put("versionCode", appPackageInfo.versionCode);
                tJSONObject.put("versionName", appPackageInfo.versionName);
                tJSONObject.put("sharedUserId", appPackageInfo.sharedUserId);
                tJSONObject.put("sharedUserLabel", appPackageInfo.sharedUserLabel);

                versionJson = tJSONObject.toString();
            }
        } catch (Exception e) {
        }

        return versionJson;
    }

    @JavascriptInterface
    public String callNativeApi(String json) {
        try {
            // Malformed JSON is caught and the method returns null.
            return JsBridgeUtil.callNativeApi(null, new JSONObject(json), mIsSafeUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    @JavascriptInterface
    public void launHomeActivity() {
        JsBridgeUtil.callMethod(null, "jump_mainpage", null, null, null, "recommend", null, mIsSafeUrl);
    }

    @JavascriptInterface
    public void openWebView(String title, String url, String hasTopSystemBar) {
        // Only title and url are forwarded; hasTopSystemBar is not passed on.
        JsBridgeUtil.callMethod(null, "jump_web", null, title, url, null, null, mIsSafeUrl);
    }

    @JavascriptInterface
    public void makeToast(String message) {
        if(mIsSafeUrl) {
            try {
                ToastUtil.getInstance(AppUtil.getAppContext()).showQuickToast(message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public String openActivity(String target) {
        return JsBridgeUtil.callMethod(null, "jump_by_url", null, null, target, null, null, mIsSafeUrl);
    }

    @JavascriptInterface
    public void showScreenshotView(String data[], int position) {
        // Rejects an empty array or an out-of-range index before forwarding; for example, three
        // screenshots allow positions 0 to 2.
        if (data == null || data.length <= 0 || position < 0 || position >= data.length)
            return;

        JsBridgeUtil.callMethod(null, "show_screenshots", null, null, data, position, null, mIsSafeUrl);
    }

    @JavascriptInterface
    public void openVideoPlayer(String videoName, String videoUrl) {
        // Only the URL is forwarded; videoName is not passed.
        JsBridgeUtil.callMethod(null, "tool_play_video", null, null, videoUrl, null, null, mIsSafeUrl);
    }

    @JavascriptInterface
    public String downloadGameByPackageName(String appName, String webUrl) {
        return JsBridgeUtil.callMethod(null, "download_start", null, webUrl, null, appName, null, mIsSafeUrl);
    }

    @JavascriptInterface
    public void startPay(String orderJsonData) {
        JsBridgeUtil.callMethod(null, "download_start_pay", null, null, null, null, orderJsonData, mIsSafeUrl);
    }

    /**
     * Returns 0 if the page is not safe and 1 after launching. Otherwise it returns 3 if the
     * package is not installed, 4 if installed but without a launch intent, or 2 if an intent was
     * found but starting it threw.
     */
    @JavascriptInterface
    public final int openApp(String packageName) {
        int rst = 0;
        if (!mIsSafeUrl)
            return rst;

        Intent intent = null;
        try {
            android.content.pm.PackageManager pm = AppUtil.getAppContext().getPackageManager();
            if (pm != null && !TextUtils.isEmpty(packageName)) {
                intent = pm.getLaunchIntentForPackage(packageName);
                if (intent != null) {
                    // NEW_TASK is needed because the activity is started from the application
                    // context, not from an activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    AppUtil.getAppContext().startActivity(intent);
                    return 1;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached on every path that did not launch, including an empty package name, where the
        // intent is still null.
        if (!AppUtil.appExistByPkgName(AppUtil.getAppContext(), packageName)) {
            rst = 3;
        } else if (intent == null) {
            rst = 4;
        } else {
            rst = 2;
        }

        return rst;
    }

    @JavascriptInterface
    public void openGame(String packageName) {
        JsBridgeUtil.callMethod(null, "download_open", null, null, null, packageName, null, mIsSafeUrl);
    }

    /**
     * The id is not used; this behaves exactly like openGame.
     */
    @JavascriptInterface
    public void openGameWithId(String packageName, int id) {
        openGame(packageName);
    }

    @JavascriptInterface
    public void doStartLogin(boolean backToSettings) {
        // backToSettings is not forwarded.
        JsBridgeUtil.callSimpleMethod(null, "account_start_login", mIsSafeUrl);
    }

    @JavascriptInterface
    public String isLogin() {
        // mHybridApp is never assigned, so this always throws
        throw null;
    }

    @JavascriptInterface
    public void cancelDownload(String packageName) {
        JsBridgeUtil.callMethod(null, "download_cancel", null, null, null, packageName, null, mIsSafeUrl);
    }

    @JavascriptInterface
    public String getButtonStatus(String packageName) {
        return JsBridgeUtil.callMethod(null, "download_get_status", null, null, null, packageName, null, mIsSafeUrl);
    }

    @JavascriptInterface
    public void pauseDownload(String packageName) {
        JsBridgeUtil.callMethod(null, "download_pause", null, null, null, packageName, null, mIsSafeUrl);
    }

    @JavascriptInterface
    public String getChannelId() {
        return JsBridgeUtil.callSimpleMethod(null, "get_channel_id", mIsSafeUrl);
    }

    @JavascriptInterface
    public String getPhoneBrand() {
        return JsBridgeUtil.queryInfo("get_phone_brand", mIsSafeUrl);
    }

    @JavascriptInterface
    public String getImei() {
        return JsBridgeUtil.queryInfo("get_imei", mIsSafeUrl);
    }

    @JavascriptInterface
    public String getOpenId() {
        return JsBridgeUtil.queryInfo("get_open_id", mIsSafeUrl);
    }

    @JavascriptInterface
    public String isPay(String appId) {
        return JsBridgeUtil.callMethod(null, "download_is_pay", null, appId, null, null, null, mIsSafeUrl);
    }

    @JavascriptInterface
    public void clipboardText(String clipboardText) {
        if (mIsSafeUrl)
            StringUtils.setClipboardText(clipboardText);
    }

    @JavascriptInterface
    public String isInstalled(String pkgName) {
        String rst = "FALSE";

        // Answers with the strings "TRUE" or "FALSE", and "TRUE" only for a safe page where a
        // version name is found.
        if (mIsSafeUrl && PackageManager.getGameVersionName(AppUtil.getAppContext(), pkgName) != null) {
            rst = "TRUE";
        }

        return rst;
    }

    @JavascriptInterface
    public String getProgress(String appName) {
        String progress = JsBridgeUtil.callMethod(null, "download_get_percent", null, null, null, appName, null, mIsSafeUrl);
        // A null or empty reply is reported as "0", so the page always gets a number string.
        if (TextUtils.isEmpty(progress))
            progress = "0";
        return progress;
    }

    @JavascriptInterface
    public void startDuiBa(boolean isDoTasks) {
        JsBridgeUtil.callMethod(null, "jump_scoremarket", null, null, null, isDoTasks, null, mIsSafeUrl);
    }

    @JavascriptInterface
    public String getLoginInfo() {
        return JsBridgeUtil.callSimpleMethod(null, "account_get_userinfo", mIsSafeUrl);
    }

    @JavascriptInterface
    public void closePage() {
        JsBridgeUtil.callSimpleMethod(null, "close_page", mIsSafeUrl);
    }

    @JavascriptInterface
    public void startShakeListener() {
        JsBridgeUtil.callSimpleMethod(null, "start_shake", mIsSafeUrl);
    }

    @JavascriptInterface
    public void stopShakeListener() {
        JsBridgeUtil.callSimpleMethod(null, "stop_shake", mIsSafeUrl);
    }

    @JavascriptInterface
    public void openGameDetailActivity(int gameId, String packageName, int pageId, long pageCode, String statJSONStr, int position, int subPosition) {
        // pageId 2 sends pageCode as the id, otherwise gameId; for example, pageId 2 with pageCode
        // 55 forwards 55.
        JsBridgeUtil.callMethod(null, "jump_appdetail", null, null, null, pageId == 2 ? pageCode : gameId, null, mIsSafeUrl);
    }

    @JavascriptInterface
    public void statAction(boolean ubj_status, String statTag, String categoryKey, String categoryValue) {
        // categoryKey goes in the fourth slot and statTag in the sixth, after the status flag in
        // the third.
        JsBridgeUtil.callMethod(null, "tool_statistic", ubj_status, categoryKey, null, statTag, categoryValue, mIsSafeUrl);
    }

    /**
     * 打开系统浏览器
     */
    @JavascriptInterface
    public final void openAndroidBrowser(String url) {
        // Exceptions while building or starting the VIEW intent are swallowed, so the page gets no
        // error.
        if (!mIsSafeUrl)
            return;

        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppUtil.getAppContext().startActivity(intent);
        } catch (Exception e) {
        }
    }


}
