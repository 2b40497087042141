/*
 * Adapts the account SDK's sign-in callback to the app's own AcNameTask interface, forwarding
 * start, loading and finish one-to-one.
 */
package com.platform.sdk.center.utils;

import com.heytap.usercenter.accountsdk.http.AccountNameTask;
import com.heytap.usercenter.accountsdk.model.SignInAccount;

/** Hands the account SDK's sign-in progress on to a typed callback, when one is given. */
public class SignInAccountCallback implements AccountNameTask.onReqAccountCallback<SignInAccount> {
    /**
     * May be null; each forward is then skipped, so the SDK's calls do nothing.
     */
    private final AcNameTask.onReqAccountCallback<SignInAccount> callback;

    public SignInAccountCallback(AcNameTask.onReqAccountCallback<SignInAccount> callback) {
        this.callback = callback;
    }

    @Override
    public void onReqStart() {
        if (callback != null) {
            callback.onReqStart();
        }
    }

    @Override
    public void onReqLoading() {
        if (callback != null) {
            callback.onReqLoading();
        }
    }

    @Override
    public void onReqFinish(SignInAccount result) {
        // The result is passed on unchanged, null included.
        if (callback != null) {
            callback.onReqFinish(result);
        }
    }
}
