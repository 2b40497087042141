package com.heytap.pictorial.login;

import android.text.TextUtils;

import com.heytap.pictorial.PictorialApplication;
import com.heytap.pictorial.common.Logger2;
import com.heytap.usercenter.accountsdk.AccountAgent;

/**
 * The older screens' login to the app's server, as a member (with the account's token) or as a
 * visitor. The user token is the one the server gave at the last login; there is no login server
 * here, so a login attempt is logged and leaves the user not logged in.
 */
public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private volatile String userToken;
    private volatile boolean loggingIn;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** Whether the phone's account is signed in (it has an account token). */
    public boolean hasAccount() {
        return !TextUtils.isEmpty(AccountAgent.getToken(PictorialApplication.getAppContext(), "com.heytap.pictorial"));
    }

    public String getUserToken() {
        return userToken;
    }

    /** The signed-in user's name: the token the server gave, empty when not logged in. */
    public String getUserName() {
        return userToken != null ? userToken : "";
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(userToken);
    }

    public boolean shouldLoginMember() {
        return !loggingIn;
    }

    public boolean shouldLoginVisitor() {
        return !loggingIn && !isLogin();
    }

    public void startLogin(boolean force) {
        loggingIn = true;
        try {
            Logger2.i("LoginManager", "[startLogin] force=" + force + ": no login server, not logged in", new Object[0]);
        } finally {
            loggingIn = false;
        }
    }
}
