/*
 * Reads Android system properties by reflection on the platform's SystemProperties class, which is
 * loaded once when this class initializes. When that class is absent, the lookups return null or
 * the given default instead of throwing.
 */
package com.heytap.browser.tools.util;

import java.lang.reflect.Method;

public class SystemPropertyUtils {
    /**
     * Null when the class cannot be found, for example when running outside Android.
     */
    public static final Class<?> systemPropertiesClass = loadClass("android.os.SystemProperties");

    public SystemPropertyUtils() {
    }

    public static Class<?> loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getSystemProperty(String key) {
        if (systemPropertiesClass == null) {
            return null;
        } else {
            try {
                // The method is looked up again on each call, and any error from the lookup or the
                // invocation yields null.
                Method method = systemPropertiesClass.getMethod("get", String.class);
                return (String)method.invoke((Object)null, key);
            } catch (Throwable e) {
                return null;
            }
        }
    }

    public static String getSystemPropertyOrDefault(String key, String def) {
        if (systemPropertiesClass == null) {
            return def;
        } else {
            try {
                Method method = systemPropertiesClass.getMethod("get", String.class, String.class);
                // The default is passed to the two-argument get and is also returned if the class
                // is missing or the call fails.
                return (String)method.invoke((Object)null, key, def);
            } catch (Throwable e) {
                return def;
            }
        }
    }
}
