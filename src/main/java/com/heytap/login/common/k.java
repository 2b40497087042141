package com.heytap.login.common;

import android.app.Activity;

/**
 * The sign-in check and login the lehua topic page calls under its shrunk names: a() tells whether
 * an account is signed in; a(activity, from, callback) asks for a login (LoginHelper.startLogin) and
 * hands its result to callback.a(boolean).
 */
public class k {

    public interface a_2 {
        void a(int i);

        void a(boolean b);
    }

    public static boolean a() {
        return LoginHelper.isLogin();
    }

    public void a(Activity activity, int from, a_2 callback) {
        new LoginHelper().startLogin(activity, from, success -> {
            if (callback != null) {
                callback.a(success);
            }
        });
    }
}
