/*
 * Wraps the hidden android.os.SystemProperties class through reflection so properties can be read
 * and written without compile-time access to it. The class is looked up once in the static
 * initializer; each method then resolves the matching static method by name on every call and
 * invokes it with a null receiver. When the class is absent or a call throws, the exception is
 * swallowed and a fallback is returned instead.
 */
package com.heytap.browser.tools.util;

import java.lang.reflect.Method;

/**
 * 操作系统属性的反射封装
 */
public class SystemPropertiesReflect {
    private static final Class<?> sClassSystemProperties;

    static {
        Class<?> clazz = findClass("android.os.SystemProperties");
        sClassSystemProperties = clazz;
    }

    /**
     * Returns null when the class cannot be loaded, and every accessor checks for that before
     * reflecting.
     */
    private static Class<?> findClass(final String name) {
        try {
            Class<?> clazz = Class.forName(name);
            return clazz;
        } catch (final ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String get(final String key) {
        Class<?> clazz = sClassSystemProperties;
        if (clazz == null) {
            return null;
        }
        try {
            Method method = clazz.getMethod("get", String.class);
            String strRet = (String) method.invoke(null, key);
            return strRet;
        } catch (final Throwable throwable) {
        }
        return null;
    }

    /**
     * def is also passed to the platform method, so it comes back both when the property is unset
     * and when reflection fails.
     */
    public static String get(final String key, final String def) {
        Class<?> clazz = sClassSystemProperties;
        if (clazz == null) {
            return def;
        }
        try {
            Method method = clazz.getMethod("get", String.class, String.class);
            String strRet = (String) method.invoke(null, key, def);
            return strRet;
        } catch (final Throwable throwable) {
        }
        return def;
    }

    public static boolean getBoolean(final String key, final boolean def) {
        Class<?> clazz = sClassSystemProperties;
        if (clazz == null) {
            return false;
        }
        try {
            Method method = clazz.getMethod("getBoolean", String.class, boolean.class);
            Boolean boolRet = (Boolean) method.invoke(null, key, def);
            return boolRet.booleanValue();
        } catch (final Throwable throwable) {
        }
        return false;
    }

    /**
     * Any failure from the lookup or the invoked call is dropped, so callers cannot tell whether
     * the value was stored.
     */
    public static void set(final String key, final String val) {
        Class<?> clazz = sClassSystemProperties;
        if (clazz == null) {
            return;
        }
        try {
            Method method = clazz.getMethod("set", String.class, String.class);
            method.invoke(null, key, val);
        } catch (final Throwable throwable) {
        }
    }

}
