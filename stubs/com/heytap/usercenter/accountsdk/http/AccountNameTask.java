// Stand-in for the account SDK's AccountNameTask (not served): only its request callback is used here.
package com.heytap.usercenter.accountsdk.http;

public class AccountNameTask {
    /** Hears an account request: it starts, may report loading, then finishes with its answer (null: none). */
    public interface onReqAccountCallback<T> {
        void onReqStart();

        void onReqLoading();

        void onReqFinish(T result);
    }
}
