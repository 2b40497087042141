/*
 * Reads device and OS facts from Build, system properties and secure settings. It also makes named
 * directories under the app cache; each method stands alone.
 */
package com.nearme.common.util;

import android.content.Context;
import android.os.Build;
import android.os.SystemProperties;
import android.provider.Settings;

import com.oplus.os.OplusBuild;

import java.io.File;

public class DeviceUtil {

    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    public static boolean isBrandP() {
        // A missing property reads as empty, so a device without a sub-brand gets false; e.g. sub
        // "abc" with BRAND "ABC" gives true.
        String sub = SystemProperties.get("ro.product.brand.sub", "");
        return !sub.isEmpty() && sub.equalsIgnoreCase(Build.BRAND);
    }

    public static int getBrandOSVersion() {
        return OplusBuild.getOplusOSVERSION();
    }

    /**
     * Returns the same vendor OS version value as getBrandOSVersion.
     */
    public static int getRomVersion() {
        return OplusBuild.getOplusOSVERSION();
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceId(Context context) {
        // A null context and an unset id both give the empty string, so callers never receive
        // null.
        String id = context != null ? Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID) : null;
        return id != null ? id : "";
    }

    /** No advertising-id service on this device: the id is empty. */
    public static String getGAID() {
        return "";
    }

    public static File getCacheDirectory(Context context, String name) {
        File dir = new File(context.getCacheDir(), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
