/*
 * Static helpers with no shared state: decoding Base64 text, reading device and app details,
 * null-safe emptiness checks, closing resources, and building string arrays. Device and package
 * lookups catch their failures and return empty strings, so callers get no exceptions from them.
 * The close overloads log each failure under the caller's tag and carry on with the rest.
 */
package com.heytap.browser.utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.heytap.browser.export.extension.ObSdk;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

public class SdkUtils {

    /** The UTF-8 text of a Base64 (default alphabet) string; empty when it does not decode. */
    public static String base64Decode(String str) {
        // Null and empty input both return "" without calling the decoder.
        if (TextUtils.isEmpty(str)) return "";
        try {
            return new String(android.util.Base64.decode(str, android.util.Base64.DEFAULT), java.nio.charset.StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    /** The ROM version system property (its key is RemoteConstants.SYS_PROPERTY_ROM_VERSION); "" when unset. */
    public static String getRomVersion() {
        try {
            // SystemProperties is a hidden platform class, so it is reached by reflection; any
            // lookup or invoke failure, including a missing class, falls to the catch and gives
            // "".
            Class<?> sp = Class.forName("android.os.SystemProperties");
            Object v = sp.getMethod("get", String.class, String.class)
                    .invoke(null, com.heytap.browser.internal.remote.RemoteConstants.SYS_PROPERTY_ROM_VERSION, "");
            return v == null ? "" : v.toString();
        } catch (Throwable t) {
            return "";
        }
    }

    /** The device IMEI, or "" when the app may not read it (the usual case since Android 10). */
    public static String getIMEI(Context context) {
        if (context == null) return "";
        try {
            android.telephony.TelephonyManager tm =
                    (android.telephony.TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getImei can throw SecurityException without phone-state permission, and the
            // Throwable catch covers that along with anything else.
            String imei = tm == null ? null : tm.getImei();
            return imei == null ? "" : imei;
        } catch (Throwable t) {
            return "";
        }
    }

    /** The id the kernel's config server knows this host app by: its package name. */
    public static String getKernelAppId(Context context) {
        return context == null ? "" : context.getPackageName();
    }

    public static boolean isEmpty(CharSequence str) {
        return TextUtils.isEmpty(str);
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * Accepts any objects: nulls and anything not AutoCloseable are skipped because instanceof is
     * false for them, and one failing close does not stop the rest.
     */
    public static void close(String tag, Object... closeables) {
        if (closeables == null) {
            return;
        }
        for (Object item : closeables) {
            if (item instanceof AutoCloseable) {
                try {
                    ((AutoCloseable) item).close();
                } catch (Exception e) {
                    Log.e(tag, "close failed", e);
                }
            }
        }
    }

    /**
     * Same loop as the Object overload but typed, logging every failure with the caller's message;
     * null items are skipped.
     */
    public static void close(String tag, String msg, AutoCloseable... closeables) {
        if (closeables == null) {
            return;
        }
        for (AutoCloseable item : closeables) {
            if (item != null) {
                try {
                    item.close();
                } catch (Exception e) {
                    Log.e(tag, msg, e);
                }
            }
        }
    }

    /**
     * If either array is null, the other one is returned itself, not a copy; otherwise a new array
     * holds first then second, e.g. {"a"} and {"b","c"} give {"a","b","c"}.
     */
    public static String[] combine(String[] first, String... second) {
        if (first == null) {
            return second;
        }
        if (second == null) {
            return first;
        }
        String[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    /**
     * Builds a new array of the same length; a null prefix or element is concatenated as the text
     * "null".
     */
    public static String[] addPrefixToArray(String prefix, String[] array) {
        if (array == null) {
            return null;
        }
        String[] result = new String[array.length];
        for (int i = 0; i < array.length; i++) {
            result[i] = prefix + array[i];
        }
        return result;
    }

    public static String objectToString(Object obj) {
        // Only object arrays are spelled out element by element; a primitive array such as int[]
        // falls to String.valueOf and prints its type and hash.
        if (obj instanceof Object[]) {
            return Arrays.toString((Object[]) obj);
        }
        return String.valueOf(obj);
    }

    public static boolean isMainProcess() {
        Context context = ObSdk.getContext();
        String processName = Application.getProcessName();
        // When the context or the process name is unknown, the caller counts as the main process;
        // otherwise the main process is the one named exactly like the package.
        if (context == null || processName == null) {
            return true;
        }
        return processName.equals(context.getPackageName());
    }

    public static String getPackageName(Context context) {
        return context == null ? "" : context.getPackageName();
    }

    public static String getAppVersionName(Context context) {
        if (context == null) {
            return "";
        }
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package, and the catch
            // turns that and any other failure into "".
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getOSVersion() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }
}
