package com.heytap.browser.tools;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.browser.tools.util.SystemPropertyUtils;
import com.oplus.content.OplusFeatureConfigManager;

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
}
