package com.heytap.browser.tools.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.heytap.pictorial.application.BaseApplication;

import java.util.List;
import java.util.Locale;

/**
 * Facts about this app's package and others: version name and code, whether a package is
 * installed or enabled, whether this build is debuggable or a test, pre or small release (marked
 * in its version name), and whether the app runs in its main process or in the foreground.
 */
public final class PackageUtils {
    private PackageUtils() {
    }

    /** Whether the device's developer options are on. */
    public static boolean isDevelopMode(Context context) {
        return android.provider.Settings.Global.getInt(context.getContentResolver(),
                android.provider.Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
    }

    private static PackageInfo packageInfo(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return null;
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context, context.getPackageName());
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /** The app's own version name, the part of the about page's version text after the prefix. */
    public static String getOrgName(Context context) {
        return getVersionName(context);
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context, context.getPackageName());
        return info == null ? 0 : (int) info.getLongVersionCode();
    }

    public static String getAppVersionName(String packageName) {
        PackageInfo info = packageInfo(BaseApplication.getInstance(), packageName);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static long getAppVersionCode(String packageName) {
        PackageInfo info = packageInfo(BaseApplication.getInstance(), packageName);
        return info == null ? 0L : info.getLongVersionCode();
    }

    public static boolean appIsInstalled(Context context, String packageName) {
        return !TextUtils.isEmpty(packageName) && packageInfo(context, packageName) != null;
    }

    public static boolean checkInstalled(String packageName) {
        return appIsInstalled(BaseApplication.getInstance(), packageName);
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        return appIsInstalled(context, packageName);
    }

    /** Whether the push service app is installed. */
    public static boolean isOpushInstalled(Context context) {
        return appIsInstalled(context, "com.heytap.mcs");
    }

    public static boolean isPackageEnabled(Context context) {
        try {
            int state = context.getPackageManager().getApplicationEnabledSetting(context.getPackageName());
            return state == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT
                    || state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    public static boolean isHostApp(Context context) {
        return "com.heytap.pictorial".equals(context.getPackageName());
    }

    /** True when this code runs inside the browser (its package is one of the browser's). */
    public static boolean isBrowserPackage(Context context) {
        String name = context.getPackageName();
        return "com.heytap.browser".equals(name) || "com.coloros.browser".equals(name) || "com.android.browser".equals(name);
    }

    public static boolean isDebuggable(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isDebugMode(Context context) {
        return isDebuggable(context);
    }

    public static boolean isDebug(Context context) {
        return isDebuggable(context);
    }

    public static boolean isDebugPackage(Context context) {
        return isDebuggable(context);
    }

    public static boolean isAppDebuggable(Context context) {
        return isDebuggable(context);
    }

    private static boolean versionMarked(Context context, String mark) {
        return getVersionName(context).toLowerCase(Locale.US).contains(mark);
    }

    public static boolean isTestPackage(Context context) {
        return versionMarked(context, "test");
    }

    public static boolean isPreVersion(Context context) {
        return versionMarked(context, "pre");
    }

    public static boolean isSmallVersion(Context context) {
        return versionMarked(context, "small");
    }

    public static boolean isDebugOrTestVersion(Context context) {
        return isDebuggable(context) || isTestPackage(context);
    }

    /** Whether test-only features (such as the local ads) may run: debuggable or test builds. */
    public static boolean isSupported(Context context) {
        return isDebugOrTestVersion(context);
    }

    /** Whether the OApm performance tool is in this app: its provider is declared in the manifest. */
    public static boolean isOapmEnabled(Context context) {
        try {
            context.getPackageManager().getProviderInfo(
                    new android.content.ComponentName(context, "com.dalreren.perftest.OApmProvider"), 0);
            return true;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return false;
        }
    }

    public static boolean isRegionChina(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return locale != null && "CN".equalsIgnoreCase(locale.getCountry());
    }

    public static boolean isOplusRom(Context context) {
        return !TextUtils.isEmpty(SystemPropertyUtils.getSystemProperty("ro.build.version.oplusrom"));
    }

    public static boolean isMainProcess(Context context) {
        return ProcessUtils.isMainProcess(context);
    }

    public static boolean isAppInForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == android.os.Process.myPid()) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    public static String getCa() {
        return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
    }
    public static boolean isAppInstalled(Context context, String packageName) {
        return appIsInstalled(context, packageName);
    }

    public static boolean isInstalled(Context context, String packageName) {
        return appIsInstalled(context, packageName);
    }

    /** Opens packageName once its install has finished (the download notification's last step). */
    public static boolean install(Context context, String packageName) {
        return launchApp(context, packageName);
    }

    /** Starts the launcher activity of packageName; false when it has none or the start fails. */
    public static boolean launchApp(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) return false;
        try {
            android.content.Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent == null) return false;
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Whether this is the host app, under the name the UI application reads. */
    public static boolean isTargetPackage(Context context) {
        return isHostApp(context);
    }
}
