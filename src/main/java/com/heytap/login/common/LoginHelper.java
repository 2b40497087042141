package com.heytap.login.common;

import android.app.Activity;

/**
 * Sign-in for the lehua pages: whether an account is signed in, and a login that answers at once
 * when one is, or asks the account service to sign in (a LoginEvent follows a successful login).
 */
public class LoginHelper {

    public interface LoginCallback {
        void onLoginResult(boolean success);

        /** The login failed with the account service's code. */
        default void onLoginError(int errCode) {
        }
    }

    public static boolean isLogin() {
        return LoginManager.getInstance().isLogin();
    }

    /**
     * from says which page asked (1: the profile page); it is only logged by the account service.
     */
    public void startLogin(Activity activity, int from, LoginCallback callback) {
        if (isLogin()) {
            if (callback != null) {
                callback.onLoginResult(true);
            }
            return;
        }
        com.heytap.login.LoginManager.getInstance().loginLocalAndServer(activity);
    }
}
