/*
 * Answers onStartSmsCode later, from a listener registered with DeviceStatusDispatcher rather than
 * from handleJsApi itself. The fragment's hashCode is the key for registering, unregistering and
 * matching the listener's reply, and every listener outcome unregisters that key.
 * SmsHelperLifecycleObserver separately releases the dispatcher when the activity is destroyed.
 */
package com.heytap.webpro.jsbridge.executor.android_basic;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.BaseJsApiExecutor;
import com.heytap.webpro.jsapi.JsApiCallback;
import com.heytap.webpro.jsapi.FragmentInterface;
import com.heytap.webpro.jsapi.JsApiArguments;
import com.heytap.webpro.score.SecurityExecutor;
import androidx.lifecycle.DefaultLifecycleObserver;
import com.platform.sdk.center.webview.js.DeviceStatusDispatcher;

import org.json.JSONException;
import org.json.JSONObject;

import app.weblog.WebLog;

/**
 * 读取短信验证码
 */
@JsApi(product = "vip", method = "onStartSmsCode")
@SecurityExecutor(permissionType = 4, score = 80)
@Keep
public final class ReadSmsExecutor extends BaseJsApiExecutor {

    @Override
    public void handleJsApi(FragmentInterface fragment, JsApiArguments arguments, JsApiCallback callback) throws Throwable {
        // Without a page there is no activity to get the dispatcher for, so the call fails at
        // once.
        if (fragment == null) {
            invokeFailed(callback);
            return;
        }

        // 6 is used when the page gives no "codeLength"; the value is passed on to regitserSms.
        int codeLength = arguments.getInt("codeLength", 6);
        final int jsCallHashCode = fragment.hashCode();
        DeviceStatusDispatcher smsCodeHelper = DeviceStatusDispatcher.getInstance(fragment.getActivity());
        // The key is unregistered before registering, so a repeated call from the same page starts
        // from a cleared key.
        smsCodeHelper.unRegitserSms(jsCallHashCode);
        smsCodeHelper.regitserSms(jsCallHashCode, codeLength, (requestCodeHash, smsCode) -> {
            // Success needs a non-empty code and a matching key; a code reported for another
            // page's hash takes the else branch and fails this call.
            if (!TextUtils.isEmpty(smsCode) && jsCallHashCode == requestCodeHash) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("smsCode", smsCode);
                    invokeSuccess(callback, jsonObject);
                } catch (JSONException e) {
                    WebLog.error(ReadSmsExecutor.class.getSimpleName(), e);
                    invokeFailed(callback);
                } finally {
                    // In finally, so the key is cleared even when building the reply throws.
                    smsCodeHelper.unRegitserSms(jsCallHashCode);
                }
            } else {
                invokeFailed(callback);
                smsCodeHelper.unRegitserSms(jsCallHashCode);
            }
        });

        // Tying release to the activity lifecycle stops SMS listening when the page's activity is
        // destroyed, even if no code ever arrives.
        // The page interface hands a plain Activity; only a lifecycle owner can be watched.
        if (fragment.getActivity() instanceof LifecycleOwner) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) fragment.getActivity();
            lifecycleOwner.getLifecycle().addObserver(new SmsHelperLifecycleObserver(smsCodeHelper));
        }
    }

    public static class SmsHelperLifecycleObserver implements DefaultLifecycleObserver {

        public DeviceStatusDispatcher smsCodeHelper;

        public SmsHelperLifecycleObserver(DeviceStatusDispatcher smsCodeHelper) {
            this.smsCodeHelper = smsCodeHelper;
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            WebLog.debugFormat("SmsHelperLifecycleObserver", "onDestroy smsCodeHelper is %s", smsCodeHelper);
            if (smsCodeHelper != null) {
                smsCodeHelper.release();
                // Cleared after release so a later onDestroy on the same observer does nothing.
                smsCodeHelper = null;
            }
        }
    }

}
