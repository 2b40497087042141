/*
 * Helpers for the account app: a cached versionCode lookup, a login check through the provider,
 * and a check that a package, named by a string run through XORUtils with KEY, is installed and
 * enabled.
 */
package com.heytap.opnearmesdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.platform.usercenter.tools.algorithm.XORUtils;

public class OPUtils {
    /**
     * -1 until the version is read; a failed lookup keeps -1, so the next call tries again.
     */
    private static int mOPVersionCode = -1;
    public static final int KEY = 8;

    public static int getVersionCode(Context context) {
        if (mOPVersionCode < 0) {
            PackageManager packageManager = context.getPackageManager();
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(OPConstants.OP_ACCOUNT_PACKAGE_NAME, 0);
                mOPVersionCode = packageInfo.versionCode;
            } catch (Exception e) {
            }
        }

        return mOPVersionCode;
    }

    private static boolean isAppInstalled(Context context, String packageName) {   //包名
        final PackageManager packageManager = context.getPackageManager();
        boolean result = false;
        try {
            //判断是否enable
            final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            // An installed but disabled app gives false, as does a missing package.
            result = applicationInfo != null && applicationInfo.enabled;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return result;
    }

    public static boolean isOPAccountLogin(Context context, String pkgName) {
        if (context == null) {
            throw new NullPointerException("Please check context, it must not be null");
        }

        // Any non-null token, an empty one included, counts as logged in.
        return OPAccountProviderHelper.getOPTokenForProvider(context, pkgName) != null ;
    }

    public static boolean isOPOS(Context context) {
        // The package name comes from XORUtils.encrypt with KEY.
        return isAppInstalled(context, XORUtils.encrypt("", KEY));
    }
}
