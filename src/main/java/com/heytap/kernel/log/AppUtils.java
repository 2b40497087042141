/*
 * Looks up the app's version name and debuggable flag once and caches them in static fields, so
 * later calls skip the package manager.
 */
package com.heytap.kernel.log;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

class AppUtils {
    /**
     * -1 means not looked up yet; afterwards 1 for debuggable, 0 otherwise.
     */
    private static int sDebugable = -1;
    private static String sVersionName = null;

    private static final String TEST = "test";


    public static String getVersionName(Context context) {
        if (!TextUtils.isEmpty(sVersionName)) {
            return sVersionName;
        }
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(),0);
            if (packageInfo != null) {
                sVersionName =  packageInfo.versionName;
            }
        }catch (Throwable e) {

        }
        // Any lookup failure or empty version name falls back to 1.0.0, so callers never get null
        // or empty.
        if(TextUtils.isEmpty(sVersionName)) {
            sVersionName = "1.0.0";
        }
        return sVersionName;
    }


    public static boolean isAppDebuggable(Context context) {
        if (sDebugable == -1) {
            ApplicationInfo info = context.getApplicationInfo();
            sDebugable = (info != null && ((info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)) ? 1 : 0;
        }
        return sDebugable != 0;
    }

    /**
     * 通过版本号判断是否是test包
     * @param context 上下文
     * @return 是否是test包
     */
    public static boolean isTestVersion(Context context) {
        // Plain case-sensitive substring check, e.g. 2.0.1-test matches but 2.0.1-TEST does not.
        return getVersionName(context).contains(TEST);
    }
}
