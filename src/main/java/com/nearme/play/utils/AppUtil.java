/*
 * Keeps the process-wide Context that other classes fetch through getAppContext, and reads version
 * data and flags through PackageManager and ApplicationInfo. The version of this app is cached in
 * static fields once read, while lookups for other packages are not cached. setFullWindowScreen
 * puts an activity into fullscreen and puts it back there whenever the system UI comes back.
 */
package com.nearme.play.utils;

import static android.view.View.SYSTEM_UI_FLAG_FULLSCREEN;
import static android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

public class AppUtil {
    /**
     * -1 marks the code as not loaded yet; a failed lookup leaves it -1, so the next call tries
     * again.
     */
    private static int sAppVersionCode = -1;
    private static String sAppVersionName = "";
    private static Context mAppContext;

    /**
     * One of the setters must run before this is used; until then every call throws
     * IllegalAccessError.
     */
    public static Context getAppContext() {
        if(mAppContext == null) {
            throw new IllegalAccessError("application context has not set!");
        }
        return mAppContext;
    }

    public static final int getAppVersionCode(Context context) {
        if (-1 == sAppVersionCode) {
            PackageManager packageManager = context.getPackageManager();
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                sAppVersionCode = packageInfo.versionCode;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sAppVersionCode;
    }

    /**
     * Not cached: each call queries PackageManager, and a missing package or any other error
     * returns -1.
     */
    public static final int getAppVersionCode(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            return packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static final String getAppVersionName(Context context) {
        // The cache is kept only while it holds a non-empty name; if the package has a null or
        // empty versionName, every call queries again.
        if(TextUtils.isEmpty(sAppVersionName)) {
            PackageManager packageManager = context.getPackageManager();
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                sAppVersionName = packageInfo.versionName;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sAppVersionName;
    }

    public static final String getAppVersionName(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            return packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    public static boolean isDebuggable(Context context) {
        return context.getApplicationInfo() != null
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isSystemApp(PackageInfo pi) {

        return (pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;

    }
    //判断是否是升级过的系统应用
    public static boolean isSystemUpdateApp(PackageInfo pi) {

        return (pi.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0;

    }
    //判断是否是用户自己安装的应用
    public static boolean isUserApp(PackageInfo pi) {

        // A user app has neither FLAG_SYSTEM nor FLAG_UPDATED_SYSTEM_APP set.
        return !isSystemApp(pi) && !isSystemUpdateApp(pi);

    }

    /**
     * Stores the given context as it is, while setContext stores that context's application
     * context.
     */
    public static void setApplicationContext(Context newContext) {
        mAppContext = newContext;
    }

    public static void setContext(Context context) {
        mAppContext = context.getApplicationContext();
    }

    public static void setFullWindowScreen(Activity activity) {
        try {
            activity.getWindow().getDecorView().setSystemUiVisibility(SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | SYSTEM_UI_FLAG_HIDE_NAVIGATION | 0x00001000 | SYSTEM_UI_FLAG_FULLSCREEN);
            // The listener holds the activity only through this weak reference and returns once it
            // has been collected.
            WeakReference<Activity> activityWeakReference = new WeakReference<>(activity);

            activity.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(visibility -> {
                SLogger.d("AppUtil", ("onSystemUiVisibilityChange"));
                Activity activity1 = activityWeakReference.get();
                if (activity1 == null) {
                    return;
                }
                // Nothing is done only while both the hide-navigation and fullscreen bits are
                // still set; if either is cleared, the whole flag set is applied again.
                if ((visibility & SYSTEM_UI_FLAG_HIDE_NAVIGATION) == SYSTEM_UI_FLAG_HIDE_NAVIGATION && (visibility & SYSTEM_UI_FLAG_FULLSCREEN) == SYSTEM_UI_FLAG_FULLSCREEN) {

                    return;
                } else {
                    activity1.getWindow().getDecorView().setSystemUiVisibility(SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | SYSTEM_UI_FLAG_HIDE_NAVIGATION | 0x00001000 | SYSTEM_UI_FLAG_FULLSCREEN);
                }
            });

            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

            // From API 28 on, the window may draw into the display cutout on the short edges. Any
            // exception in this method is only printed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                activity.getWindow().setAttributes(lp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
