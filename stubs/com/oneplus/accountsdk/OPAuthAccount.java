// Stand-in for the OnePlus account SDK's OPAuthAccount (not served): the SDK's link to the OnePlus account service is
// not here, so nobody is signed in: no token, an account query fails with "not signed in", login listeners are kept
// (no login happens to tell them of), and the login screen is the OnePlus account app's, opened when installed.
package com.oneplus.accountsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.oneplus.accountsdk.data.AccountResult;
import com.oneplus.accountsdk.data.bean.AccountBean;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class OPAuthAccount {
    private static final String ACCOUNT_APP_PACKAGE = "com.oneplus.account";
    private static final OPAuthAccount INSTANCE = new OPAuthAccount();

    private final List<ILoginListener> listeners = new CopyOnWriteArrayList<>();

    private OPAuthAccount() {
    }

    public static OPAuthAccount getInstance() {
        return INSTANCE;
    }

    public boolean isLogin(Context context) {
        return false;
    }

    public String getToken(Context context) {
        return null;
    }

    public void getAccountBean(Context context, AccountResult<AccountBean> result) {
        if (result != null) {
            result.onFailure("1001", "not signed in");
        }
    }

    public void addILoginListener(ILoginListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void startLoginActivity(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(ACCOUNT_APP_PACKAGE);
        if (intent == null) {
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
