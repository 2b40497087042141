/*
 * Derives an integer OS version code from the vendor ROM version property and caches it after the
 * first parse; the is* methods compare that code against thresholds. Other checks read flags from
 * an MMKV store, and system properties are read through the wrapper API or a reflective fallback,
 * returning 'unknown' on failure. A nested class works out fingerprint sensor support and
 * enrolment from properties, vendor feature flags and the package manager.
 */
package com.heytap.pictorial.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.heytap.browser.tools.SystemFeature;
import com.heytap.browser.tools.util.PackageUtils;
import com.heytap.browser.tools.util.SystemPropertyUtils;
import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.MMKVHelper;
import com.heytap.pictorial.common.PictorialLog;
import com.oplus.content.OplusFeatureConfigManager;
import com.oplus.wrapper.os.SystemProperties;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Method;
import java.util.Objects;

import oplus.compat.FeatureChecker;

/**
 * OsVersionUtils
 */

public class OsVersionUtils {
    /**
     * Ordered list searched from the end, where a match at index i yields code i + 1, so inserting
     * an entry shifts every later code. The trailing null is never read because the search starts
     * at length - 2.
     */
    public static final String[] KNOWN_VERSIONS = new String[]{"V1.0", "V1.2", "V1.4", "V2.0", "V2.1",
            "V3.0", "V3.1", "V3.2", "V5.0", "V5.1", "V5.2",
            "V6.0", "V6.1", "V6.2", "V6.7",
            "V7.0", "V7.1", "V7.2",
            "V11.0", "V11.1", "V11.2", "V11.3",
            "V12.0", "V12.1", "V12.2",
            "V13", "V13.1", "V13.1.1", "V13.2",
            "V14.0", "v14.0.1","v14.0.2",
            "v14.1.0",
            "v15.0", "v15.0.1", "v15.0.2",
            "v16.0" , null};

    /**
     * Read a platform property
     */
    public static String getBuildProperty(String key) {
        return readSystemProperty(key);
    }


    /**
     * 旧环境
     */
    public static boolean isOldOs() {
        MMKVHelper mmkvHelper = MMKVHelper.INSTANCE;
        // A missing store is treated the same as an empty stored value.
        MMKV mmkv = mmkvHelper.mmkvWithIdAndMode("feature_service", 2);
        String version13 = mmkv != null ? mmkv.getString("os_version_13", "") : "";
        // A stored os_version_13 of V13.1 overrides the version check. Otherwise any code up to 25
        // counts as old.
        if (TextUtils.equals(version13, "V13.1")) {
            return false;
        }
        return OsVersionUtils.getOsVersion() <= 25;
    }

    /**
     * 在安卓7以前的机型中
     */
    public static boolean isBelowAndroid7() {
        // Compares the ROM-derived code from getOsVersion, not Build.VERSION.SDK_INT.
        return OsVersionUtils.getOsVersion() < 24;
    }


    /**
     * OPlus ROM version
     */
    public static class OplusRomInfo {
        /**
         * Read once when the nested class is first used. A failed read leaves 'unknown', which
         * matches no known version and sends parseOsVersion to its fallback.
         */
        public static final String ROM_VERSION =
                OsVersionUtils.getBuildProperty("ro.build.version.oplusrom");

    }

    /**
     * cached OS version code
     */
    public static Integer cachedOsVersion = null;

    /**
     * 解析一次后缓存的版本号
     */
    public static int getOsVersion() {
        // The first call parses the version, and every later call returns the cached value.
        if (cachedOsVersion == null) {
            cachedOsVersion = parseOsVersion();
        }
        return cachedOsVersion;
    }

