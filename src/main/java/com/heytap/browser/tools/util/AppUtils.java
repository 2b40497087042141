/*
 * Reads this app's version name and code, its debuggable flag and test status, and whether a
 * package is installed, all through the package manager. Each lookup answers a default ("", 0 or
 * false) on a null context, an empty name or a failed lookup instead of throwing.
 */
package com.heytap.browser.tools.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class AppUtils {
    private static final String TEST = "test";

    private static PackageInfo getPackageInfo(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return null;
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = context == null ? null : getPackageInfo(context, context.getPackageName());
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = context == null ? null : getPackageInfo(context, context.getPackageName());
        return info == null ? 0 : info.versionCode;
    }

    public static boolean isTestVersion(Context context) {
        // Case-insensitive substring check: a version name like 1.2.Test counts as test, and an
        // unknown version reads as "" and so does not.
        return getVersionName(context).toLowerCase().contains(TEST);
    }

    public static boolean isAppDebuggable(Context context) {
        ApplicationInfo app = context == null ? null : context.getApplicationInfo();
        return app != null && (app.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        return getPackageInfo(context, packageName) != null;
    }

    public static boolean isApkInstalled(Context context, String packageName) {
        return isAppInstalled(context, packageName);
    }
}
