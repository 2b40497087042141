// Stand-in for the account SDK's AccountNameProtocol (not served): the account-name request has no account server
// here, so each request starts and finishes with no answer (not signed in).
package com.heytap.usercenter.accountsdk.http;

public final class AccountNameProtocol {
    private AccountNameProtocol() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void requestTask(String token, AccountNameTask.onReqAccountCallback callback) {
        if (callback == null) {
            return;
        }
        callback.onReqStart();
        callback.onReqFinish(null);
    }
}
