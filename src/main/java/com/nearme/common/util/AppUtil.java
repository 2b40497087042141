/*
 * Static helpers that the rest of the app calls without holding a context. They find and cache the
 * application context, check installed packages and the debuggable flag, detect the OS build, and
 * hold a CTA pass flag in memory.
 */
package com.nearme.common.util;

import android.app.ActivityThread;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.oplus.os.OplusBuild;

public class AppUtil {
    /**
     * Stays null until an application object exists; once found, it is kept for the life of the
     * process.
     */
    private static volatile Context sAppContext;
    /**
     * Starts as passed; setCtaStatus changes it only in memory, so a restart returns it to true.
     */
    private static volatile boolean sCtaPass = true;

    public static Context getAppContext() {
        if (sAppContext == null) {
            Context app = ActivityThread.currentApplication();
            if (app != null) {
                // Prefers the application context and falls back to the application itself when
                // that is null.
                sAppContext = app.getApplicationContext() != null ? app.getApplicationContext() : app;
            }
        }
        return sAppContext;
    }

    /** Whether a package of that name is installed. */
    public static boolean appExistByPkgName(Context context, String packageName) {
        if (context == null || packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            // Flags 0 request only basic package info; NameNotFoundException means the package is
            // not installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getPackageName(Context context) {
        // With a null context this depends on getAppContext having found the application.
        return context != null ? context.getPackageName() : getAppContext().getPackageName();
    }

    public static boolean isDebuggable(Context context) {
        if (context == null) {
            return false;
        }
        ApplicationInfo info = context.getApplicationInfo();
        return info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isColorOS() {
        // Any positive Oplus OS version counts as ColorOS.
        return OplusBuild.getOplusOSVERSION() > 0;
    }

    public static boolean isCtaPass() {
        return sCtaPass;
    }

    public static void setCtaStatus(boolean pass) {
        sCtaPass = pass;
    }
}
