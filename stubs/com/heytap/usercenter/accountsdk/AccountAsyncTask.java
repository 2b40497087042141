// Stand-in for the account SDK's AccountAsyncTask (not served): made with an account name, it looks the account up in
// the account app's store and hands the answer to onPostExecute on the main thread. No account app keeps a store
// here, so the answer is null (no account).
package com.heytap.usercenter.accountsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.heytap.usercenter.accountsdk.model.AccountEntity;

public abstract class AccountAsyncTask {
    protected final Context context;
    protected final String accountName;

    public AccountAsyncTask(Context context, String accountName) {
        this.context = context;
        this.accountName = accountName;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onPostExecute(null);
            }
        });
    }

    public abstract void onPostExecute(AccountEntity entity);
}
