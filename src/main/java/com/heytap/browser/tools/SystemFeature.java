package com.heytap.browser.tools;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.heytap.browser.tools.util.SystemPropertyUtils;
import com.oplus.content.OplusFeatureConfigManager;

import log.Logger2;

/**
 * The system's features: OS-specific feature flags and the OS version the system reports.
 */
public class SystemFeature {

    public static boolean hasOplusFeature(String name) {
        return OplusFeatureConfigManager.getInstance().hasFeature(name);
    }

    /**
     * The OS version code from the system property, 0 when the system reports none.
     */
    public static int getOsVersion(Context context) {
        String value = SystemPropertyUtils.getSystemProperty("ro.build.version.oplus.api");
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Whether the device runs on a Qualcomm platform (its hardware name starts with "qcom"). */
    public static boolean isBasedOnQcom(Context context) {
        String hardware = android.os.Build.HARDWARE;
        return hardware != null && hardware.toLowerCase(java.util.Locale.ROOT).startsWith("qcom");
    }

    /** Whether the device runs on a MediaTek platform (its hardware name starts with "mt"). */
    public static boolean isBasedOnMtk(Context context) {
        String hardware = android.os.Build.HARDWARE;
        return hardware != null && hardware.toLowerCase(java.util.Locale.ROOT).startsWith("mt");
    }

    public static boolean isOverseas(Context context) {
        return Logger2.isOverseas(context);
    }

    /**
     * The OS version as reported for the user agent.
     */
    public static String getCov(Context context) {
        return String.valueOf(getOsVersion(context));
    }

    /**
     * Feature bits for the user agent: 1 overseas, 2 foldable.
     */
    public static int getSystemFeature(Context context) {
        int flags = 0;
        if (isOverseas(context)) {
            flags |= 1;
        }
        if (hasOplusFeature("oplus.hardware.type.fold")) {
            flags |= 2;
        }
        return flags;
    }

    public static boolean isChinaUnicomOperator(Context context) {
        String op = getSimOperator(context);
        return "46001".equals(op) || "46006".equals(op) || "46009".equals(op);
    }

    public static boolean isChinaTelecomOperator(Context context) {
        String op = getSimOperator(context);
        return "46003".equals(op) || "46005".equals(op) || "46011".equals(op);
    }

    private static String getSimOperator(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? null : tm.getSimOperator();
    }
}
