/*
 * Reads the brand OS version and two vendor system properties, choosing the source by Android SDK
 * level. Above SDK 29 it uses OplusBuild and fixed property keys. At or below SDK 29 it uses
 * DeviceUtil and legacy key names that callers store through the two setters, normally via
 * StatementOplusCompat.startInitialization, so those setters must run before the getters on older
 * devices.
 */
package com.nearme.themespace.framework.common;

import android.os.Build;
import android.util.Log;

import com.nearme.common.util.DeviceUtil;
import com.nearme.themeplatform.SystemPropertiesUtil;
import com.oplus.os.OplusBuild;

public class AddonUtil {
    private static final String KEY_NAME_REGIONMARK = "ro.vendor.oplus.regionmark";
    private static final String KEY_NAME_OPERATION = "ro.vendor.oplus.operator";
    private static final String TAG = "AddonUtil";
    /**
     * Legacy key names start empty and keep that value until a setter replaces them; they are
     * static, so every caller in the process shares them.
     */
    private static String OLD_KEY_NAME_OPERATION = "";
    private static String OLD_KEY_NAME_REGIONMARK = "";

    /**
     * Returns 0 when nothing is assigned; if a call throws, the exception is logged and whatever
     * value was assigned before it is returned.
     */
    public static int getCOSVersion() {
        int version = 0;
        try {
            if (Build.VERSION.SDK_INT > 29) {
                version = OplusBuild.getOplusOSVERSION();
            } else {
                version = DeviceUtil.getBrandOSVersion();

                if (version < 1) {
                    Log.w("theme_app", "getCOSVersion  getBrandOSVersion = " + version);
                    if (Build.VERSION.SDK_INT > 28) {
                        version = 16;
                    }
                }

                version = DeviceUtil.getBrandOSVersion();
            }
        } catch (Exception e) {
            Log.w("theme_app", "getCOSVersion  e = " + e);
        }
        return version;
    }

    /**
     * For example, on SDK 29 this reads the key that setOperationOldKeyName last stored, not
     * ro.vendor.oplus.operator.
     */
    public static String getOperatorName() {
        String result = "";
        if (Build.VERSION.SDK_INT > 29) {
            result = SystemPropertiesUtil.get(KEY_NAME_OPERATION);
        } else {
            result = SystemPropertiesUtil.get(OLD_KEY_NAME_OPERATION);
        }

        return result;
    }

    public static String getRegionMarkName() {
        String result = "";
        if (Build.VERSION.SDK_INT > 29) {
            result = SystemPropertiesUtil.get(KEY_NAME_REGIONMARK);
        } else {
            result = SystemPropertiesUtil.get(OLD_KEY_NAME_REGIONMARK);
        }

        return result;
    }

    public static void setOperationOldKeyName(String keyName) {
        OLD_KEY_NAME_OPERATION = keyName;
    }

    public static void setRegionmarkOldKeyName(String keyName) {
        OLD_KEY_NAME_REGIONMARK = keyName;
    }
}
