package com.heytap.opnearmesdk;

import android.Manifest;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The OnePlus account app's entry points: adding the system account, and opening the app for
 * login, its user center or its authorization (the app's own start screen, which leads to each;
 * ActivityNotFoundException when the app is not installed).
 */
public final class OPAccountHelper {
    private OPAccountHelper() {
    }

    /** True when this app may not read the system accounts. */
    public static boolean checkMissPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.GET_ACCOUNTS) != PackageManager.PERMISSION_GRANTED;
    }

    public static void callAddAccount(Context context, AccountManagerCallback<Bundle> callback) {
        Bundle options = new Bundle();
        options.putString("extra_package_name", context.getPackageName());
        AccountManager.get(context).addAccount(OPConstants.OP_ACCOUNT_TYPE, OPConstants.OP_ACCOUNT_TYPE,
                null, options, null, callback, null);
    }

    public static void startLoginActivity(Context context, String pkgName) {
        startAccountApp(context);
    }

    public static void startUserCenterActivity(Context context, String pkgName) {
        startAccountApp(context);
    }

    public static void startHeyTapUserCenterActivity(Context context, String pkgName) {
        startAccountApp(context);
    }

    public static void startAuthActivity(Context context, String pkgName) {
        startAccountApp(context);
    }

    private static void startAccountApp(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(OPConstants.OP_ACCOUNT_PACKAGE_NAME);
        if (intent == null) {
            throw new ActivityNotFoundException("OnePlus account app not installed");
        }
        intent.putExtra("extra_package_name", context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
