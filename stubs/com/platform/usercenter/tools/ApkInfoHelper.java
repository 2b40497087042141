// Stand-in for com.platform.usercenter.tools.ApkInfoHelper (account SDK helper, not served): installed-package facts from the package manager.
package com.platform.usercenter.tools;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class ApkInfoHelper {

    public static int getVersionCode(Context context, String packageName) {
        if (context == null || packageName == null) {
            return 0;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return (int) info.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static int getAppCode(Context context) {
        return getVersionCode(context, context.getPackageName());
    }

    public static boolean hasAPK(Context context, String packageName) {
        return isExistPackage(context, packageName);
    }

    public static boolean isExistPackage(Context context, String packageName) {
        if (context == null || packageName == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
