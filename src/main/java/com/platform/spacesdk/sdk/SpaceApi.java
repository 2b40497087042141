/*
 * Static facade that forwards space calls to one shared handler chain, a ServiceCallHandler
 * wrapped in a ThemeCallHandler, and returns whatever that chain produces. The two callFunction
 * overloads and callMethodIfExistProcess log their inputs before forwarding, while the other
 * methods forward without logging. enableNetRequest instead reads the flag that
 * SpaceSDK.setEnableNetRequest stores in the ServiceManger singleton. getPendantStage bypasses the
 * handler chain and asks AccountPendantStageReceiver directly.
 */
package com.platform.spacesdk.sdk;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.platform.spacesdk.account.AccountPendantStageReceiver;
import com.platform.spacesdk.api.SpaceInterface;
import com.platform.spacesdk.bean.SpaceResult;
import com.platform.spacesdk.core.ServiceManger;
import com.platform.spacesdk.pay.PayTaskCallback;
import com.platform.spacesdk.util.AppUtil;
import com.platform.usercenter.tools.log.UCLogUtil;

import space.handler.ThemeCallHandler;
import space.handler.ServiceCallHandler;

import org.json.JSONObject;

@Keep
public class SpaceApi {

    /**
     * Built once when the class loads and shared by every caller; ThemeCallHandler receives the
     * ServiceCallHandler in its constructor, so each forwarded call enters through
     * ThemeCallHandler.
     */
    private static final SpaceInterface SPACE_WRAPPER = new ThemeCallHandler(new ServiceCallHandler());
    private static final String TAG = AppUtil.getCommonTag(SpaceApi.class.getSimpleName());

    /**
     * 调用message对应的方法，返回结果封装为SpaceResult
     */
    @NonNull
    public static SpaceResult callFunction(Context context, String message, String args, Bundle bundle) {
        // Logs the full args string and bundle at info level on every call.
        UCLogUtil.i(TAG, "callFunction method=" + message + ",args=" + args + ",Bundle=" + bundle);
        return SPACE_WRAPPER.callFunction(context, message, args, bundle);
    }

    /**
     * 调用uri对应的方法，返回结果封装为SpaceResult
     */
    public static SpaceResult callFunction(Context context, Uri url, Bundle bundle) {
        // Same routing as the string overload, but the target is identified by a Uri; this
        // overload carries no NonNull annotation.
        UCLogUtil.i(TAG, "callFunction uri=" + url + ",Bundle=" + bundle);
        return SPACE_WRAPPER.callFunction(context, url, bundle);
    }

    public static void callMethodIfExistProcess(Context context, String message, String args) {
        UCLogUtil.i(TAG, "callMethodExistProcess method=" + message + ",args=" + args);
        // Returns nothing, so the caller gets no signal of whether the method was actually called.
        SPACE_WRAPPER.callMethodIfExistProcess(context, message, args);
    }

    /**
     * 调用支付功能
     * @param pCallback  回调函数
     */
    public static void nativePay(Context context, String orderInfo, JSONObject bundle, PayTaskCallback pCallback) {
        // The payment outcome is not returned; it can only reach the caller through pCallback.
        SPACE_WRAPPER.nativePay(context, orderInfo, bundle, pCallback);
    }

    public static boolean enableNetRequest() {
        // Reads the value last passed to SpaceSDK.setEnableNetRequest, held by the ServiceManger
        // singleton rather than by this class.
        return ServiceManger.get().enableNetRequest();
    }


    public static ProviderInfo resoleProvider(Context context) {
        // Delegates to resolveResult, not resolveContentProvider; the two lookups are separate
        // handler methods.
        return SPACE_WRAPPER.resolveResult(context);
    }

    public static ProviderInfo resolveContentProvider(Context context) {
        return SPACE_WRAPPER.resolveContentProvider(context);
    }

    public static String getPackageName(Context context) {
        return SPACE_WRAPPER.getPackageName(context);
    }

    public static String getPackageName(Context context, String type) {
        return SPACE_WRAPPER.getPackageName(context, type);
    }

    public static int getSpaceVersion(Context context) {
        return SPACE_WRAPPER.getSpaceVersion(context);
    }

    /**
     * 得到另一个空间的版本
     */
    public static String getOtherVersion(Context context, String packageName) {
        return SPACE_WRAPPER.getOtherVersion(context,packageName);
    }

    public static String getDeepLinkUri(Context context) {
        return SPACE_WRAPPER.getDeepLinkUri(context);
    }

    /**
     * 获取挂件状态
     *
     * @param context Context
     * @return boolean
     */
    public static boolean getPendantStage(Context context) {
        // Not routed through the handler chain.
        return AccountPendantStageReceiver.getPendantOpenStage(context);
    }

}
