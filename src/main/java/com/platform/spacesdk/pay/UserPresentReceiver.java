/*
 * Waits for the user-present broadcast. Once the keyguard also reports unlocked, it calls the
 * dismiss callback and unregisters itself.
 */
package com.platform.spacesdk.pay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.platform.usercenter.tools.log.UCLogUtil;

/**
 * 解锁广播接收器
 */
public final class UserPresentReceiver extends BroadcastReceiver {

    private final KeyguardUtil.KeyguardDismissCallback dismissCallback;

    public UserPresentReceiver(KeyguardUtil.KeyguardDismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        UCLogUtil.d(KeyguardUtil.TAG, "onReceive = " + intent.getAction());
        // Both checks must pass. If the keyguard is still locked, the receiver stays registered
        // and waits for a later broadcast, and the callback is not called.
        if (Intent.ACTION_USER_PRESENT.equals(intent.getAction()) && !KeyguardUtil.isKeyguardLocked(context)) {
            if (dismissCallback != null) {
                dismissCallback.onDismissSucceeded();
            }
            context.unregisterReceiver(this);
        }
    }
}
