package com.heytap.login.common;

import com.heytap.login.UserInfo;
import com.heytap.pictorial.login.utils.LoginManagerDelegate;

/**
 * The lehua pages' and the common login receiver's view of the account: the signed-in user's buuid,
 * whether the account is signed in locally, clearing what is stored of the account (when the test
 * environment switch changes servers, or on logout) and the force-login flag that the next start
 * reads.
 */
public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    private volatile boolean forceLogin;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * The signed-in user's buuid, 0 when nobody is signed in.
     */
    public long getUid() {
        UserInfo info = com.heytap.login.LoginManager.getInstance().getUserInfoFromMem();
        return info == null ? 0L : info.getBuuid();
    }

    public boolean isLogin() {
        return com.heytap.login.LoginManager.getInstance().isLocalLogin();
    }

    public void resetUserData() {
        com.heytap.login.LoginManager.getInstance().clear();
    }

    /**
     * Drops the stored token with the account's user info.
     */
    public void clearToken() {
        com.heytap.login.LoginManager.getInstance().clear();
    }

    /**
     * Drops the stored buuid and login marks.
     */
    public void clearUserInfo() {
        LoginManagerDelegate.getInstance().clearData();
    }

    public void setForceLogin(boolean forceLogin) {
        this.forceLogin = forceLogin;
    }

    public boolean isForceLogin() {
        return forceLogin;
    }
}
