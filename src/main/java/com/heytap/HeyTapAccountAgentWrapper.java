/*
 * Account agent that always reports a single-user environment at version 3.2.0 or later. For
 * account results, it reads the stored account when a user is logged in and otherwise builds a
 * fixed failure result.
 */
package com.heytap;

import android.content.Context;

import com.heytap.usercenter.accountsdk.AccountAgentWrapper;
import com.heytap.usercenter.accountsdk.AccountNameAgent;
import com.heytap.usercenter.accountsdk.AccountResult;

public class HeyTapAccountAgentWrapper extends AccountAgentWrapper {
    @Override
    public boolean isSingleUserVersion(Context context) {
        return true;
    }

    @Override
    public boolean isVersionUpV320(Context context) {
        return true;
    }

    @Override
    public AccountResult getAccountResult(Context context, String requestPackageName) {
        if (isLogin(context, requestPackageName)){
            return AccountNameAgent.queryFromDB(context);
        }
        // With no login, a fresh result carries code 30003042 and a message, with binding jumps
        // disabled and no previous user name.
        AccountResult result = new AccountResult();
        result.setCanJump2Bind(false);
        result.setOldUserName(null);
        result.setResultCode(30003042);
        result.setResultMsg("usercenter has none account");
        return result;
    }

}
