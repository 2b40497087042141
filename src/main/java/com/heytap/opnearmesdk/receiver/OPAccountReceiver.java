/*
 * Turns one account broadcast into a login result. A user entity serialized as a string extra is
 * parsed and handed to AccountAgent.sendSingleReqMessage, where a waiting request can receive it.
 * An empty extra is reported as a cancellation instead.
 */
package com.heytap.opnearmesdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.heytap.usercenter.accountsdk.AccountAgent;
import com.nearme.aidl.UserEntity;

public class OPAccountReceiver extends BroadcastReceiver {
    private static final String TAG = "Nearmesdk_Receiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Calling equals on the constant means a null action does not throw, and any other action
        // is ignored.
        if ("com.onplus.account.oplus.login.broadcast".equals(intent.getAction())) {
            login(context, intent);
        }
    }

    private void login(Context context, Intent intent) {
        try {
            if (intent != null) {
                String userEntityGson = intent.getStringExtra("extra_user_entity");
                if (!TextUtils.isEmpty(userEntityGson)) {
                    UserEntity userEntity = UserEntity.fromGson(userEntityGson);
                    if (userEntity != null) {
                        AccountAgent.sendSingleReqMessage(userEntity);
                    }
                } else {
                    // A missing or empty extra is treated as the user cancelling, so the waiting
                    // request still gets a reply. A non-empty string that parses to null sends
                    // nothing.
                    handleErrorResult();
                }
            }
        } catch (Exception e) {
        }
    }

    private void handleErrorResult() {
        UserEntity userEntity = new UserEntity(
                30001004,
                "Already canceled!",
                "",
                "");
        AccountAgent.sendSingleReqMessage(userEntity);
    }

}
