/*
 * Checks whether this app may use the android:direction_sensors app op. It keeps the answer in a
 * static flag that isAccelerometerEnabled returns, ignoring its context.
 */
package app.feed.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import v20.Logger2;

/**
 * 系统能力工具类
 */
public class SystemAbilityUtils {

    /**
     * android:direction_sensors 是否可用
     */
    public static boolean accelerometerEnabled = true;


    public static boolean checkAccelerometerEnabled(@NonNull Context context) {
        // The flag stays true until this runs. 0 is AppOpsManager.MODE_ALLOWED, so any other mode
        // turns the flag false, including the ignored mode returned on failure.
        accelerometerEnabled = checkAppOp(context, "android:direction_sensors",
                context.getPackageName()) == 0;
        Logger2.info("SystemAbilityUtils", "checkAccelerometerEnable: " + accelerometerEnabled);
        return accelerometerEnabled;
    }

    /**
     * 检查权限
     */
    public static int checkAppOp(Context context, String appOp, String packageName) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(packageName)) {
            return AppOpsManager.MODE_IGNORED;
        }
        // On SDK 33 and lower the op is not queried and is reported as allowed. Above that, the
        // uid lookup and checkOp decide, and any throwable gives the ignored mode.
        if (Build.VERSION.SDK_INT <= 33) {
            return AppOpsManager.MODE_ALLOWED;
        }
        try {
            int uid = context.getPackageManager().getApplicationInfo(packageName, 1).uid;
            return ((AppOpsManager) context.getSystemService("appops")).checkOp(appOp, uid, packageName);
        } catch (Throwable e) {
            Logger2.error("SystemAbilityUtils", "checkAppOp", e);
        } finally {
            Logger2.debug("SystemAbilityUtils", "checkAppOp cost: " + (System.currentTimeMillis() - startTime) + "ms");
        }
        return AppOpsManager.MODE_IGNORED;
    }

    public static boolean isAccelerometerEnabled(@NonNull Context context) {
        return accelerometerEnabled;
    }
}
