/*
 * Wraps Android permission calls for the current app. checkPermission asks the Context about this
 * process's own pid and uid. grantRuntimePermission uses that check first and, only when the
 * permission is missing, calls PackageManager.grantRuntimePermission through reflection for the
 * app's own package. requestPermissions forwards to the Activity only on API 23 and later.
 */
package com.heytap.browser.tools.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Process;
import android.os.UserHandle;

import com.heytap.browser.tools.log.LogEx;

/**
 * 权限工具类
 */
public class PermissionUtils {
    private static final String TAG = "PermissionUtils";

    /**
     * Returns true only when the Context reports PERMISSION_GRANTED; a null permission makes the
     * helper throw IllegalArgumentException instead of returning false.
     */
    public static boolean checkPermission(Context context, String permission) {
        return checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @TargetApi(23)
    private static int checkSelfPermission(Context context, String permission) {
        if (permission == null) {
            throw new IllegalArgumentException("permission is null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    @TargetApi(23)
    public static boolean grantRuntimePermission(Context context, String str) {
        if (checkPermission(context, str)) {
            return true;
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            // Looked up by reflection with a (String, String, UserHandle) signature. Any
            // Throwable, such as a missing method or a rejected call, is logged and gives false; a
            // call that completes gives true without checking the permission again.
            PackageManager.class.getMethod("grantRuntimePermission", String.class, String.class, UserHandle.class)
                    .invoke(packageManager, context.getPackageName(), str, Binder.getCallingUserHandle());
        } catch (Throwable e) {
            LogEx.w(TAG, "grantRuntimePermission: %s", e.getMessage());
            return false;
        }
        return true;
    }

    @TargetApi(23)
    public static void requestPermissions(Activity activity, String[] strArr, int i) {
        // Below API 23 nothing is requested, so the Activity receives no permission result for
        // this request code.
        if (Build.VERSION.SDK_INT >= 23) {
            activity.requestPermissions(strArr, i);
        }
    }
}