    public static int parseOsVersion() {
        if (!TextUtils.isEmpty(OplusRomInfo.ROM_VERSION)) {
            // An exact V12, in any case, gives 23, which agrees with V12.0: its index 22 in the
            // loop also gives 23.
            if (OplusRomInfo.ROM_VERSION.equalsIgnoreCase("V12")) {
                return Build.VERSION_CODES.M;
            }
        }

        // 从最新的已知版本往前匹配，版本号为其下标加一
        for (int i = KNOWN_VERSIONS.length - 2; i >= 0; --i) {
            if (!TextUtils.isEmpty(OplusRomInfo.ROM_VERSION)
                    && OplusRomInfo.ROM_VERSION.startsWith(KNOWN_VERSIONS[i])) {
                return i + 1;
            }
        }

        // Reached when the ROM property is empty or matches no entry.
        return SystemFeature.getOsVersion(BaseApplication.getApplication());
    }

    /**
     * api. 19:KitKat
     */
    public static boolean isAtLeastKitKat() {
        return getOsVersion() >= 19;
    }

    /**
     * api. 26:OREO
     */
    public static boolean isAtLeastOreo() {
        return getOsVersion() >= 26;
    }

    /**
     * api. 30:android 11
     */
    public static boolean isAtLeastAndroid11() {
        return getOsVersion() >= 30;
    }

    /**
     * api. > 34:android 15
     */
    public static boolean isAtLeastAndroid15() {
        // Strictly greater than 34, so 35 is the first code that passes.
        return getOsVersion() > 34;
    }

    /**
     * api. > 20:android 5.0
     */
    public static boolean isAtLeastLollipop() {
        // Strictly greater than 20, so 21 is the first code that passes.
        return getOsVersion() > 20;
    }

    /**
     * api. > 21:android 5.1
     */
    public static boolean isAboveLollipopMr1() {
        return getOsVersion() > 21;
    }

    /**
     * 是否兼容V12.1及以上的版本
     */
    public static boolean isOplusV12Compatible() {
        int curVersion = getOsVersion();
        // Codes above 23 pass at once and codes below 19 fail. From 19 to 23, the answer comes
        // from the stored os_version flag when isPackageEnabled is false, and from
        // DynamicWallpaperChecker otherwise.
        if (curVersion > Build.VERSION_CODES.M) {
            return true;
        }
        if (curVersion < 19) {
            return false;
        }
        if (!PackageUtils.isPackageEnabled(BaseApplication.getApplication())) {
            MMKVHelper mmkvHelper = MMKVHelper.INSTANCE;
            MMKV mmkv = mmkvHelper.mmkvWithIdAndMode("feature_service", 2);
            String osVersion12 = mmkv != null ? mmkv.getString("os_version", "") : "";
            return TextUtils.equals("V12.1", osVersion12);
        } else {
            return DynamicWallpaperChecker.isSupported();
        }
    }

    /**
     * api. > 31:android 12L
     */
    public static boolean isAboveAndroid12L() {
        return getOsVersion() > 31;
    }

    /**
     * api. 33:Tiramisu
     */
    public static boolean isAtLeastTiramisu() {
        return getOsVersion() >= 33;
    }

    /**
     * api. 34:Upside_Down_Cake
     */
    public static boolean isAtLeastAndroid14() {
        return getOsVersion() >= 34;
    }

    /**
     * api. 37
     */
    public static boolean isAtLeastApi37() {
        return getOsVersion() >= 37;
    }


    public static class FingerprintSupport {
        /**
         * Evaluated once when the class initialises. 'unknown' from a failed read makes it false.
         */
        public static final boolean IS_SIDE_SENSOR = TextUtils.equals(
                OsVersionUtils.getBuildProperty("persist.vendor.fingerprint.sensor_type"), "side");

