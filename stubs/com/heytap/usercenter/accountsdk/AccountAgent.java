// Stand-in for com.heytap.usercenter.accountsdk.AccountAgent (the account SDK, not served): the account app is
// not installed, so nobody is signed in; a token request keeps its reply handler, and the result that the
// account app broadcasts back (sendSingleReqMessage) is handed to that handler as Message.obj.
package com.heytap.usercenter.accountsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.heytap.usercenter.accountsdk.http.AccountNameTask;
import com.heytap.usercenter.accountsdk.model.AccountEntity;
import com.heytap.usercenter.accountsdk.model.SignInAccount;
import com.nearme.aidl.UserEntity;

public final class AccountAgent {
    private static Handler sReqHandler;

    private AccountAgent() {
    }

    /** Asks the account app for a token; its answer comes later through sendSingleReqMessage. */
    public static synchronized void reqToken(Context context, Handler handler, String appCode) {
        sReqHandler = handler;
    }

    /** Asks the account app to sign in for the package: it is absent, so the answer is "not signed in". */
    public static void reqSignInAccount(Context context, String packageName, AccountNameTask.onReqAccountCallback<SignInAccount> callback) {
        if (callback == null) {
            return;
        }
        callback.onReqStart();
        SignInAccount account = new SignInAccount();
        account.isLogin = false;
        account.resultMsg = "account app not installed";
        callback.onReqFinish(account);
    }

    /** The signed-in account for the package: none, nobody is signed in. */
    public static AccountEntity getAccountEntity(Context context, String packageName) {
        return null;
    }

    /** The account app's token for appCode: none, nobody is signed in. */
    public static String getToken(Context context, String appCode) {
        return null;
    }

    /** Hands the account app's answer to the pending request once; dropped if none is pending. */
    public static void sendSingleReqMessage(UserEntity userEntity) {
        Handler handler;
        synchronized (AccountAgent.class) {
            handler = sReqHandler;
            sReqHandler = null;
        }
        if (handler != null) {
            Message message = Message.obtain(handler);
            message.obj = userEntity;
            handler.sendMessage(message);
        }
    }
}
