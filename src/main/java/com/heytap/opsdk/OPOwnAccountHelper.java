/*
 * Static helpers for the OP_ACCOUNT_TYPE account. They launch account screens with an Intent, ask
 * AccountManager to add an account, and read an auth token synchronously by waiting for a pool
 * thread to resolve the AccountManager future.
 */
package com.heytap.opsdk;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.heytap.opnearmesdk.OPConstants;
import com.platform.usercenter.tools.algorithm.XORUtils;
import com.platform.usercenter.tools.log.UCLogUtil;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

public class OPOwnAccountHelper {


    /**
     * Bundle key under which the AccountManager result carries the token; getToken reads it.
     */
    public static final String AUTHTOKEN = "authtoken";

    /**
     * 打开账号登录页面
     * start login activity
     */
    public static void startLoginActivity(Context context, String packageName) {
        Intent intent = new Intent();
        intent.setAction(XORUtils.encrypt("", 8));
        // The package extra comes from context.getPackageName(), the calling app itself.
        intent.putExtra("extra_package_name", context.getPackageName());
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity, such as a service or the application context.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 直接打开账号中心
     * start user center activity
     */
    public static void startUserCenterActivity(Context context, String packageName) {
        Intent intent = new Intent();
        intent.setAction(XORUtils.encrypt("", 8));
        intent.putExtra("extra_package_name", context.getPackageName());
        // The same flag rule applies here: a non-Activity context needs a new task.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 打开授权页面
     */
    public static void startAuthActivity(Context context, String packageName) {
        Intent intent = new Intent();
        intent.setAction(XORUtils.encrypt("", 8));
        intent.putExtra("extra_package_name", context.getPackageName());
        // The same flag rule applies here: a non-Activity context needs a new task.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Requests a new account of OP_ACCOUNT_TYPE, passing the same string as the auth token type.
     * The options carry an empty "flag" and the caller's package. No Activity is passed, so the
     * outcome is delivered only through accountManagerCallback.
     */
    public static void callAddAccount(Context context, AccountManagerCallback<Bundle> accountManagerCallback) {
        final Bundle options = new Bundle();
        options.putString("flag", "");
        options.putString("extra_package_name", context.getPackageName());
        AccountManager.get(context).addAccount(OPConstants.OP_ACCOUNT_TYPE, OPConstants.OP_ACCOUNT_TYPE, null, options, null, accountManagerCallback, null);

    }

    /**
     * Blocks the calling thread until a pool thread has resolved the getAuthToken future, so it
     * must not run where blocking is unacceptable, such as the main thread. Returns null when no
     * account exists or one of the caught exceptions occurs; otherwise it returns the bundle's
     * "authtoken" string.
     */
    public static String getToken(Context context, String packageName) {
        // The one-element array and the latch hand the Runnable's result back to the waiting
        // thread. await provides the happens-before edge that makes token[0] visible afterwards.
        final CountDownLatch latch = new CountDownLatch(1);
        final String[] token = new String[1];

        AccountManager am = AccountManager.get(context);
        String accountType = OPConstants.OP_ACCOUNT_TYPE;
        Account[] accounts = am.getAccountsByType(accountType);
        if (accounts.length == 0) return null;
        // Only the first account of the type is used.
        final AccountManagerFuture<Bundle> future = am.getAuthToken(accounts[0], accountType, null, null, null, null);
        Executors.newCachedThreadPool().execute(new Runnable() {

            @Override
            public void run() {
                try {
                    Bundle result = future.getResult();
                    String userTokenInfo = result.getString(AUTHTOKEN);
                    UCLogUtil.d("userTokenInfo token received");
                    token[0] = userTokenInfo;
                } catch (AuthenticatorException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (OperationCanceledException e) {
                    e.printStackTrace();
                } finally {
                    // countDown in finally releases the waiter on every exit path, including
                    // failures, which leave token[0] null.
                    latch.countDown();
                }
            }
        });
        try {
            // An interrupt ends the wait early, and token[0] is then returned as it stands,
            // possibly null.
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return token[0];
    }
}
