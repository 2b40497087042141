// Stand-in for the account SDK's package info helper (not served): asks the PackageManager.
package com.platform.usercenter.tools;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class ApkInfoHelper {
    private ApkInfoHelper() {
    }

    private static PackageInfo info(Context context, String packageName) {
        if (context == null || packageName == null || packageName.isEmpty()) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static int getVersionCode(Context context, String packageName) {
        PackageInfo info = info(context, packageName);
        return info == null ? 0 : info.versionCode;
    }

    public static boolean hasAPK(Context context, String packageName) {
        return info(context, packageName) != null;
    }

    public static boolean isExistPackage(Context context, String packageName) {
        return hasAPK(context, packageName);
    }

    public static int getAppCode(Context context) {
        return getVersionCode(context, context.getPackageName());
    }
}
