/*
 * Forwards an account-info request to AccountNameProtocol.requestTask with the token and callback;
 * the context and versionCode arguments are accepted but not passed on.
 */
package com.heytap.opnearmesdk;

import android.content.Context;

import com.heytap.usercenter.accountsdk.http.AccountNameProtocol;
import com.heytap.usercenter.accountsdk.http.AccountNameTask;
import com.platform.usercenter.basic.annotation.Keep;

@Keep
class OPNetworkHelper {

    public OPNetworkHelper() {
    }

    public static void requestTask(Context context, int versionCode, String token,
        AccountNameTask.onReqAccountCallback callback) {
        AccountNameProtocol.requestTask(token,callback);
    }
}
