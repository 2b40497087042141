/*
 * Requests the signed-in account for the calling app's package, first dismissing the keyguard when
 * the device is locked and only then asking AccountAgent. The caller's callback is wrapped in a
 * SignInAccountCallback and receives the result from either path.
 */
package com.platform.sdk.center.utils;

import android.content.Context;
import android.os.Build;

import com.heytap.usercenter.accountsdk.AccountAgent;
import com.heytap.usercenter.accountsdk.model.SignInAccount;
import com.platform.usercenter.tools.log.UCLogUtil;
import com.platform.usercenter.tools.thread.BackgroundExecutor;

public class SignInJumpHelper {

    /**
     * A null context returns at once without invoking the callback.
     */
    public static void requestSignInAccount(Context context, AcNameTask.onReqAccountCallback<SignInAccount> callback) {
        if (null == context) {
            return;
        }
        if (AcKeyguardUtils.isKeyguardLocked(context)) {
            UCLogUtil.d("AcJumpHelper", "not isKeyguardLocked");
            // The dismiss runs on the UI thread, delayed 500 ms on API 28 (P) and below and not
            // delayed on newer versions.
            BackgroundExecutor.runOnUiThread(
                    () -> {
                        AcKeyguardUtils.dismissKeyguard(
                                context,
                                new AcKeyguardUtils.KeyguardDismissCallback() {
                                    @Override
                                    public void onDismissSucceeded() {
                                        //解锁成功的回调
                                        AccountAgent.reqSignInAccount(
                                                context,
                                                context.getPackageName(),
                                                new SignInAccountCallback(callback));
                                    }

                                    // On failure only a log line is written, so the caller's
                                    // callback never fires.
                                    @Override
                                    public void onDismissFailed() {
                                        //解锁失败的回调
                                        UCLogUtil.d("AcJumpHelper", "onDismissFailed");
                                    }
                                });
                    },
                    Build.VERSION.SDK_INT <= Build.VERSION_CODES.P ? 500 : 0);
        } else {
            // When the device is unlocked, the request is made straight from the calling thread
            // with no delay.
            AccountAgent.reqSignInAccount(
                    context, context.getPackageName(), new SignInAccountCallback(callback));
        }
    }
}
