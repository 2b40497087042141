// Stand-in for com.nearme.themeplatform.SystemPropertiesUtil (the theme platform SDK, not served): reads a system property, "" when unset or unreadable.
package com.nearme.themeplatform;

import android.os.SystemProperties;

public final class SystemPropertiesUtil {
    private SystemPropertiesUtil() {
    }

    public static String get(String key) {
        if (key == null || key.isEmpty()) {
            return "";
        }
        try {
            return SystemProperties.get(key, "");
        } catch (Throwable e) {
            return "";
        }
    }
}
