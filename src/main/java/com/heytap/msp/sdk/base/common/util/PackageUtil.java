/*
 * Reads the host app's package name and version name, giving an empty string instead of null or an
 * exception.
 */
package com.heytap.msp.sdk.base.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Package facts of the host app.
 */
public class PackageUtil {
    public static String getPackageName(Context context) {
        return context == null ? "" : context.getPackageName();
    }

    public static String getVersionName(Context context) {
        try {
            // A null context throws NullPointerException here, and the RuntimeException branch
            // turns it into an empty string, as it does for an unknown package.
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return "";
        }
    }
}
