package com.heytap.usercenter.accountsdk.http;

/** An account request's progress: started, loading, then finished with its result. */
public class AccountNameTask {
    public interface onReqAccountCallback<T> {
        void onReqStart();

        void onReqLoading();

        void onReqFinish(T result);
    }
}
