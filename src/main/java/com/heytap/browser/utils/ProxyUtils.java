/*
 * Reflection helpers that read public static fields and call methods. They either log a failure
 * and return a default or null, or let the exception out. The casts to T are unchecked, so a wrong
 * type shows up only as a ClassCastException where the caller assigns the result.
 */
package com.heytap.browser.utils;

import android.util.Log;

import java.lang.reflect.Method;

public class ProxyUtils {
    private static final String TAG = "ProxyUtils";

    /**
     * getField finds only public fields, inherited ones included, and get(null) needs the field to
     * be static. Any failure, a missing field among them, yields defaultValue.
     */
    public static <T> T getStaticField(Class<?> clazz, String fieldName, T defaultValue) {
        if (clazz != null && (!SdkUtils.isEmpty(fieldName))) {
            try {
                return (T) clazz.getField(fieldName).get(null);
            } catch (Exception e) {
                Log.e(TAG, "getStaticField failed class: " + clazz + " fieldName: " + fieldName, e);
            }
        }
        return defaultValue;
    }

    /**
     * name serves as the log tag for errors. Any exception, including one thrown by the target and
     * wrapped in InvocationTargetException, is logged and gives null, the same as a method that
     * returns null.
     */
    public static <T> T invokeMethod(String name, Object instance, Method method, Object... args) {
        Log.i(TAG, "invokeMethod: tag: " + name + " instance:" + instance + " method: " + method);
        if (method == null) {
            Log.e(name, "sdk proxy error method null");
            return null;
        }
        T object = null;
        try {
            object = (T) method.invoke(instance, args);
        } catch (Exception e) {
            Log.e(name, "sdk proxy error", e);
        }
        return object;
    }

    /**
     * Exceptions from the target method arrive wrapped in InvocationTargetException.
     */
    public static <T> T invokeMethodThrowException(String name, Object instance, Method method, Object... args) throws Exception {
        Log.i(TAG, "invokeMethod: tag: " + name + " instance:" + instance + " method: " + method);
        if (method == null) {
            throw new Exception("sdk proxy error method null");
        }
        return (T) method.invoke(instance, args);
    }

    /**
     * A null instance makes Method.invoke call a static method.
     */
    public static <T> T invokeStaticMethod(String tag, Method method, Object... args) {
        return invokeMethod(tag, null, method, args);
    }

    public static <T> T invokeStaticMethodThrowException(String tag, Method method, Object... args) throws Exception {
        return invokeMethodThrowException(tag, null, method, args);
    }
}
