/*
 * Responds to account login and logout broadcasts by syncing local login state. onReceive lets the
 * base receiver handle the intent first. It then drops the broadcast while the "first_lehuaapp"
 * preference is still true. Otherwise it passes the four recognised actions to handleLoginAction,
 * which runs processLoginAction on a background RxJava chain. When LoginManager's current login
 * state agrees with the broadcast, that step resets user data and turns force-login off; failures
 * are only logged.
 */
package com.heytap.login.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.heytap.syrotro.utils.PictorialLog;
import com.heytap.usercenter.accountsdk.utils.app.UserCenterOperateReceiver;

public class LoginReceiver extends UserCenterOperateReceiver {

    private String logTag = "LoginReceiver";

    @Override
    public void onReceive(final Context context, final Intent intent) {
        super.onReceive(context, intent);
        final String action = intent.getAction();
        PictorialLog.i(logTag,"onReceive action = " +action);
        // The preference defaults to true, so every broadcast stops here until something stores
        // false under that key; super.onReceive has already run by then.
        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("first_lehuaapp", true)) {
            PictorialLog.i(logTag, "no network access rights");
            return;
        }
        if ("oppo.intent.action.usercenter.ACCOUNT_LOGIN".equals(action) || "com.oppo.usercenter.account_logout".equals(action)
                || "com.usercenter.action.receiver.account_login".equals(action) || "com.usercenter.action.receiver.account_logout".equals(action)) {
            handleLoginAction(action);
        }
    }

    @SuppressLint("CheckResult")
    private void handleLoginAction(final String action) {
        // The work runs off the broadcast thread on Schedulers.computation(); the result is
        // not kept, so nothing cancels it.
        io.reactivex.Observable.just(action)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .map(this::processLoginAction)
                .subscribe(LoginReceiver::consumeFlag, this::logLoginError);
    }

    /**
     * The Boolean from processLoginAction is discarded here; a true or false result has no further
     * effect.
     */
    private static void consumeFlag(Boolean aBoolean) throws Exception {
        // Ignore flag.
    }

    /**
     * Returns false when the broadcast disagrees with isLogin(), e.g. a login action while
     * isLogin() is false, leaving data untouched. An action matching neither branch falls through
     * to the reset, though onReceive only forwards the four listed actions.
     */
    private Boolean processLoginAction(final String action) throws Exception {

        if ("oppo.intent.action.usercenter.ACCOUNT_LOGIN".equals(action)
                || "com.usercenter.action.receiver.account_login".equals(action)) {
            if (!LoginManager.getInstance().isLogin()) {
                return false;
            }
        } else if ("com.oppo.usercenter.account_logout".equals(action)
                || "com.usercenter.action.receiver.account_logout".equals(action)) {
            if (LoginManager.getInstance().isLogin()) {
                return false;
            }
        }
        // Reached for a login with isLogin() true or a logout with isLogin() false, so both
        // directions clear user data the same way.
        LoginManager.getInstance().resetUserData();
        PictorialLog.i(logTag,"[onLoginStateChanged] not force login");
        LoginManager.getInstance().setForceLogin(false);
        return true;
    }

    /**
     * Any exception thrown in processLoginAction, including from LoginManager, ends up here and is
     * logged, not rethrown.
     */
    private void logLoginError(Throwable throwable) throws Exception {
        PictorialLog.i(logTag,"[onLoginStateChanged] error = " + throwable.getMessage());
    }
}
