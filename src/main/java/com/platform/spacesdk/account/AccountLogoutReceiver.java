/*
 * Listens for account-logout broadcasts and clears the cached account data through
 * BrowseAnimations when one arrives. registerLogoutReceiver builds the receiver, filters it to two
 * logout action strings, and requires senders to hold a named permission. It registers the
 * receiver on the given context and returns it so the caller can unregister it later. onReceive
 * checks the same two actions again before clearing.
 */
package com.platform.spacesdk.account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import cache.BrowseAnimations;

import com.platform.spacesdk.util.AppUtil;
import com.platform.usercenter.tools.log.UCLogUtil;

/**
 * @description AccountLogoutReceiver 类作用描述 注销登录的广播
 **/
public class AccountLogoutReceiver extends BroadcastReceiver {
    public static final String LOG_TAG = AppUtil.getCommonTag("AccountLogoutReceiver");

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent is ignored instead of failing on getAction.
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        UCLogUtil.i(LOG_TAG, "AccountPendantStageReceiver onReceive action =" + action);
        if ("com.oppo.usercenter.account_logout".equals(action)
                || "com.heytap.usercenter.account_logout".equals(action)) {
            UCLogUtil.i(LOG_TAG, "AccountPendantStageReceiver onReceive clear");
            BrowseAnimations.clearAccountCache(context);
        }
    }

    public static AccountLogoutReceiver registerLogoutReceiver(Context context) {
        // A null context yields null, so callers must check the result before they keep or
        // unregister it.
        if (context == null) {
            return null;
        }
        AccountLogoutReceiver receiver = new AccountLogoutReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.oppo.usercenter.account_logout");
        filter.addAction("com.heytap.usercenter.account_logout");
        // Above API level 33 the receiver is registered with the exported flag, so broadcasts sent
        // by other apps can reach it.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, "oppo.permission.OPPO_COMPONENT_SAFE", null, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter, "oppo.permission.OPPO_COMPONENT_SAFE", null);
        }
        return receiver;
    }
}
