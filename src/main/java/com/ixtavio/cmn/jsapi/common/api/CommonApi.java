/*
 * Exposes device, app and network queries plus toast, clipboard and deep-link actions to web pages
 * through methods annotated as JsApi in the OposCommon category. Asynchronous calls answer through
 * a JsCallback and send an error JSON built from the exception message when a lookup throws. The
 * Sync methods return a value directly. Toast and clipboard work is posted to a main-looper
 * Handler built in the constructor, so those callbacks report only that the work was queued. A
 * visit id is generated once per instance and cached in a volatile field.
 */
package com.ixtavio.cmn.jsapi.common.api;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import brand.BrandUtil;

import com.ixtavio.cmn.jsapi.api.annotation.JsApi;
import com.ixtavio.cmn.jsapi.api.annotation.JsApiCategory;

import common.CommonKeys;
import common.UuidHelper;

import deeplink.DeepLinkHelper;

import deviceid.ImeiHelper;
import deviceid.OuidHelper;

import java.util.UUID;

import app.jsbridge2.JsCallback;

import jsresult.JsErrorHelper;

import log.Logger2;

import mobile.MobileInfo;
import mobile.OsInfo;

import network.NetworkUtil;

import org.json.JSONObject;

import pkg.PackageHelper;

@JsApiCategory(category = "OposCommon")
public class CommonApi {
    private static final String TAG = "CommonApi";
    private Context mContext;
    private Handler mMainLoopHandler;
    /**
     * Keeps the application context of the given context, so a null context throws here. The
     * Handler is bound to the main looper, so posted runnables run on the main thread.
     */
    public CommonApi(Context context) {
        mContext = context.getApplicationContext();
        mMainLoopHandler = new Handler(context.getMainLooper());
    }

    /**
     * Returns 1 when DeepLinkHelper reports the link opened. It returns 0 when the helper reports
     * failure or throws, so the page always gets an int.
     */
    @JsApi(name = "openDeepLinkSync")
    public int openDeepLinkSync(String deeplink) {
        try {
            boolean result = DeepLinkHelper.openDeepLink(mContext, deeplink);
            return result ? 1 : 0;
        } catch (Exception e) {
            Logger2.error(TAG, "openDeepLinkSync", e);
            return 0;
        }
    }

    @JsApi(name = "toast")
    public void toast(final String content, JsCallback callback) {
        boolean success = false;
        try {
            success = showToast(content);
        } catch (Exception e) {
            Logger2.error(TAG, "toast", e);
        }
        // Always reached, since exceptions are caught above. Success is false for empty content or
        // a failure, and true once the toast is posted, even if it has not appeared yet.
        callback.respondOk("", success);
    }

    @JsApi(name = "copyText")
    public void copyText(final String content, JsCallback callback) {
        boolean success = false;
        try {
            success = copyText(content);
        } catch (Exception e) {
            Logger2.error(TAG, "copyText", e);
        }
        callback.respondOk("", success);
    }

    /**
     * Builds one JSON object of identifier, device, OS, app and network fields. Any exception from
     * a lookup or put drops the whole object and sends the error JSON instead.
     */
    @JsApi(name = "getAppAndDeviceInfo")
    public void getAppAndDeviceInfo(JsCallback callback) {
        try {
            JSONObject jsonObject = new JSONObject();
            // When isOverseas is true, the ouid and imei keys are still present but hold empty
            // strings, so the key set is the same in both branches.
            if(!Logger2.isOverseas(mContext)) {
                jsonObject.put("ouid", OuidHelper.getOuid(mContext));
                jsonObject.put("imei", ImeiHelper.getImei(mContext));
            } else {
                jsonObject.put("ouid", "");
                jsonObject.put("imei", "");
            }
            // duid and localId are filled in both branches.
            jsonObject.put("duid", OuidHelper.getDuid(mContext));
            jsonObject.put("localId", ImeiHelper.getLocalId(mContext));

            jsonObject.put("mobileName", MobileInfo.getMobileName());
            jsonObject.put(CommonKeys.MOBILE_VERSION, OsInfo.getOsVersion());
            jsonObject.put("mobileRomVersion", MobileInfo.getRomVersion());
            jsonObject.put("androidReleaseVersion", MobileInfo.getAndroidVersion());

            jsonObject.put("appVersionName", PackageHelper.getVersionName(mContext, mContext.getPackageName()));
            jsonObject.put("appPkgName", mContext.getPackageName());
            jsonObject.put("networkType", NetworkUtil.getNetworkType(mContext));
            jsonObject.put("brand", BrandUtil.getBrand(mContext));
            callback.respondOk("", jsonObject);
        } catch (Exception e) {
            callback.sendResponse(JsErrorHelper.toErrorJson(e.getMessage()));
        }
    }