        /**
         * 读取指纹传感器类型
         */
        public static String getFingerprintSensorType(Context context) {
            try {
                // isAtLeast(R, 4) selects the wrapper SystemProperties API. Otherwise the static
                // android.os.SystemProperties.get is called by reflection, with the Class object
                // as a receiver that is ignored. Any failure returns an empty string.
                if (OplusVersionUtils.INSTANCE.isAtLeast(Build.VERSION_CODES.R, 4)) {
                    return SystemProperties.get("persist.vendor.fingerprint.sensor_type");
                } else {
                    Class<?> systemProperties = Class.forName("android.os.SystemProperties");
                    Method getMethod = systemProperties.getMethod("get", String.class);
                    return (String) getMethod.invoke(systemProperties, "persist.vendor.fingerprint.sensor_type");
                }
            } catch (Throwable e) {
                PictorialLog.logVerbose("HARD_WARE_INFO", "[isOplusFeatureSupport] error:" + e.getMessage());
                return "";
            }
        }

        /**
         * 已经录入屏下指纹
         */
        public static boolean isUnderScreenFingerprintEnrolled(Context context) {
            String sensorType = getFingerprintSensorType(context);
            boolean isFeatureSupported = isOplusUnderScreenFeatureSupported(context) || Objects.equals(sensorType, "optical");

            // At SDK 29 or lower, the vendor-prefixed optical feature is required. Above 29, the
            // generic fingerprint feature is checked.
            String property_fingerprint = Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q
                    ? BrandUtils.PACKAGE_PREFIX + ".hardware.fingerprint.optical.support" : "android.hardware.fingerprint";

            // 硬件是否支持屏下指纹解锁(不区分是否录入屏下)
            isFeatureSupported &= context.getApplicationContext()
                    .getPackageManager().hasSystemFeature(property_fingerprint);
            PictorialLog.logVerbose("HARD_WARE_INFO", "is support finger lock under screen? " + isFeatureSupported);

            FingerprintManagerCompat fingerprintManager = FingerprintManagerCompat.from(context);

            PictorialLog.logVerbose("HARD_WARE_INFO", "is open finger lock? " +
                    (isFeatureSupported && fingerprintManager.hasEnrolledFingerprints()));

            // True needs all three: the vendor flag or an optical sensor type, the system feature,
            // and at least one enrolled fingerprint.
            return isFeatureSupported && fingerprintManager.hasEnrolledFingerprints();
        }


        /**
         * 硬件是否支持屏下指纹解锁(不区分是否录入屏下)
         *
         * @param context context
         * @return 是否支持
         */
        public static boolean isUnderScreenFingerprintAvailable(Context context) {
            String sensorType = getFingerprintSensorType(context);
            // Unlike isUnderScreenFingerprintEnrolled, this checks neither the package manager
            // feature nor enrolment.
            return isOplusUnderScreenFeatureSupported(context) || Objects.equals(sensorType, "optical");
        }

        public static boolean isOplusUnderScreenFeatureSupported(Context context) {
            try {
                // At SDK 29 or lower this returns true without checking a flag. Any thrown error
                // returns false.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    if (OplusVersionUtils.INSTANCE.isAtLeast(Build.VERSION_CODES.R, 4)) {
                        return OplusFeatureConfigManager.getInstance().hasFeature(
                                "oplus.software.fingeprint_optical_enabled");
                    } else {
                        return FeatureChecker.hasFeature("oplus.software.fingeprint_optical_enabled");
                    }
                } else {
                    return true;
                }
            } catch (Throwable e) {
                PictorialLog.logVerbose("HARD_WARE_INFO", "isSupportFingerUnlockByUnderScreen e" + e.getMessage());
                return false;
            }
        }

    }


    /**
     * read system property
     *
     * @param key system property's key
     * @return value
     */
    public static String readSystemProperty(String key) {
        try {
            // A missing key gives 'unknown' on both paths, and so does any exception.
            if (OplusVersionUtils.INSTANCE.isAtLeast(Build.VERSION_CODES.R, 4)) {
                return SystemProperties.get(key, "unknown");
            }
            return SystemPropertyUtils.getSystemPropertyOrDefault(key, "unknown");
        } catch (Throwable e) {
            PictorialLog.logVerbose("OplusBuild", "[getString] error:" + e.getMessage());
            return "unknown";
        }
    }

}
