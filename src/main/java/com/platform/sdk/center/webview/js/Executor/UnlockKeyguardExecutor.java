/*
 * Answers the web page's unlockKeyguard call: a locked keyguard triggers a dismissal request
 * posted to the UI thread, and its result reaches the page through KeyguardDismissHandler; an
 * unlocked keyguard succeeds at once.
 */
package com.platform.sdk.center.webview.js.Executor;

import android.os.Build;

import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.BaseJsApiExecutor;
import com.heytap.webpro.jsapi.FragmentInterface;
import com.heytap.webpro.jsapi.JsApiArguments;
import com.heytap.webpro.jsapi.JsApiCallback;
import com.heytap.webpro.score.SecurityExecutor;
import com.platform.sdk.center.utils.AcKeyguardUtils;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.tools.log.UCLogUtil;
import com.platform.usercenter.tools.thread.BackgroundExecutor;

import org.json.JSONObject;

/**
 * <p>Description：解锁键盘</p>
 */
@JsApi(method = "unlockKeyguard", product = "vip")
@SecurityExecutor(score = 0)
@Keep
public class UnlockKeyguardExecutor extends BaseJsApiExecutor {
    public static final String TAG = "UnlockKeyguardExecutor";
    
    @Override
    public void handleJsApi(FragmentInterface fragment, JsApiArguments arguments, JsApiCallback callback) {
        UCLogUtil.d(TAG, "vip.unlockKeyguard()   object = " + arguments.toString());
        
        // Checked against the fragment's current activity.
        boolean keyguardLocked = AcKeyguardUtils.isKeyguardLocked(fragment.getActivity());
        
        if (keyguardLocked) {
            // Android 9.0及以下设备延时 500ms 再解除键盘锁
            long delay = Build.VERSION.SDK_INT <= Build.VERSION_CODES.P ? 500 : 0;
            // Posted to the UI thread after the delay; the handler keeps this executor and
            // callback so it can reply once the dismissal resolves.
            BackgroundExecutor.runOnUiThread(() -> AcKeyguardUtils.requestDismissKeyguard(fragment.getActivity(), new KeyguardDismissHandler(UnlockKeyguardExecutor.this, callback)), delay
            );
        } else {
            // Nothing to dismiss, so the page is answered immediately.
            invokeSuccess(callback, new JSONObject());
        }
    }
}