    /**
     * Example result: a 36-character random UUID, a hyphen, then the current epoch milliseconds.
     * After the first success, every call on this instance returns that same string.
     */
    @JsApi(name = "getVisitIdSync")
    public String getVisitIdSync() {
        try {
            if (TextUtils.isEmpty(mVisitId)) {
                mVisitId = UUID.randomUUID().toString() + "-" + System.currentTimeMillis();
            }
            return mVisitId;
        } catch (Exception e) {

        }
        // Reached only if building the id throws before assignment. The page gets an empty string
        // and the field stays empty, so the next call tries again.
        return "";
    }

    @JsApi(name = "getNetwork")
    public void getNetwork(JsCallback callback) {
        try {
            callback.respondOk("", NetworkUtil.getNetworkType(mContext));
        } catch (Exception e) {
            callback.sendResponse(JsErrorHelper.toErrorJson(e.getMessage()));
        }
    }

    /**
     * Passes packageName straight to PackageHelper. The boolean answer or the error JSON goes back
     * through the callback.
     */
    @JsApi(name = "isInstalled")
    public void isInstalled(String packageName, JsCallback callback) {
        try {
            boolean installed = PackageHelper.isInstalled(mContext, packageName);
            callback.respondOk("", installed);
        } catch (Exception e) {
            callback.sendResponse(JsErrorHelper.toErrorJson(e.getMessage()));
        }
    }

    /**
     * Same fields as getAppAndDeviceInfo, but a single uuid from UuidHelper replaces ouid, imei,
     * duid and localId, and there is no overseas branch.
     */
    @JsApi(name = "getCommonAppAndDeviceInfo")
    public void getCommonAppAndDeviceInfo(JsCallback callback) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uuid", UuidHelper.getUuid(mContext));
            jsonObject.put("mobileName", MobileInfo.getMobileName());
            jsonObject.put(CommonKeys.MOBILE_VERSION, OsInfo.getOsVersion());
            jsonObject.put("mobileRomVersion", MobileInfo.getRomVersion());
            jsonObject.put("androidReleaseVersion", MobileInfo.getAndroidVersion());

            jsonObject.put("appVersionName", PackageHelper.getVersionName(mContext, mContext.getPackageName()));
            jsonObject.put("appPkgName", mContext.getPackageName());
            jsonObject.put("networkType", NetworkUtil.getNetworkType(mContext));
            jsonObject.put("brand", BrandUtil.getBrand(mContext));
            callback.respondOk("", jsonObject);
        } catch (Exception e) {
            callback.sendResponse(JsErrorHelper.toErrorJson(e.getMessage()));
        }
    }

    /**
     * Returns true once the toast is queued on the main thread. Returns false for null or empty
     * content, where nothing is posted.
     */
    private boolean showToast(final String content) {
        if (!TextUtils.isEmpty(content)) {
            mMainLoopHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mContext, content, Toast.LENGTH_SHORT).show();
                }
            });
            return true;
        }
        return false;
    }

    /**
     * Follows the same queuing rule as showToast. A failure inside the posted runnable, such as a
     * null clipboard service, is only logged, because the caller has already been answered true.
     */
    private boolean copyText(final String content) {
        if (!TextUtils.isEmpty(content)) {
            mMainLoopHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        // The clip label is fixed; only the content varies.
                        ClipData clip = ClipData.newPlainText("opos_jsapi_copy_content", content);
                        clipboard.setPrimaryClip(clip);
                    } catch (Exception e) {
                        Logger2.error(TAG, "copyText", e);
                    }
                }
            });
            return true;
        }
        return false;
    }

    /**
     * Set lazily by getVisitIdSync. It is volatile, so a value written on one thread is visible to
     * calls on other threads.
     */
    private volatile String mVisitId;
}
