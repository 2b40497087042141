/*
 * Tracks whether the pendant is open. A broadcast's isOpenPendant flag is stored through
 * BrowseAnimations and then forwarded to one static callback. Registration is process-wide: a
 * single receiver and a single callback live in static fields, so registerPendantStageReceiver and
 * unRegisterPendantStageReceiver must be called as a pair. getPendantOpenStage reads the cached
 * cache_pendant_isopen value from shared preferences and returns false when it is absent.
 */
package com.platform.spacesdk.account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.annotation.Keep;

import cache.BrowseAnimations;

@Keep
public class AccountPendantStageReceiver extends BroadcastReceiver {
    private static final String TAG = "AccountPendantStageReceiver";
    private static final String ACTION = "com.oplus.ipspace.broad.action.PENDANT";

    private static PendantStageCallback sPendantStageCallback;
    private static AccountPendantStageReceiver receiver;

    public static boolean getPendantOpenStage(Context context) {
        return BrowseAnimations.getSharedPreferences(context).getBoolean("cache_pendant_isopen", false);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        // A missing extra counts as closed (false); the value is stored before the callback is
        // told.
        boolean isOpenPendant = intent.getBooleanExtra("isOpenPendant", false);
        setPendantOpenStage(context, isOpenPendant);
        if (sPendantStageCallback != null) {
            sPendantStageCallback.onPendantStage(isOpenPendant);
        }
    }

    private void setPendantOpenStage(Context context, boolean isOpenPendant) {
        BrowseAnimations.setPendantOpen(context, isOpenPendant);
    }

    public static AccountPendantStageReceiver registerPendantStageReceiver(Context context, PendantStageCallback callback) {
        if (context == null) {
            return null;
        }
        // If a receiver is already registered, it is returned and the new callback is ignored, so
        // the first caller's callback stays active.
        if (receiver != null) {
            return receiver;
        }
        sPendantStageCallback = callback;
        receiver = new AccountPendantStageReceiver();
        IntentFilter filter = new IntentFilter(ACTION);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        return receiver;
    }

    public static void unRegisterPendantStageReceiver(Context context) {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
        // The callback is cleared even when no receiver was registered, so the next register call
        // starts fresh.
        sPendantStageCallback = null;
    }
}
