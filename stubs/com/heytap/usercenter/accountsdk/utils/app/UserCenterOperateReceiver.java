// Stand-in for the account SDK's UserCenterOperateReceiver (not served): the base of the app's
// account broadcast receivers. The SDK drops its cached account on these broadcasts; this stand-in
// keeps no account (nobody is signed in), so it only remembers the last account action it saw.
package com.heytap.usercenter.accountsdk.utils.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class UserCenterOperateReceiver extends BroadcastReceiver {
    private static volatile String lastAction;

    @Override
    public void onReceive(Context context, Intent intent) {
        lastAction = intent == null ? null : intent.getAction();
    }

    public static String getLastAction() {
        return lastAction;
    }
}
