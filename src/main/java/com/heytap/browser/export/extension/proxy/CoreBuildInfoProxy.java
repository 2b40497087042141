/*
 * Reads build and version strings of the core by reflecting on its build-info class. Five public
 * getters each invoke a lazily cached, no-argument static Method through
 * ProxyUtils.invokeStaticMethod. Each getter turns a null result into an empty string, so none of
 * them returns null. The Class and the five Method handles are volatile statics, set under
 * double-checked locking on CoreBuildInfoProxy.class.
 */
package com.heytap.browser.export.extension.proxy;

import android.util.Log;

import com.heytap.browser.export.extension.ClassLoaderHelper;
import com.heytap.browser.export.extension.ObSdkConfig;
import com.heytap.browser.export.extension.ReflectUtils;
import com.heytap.browser.utils.ProxyUtils;

import java.lang.reflect.Method;

/**
 * CoreBuildInfo代理类
 */
public class CoreBuildInfoProxy {
    private static final String TAG = "CoreBuildInfoProxy";

    /**
     * Loaded build-info class, shared by all five method lookups. It remains null while loading
     * fails.
     */
    private static volatile Class<?> mCoreBuildInfoClazz;
    /**
     * One cached handle per getter. Each is resolved on the first call to its getter and retried
     * while it remains null.
     */
    private static volatile Method mGetCoreAarVersionMethod;
    private static volatile Method mGetCoreBuildHashMethod;
    private static volatile Method mGetCoreBuildIdMethod;
    private static volatile Method mGetCoreVersionMethod;
    private static volatile Method mGetFullCoreVersionMethod;

    /**
     * Names the build-info class itself. Every lookup below resolves a static method on it that
     * takes no arguments.
     */
    private static final String CLASS_NAME_CORE_BUILD_INFO =
            "com.heytap.webview.BuildInfo";
    private static final String METHOD_NAME_GET_CORE_AAR_VERSION = "getCoreAarVersion";
    private static final String METHOD_NAME_GET_CORE_BUILD_HASH = "getCoreBuildHash";
    private static final String METHOD_NAME_GET_CORE_BUILD_ID = "getCoreBuildId";
    private static final String METHOD_NAME_GET_CORE_VERSION = "getCoreVersion";
    private static final String METHOD_NAME_GET_FULL_CORE_VERSION = "getFullCoreVersion";

    public static String getCoreAarVersion() {
        // The cast expects a String or null.
        String result = (String) ProxyUtils.invokeStaticMethod(TAG, getGetCoreAarVersionMethod());
        // A null result becomes the empty string, whatever its cause. Callers therefore cannot
        // tell a missing value apart from a failed lookup.
        if (result == null) {
            result = "";
        }

        return result;
    }

    public static String getCoreBuildHash() {
        String result = (String) ProxyUtils.invokeStaticMethod(TAG, getGetCoreBuildHashMethod());
        if (result == null) {
            result = "";
        }

        return result;
    }

    public static String getCoreBuildId() {
        String result = (String) ProxyUtils.invokeStaticMethod(TAG, getGetCoreBuildIdMethod());
        if (result == null) {
            result = "";
        }

        return result;
    }

    private static Class<?> getCoreBuildInfoClazz() {
        // The unlocked check skips the lock once the class is cached, and the locked re-check
        // keeps two threads from loading it twice.
        if (mCoreBuildInfoClazz == null) {
            synchronized (CoreBuildInfoProxy.class) {
                if (mCoreBuildInfoClazz == null) {
                    try {
                        mCoreBuildInfoClazz = ClassLoaderHelper.loadClass(CLASS_NAME_CORE_BUILD_INFO);
                    } catch (Exception e) {
                        if (ObSdkConfig.isDebug()) {
                            Log.e(TAG, "sdk proxy error", e);
                        }
                    }
                }
            }
        }

        return mCoreBuildInfoClazz;
    }

    public static String getCoreVersion() {
        String result = (String) ProxyUtils.invokeStaticMethod(TAG, getGetCoreVersionMethod());
        if (result == null) {
            result = "";
        }

        return result;
    }

    public static String getFullCoreVersion() {
        String result = (String) ProxyUtils.invokeStaticMethod(TAG, getGetFullCoreVersionMethod());
        if (result == null) {
            result = "";
        }

        return result;
    }

    private static Method getGetCoreAarVersionMethod() {
        if (mGetCoreAarVersionMethod == null) {
            synchronized (CoreBuildInfoProxy.class) {
                if (mGetCoreAarVersionMethod == null) {
                    // This nested call takes the same monitor again, which is allowed because Java
                    // monitors are reentrant.
                    Class<?> clazz = getCoreBuildInfoClazz();
                    if (clazz != null) {
                        // Only a name is given, so the lookup targets a parameterless method,
                        // matching the argument-less invocation in getCoreAarVersion.
                        mGetCoreAarVersionMethod = ReflectUtils.getMethod(
                                clazz,
                                METHOD_NAME_GET_CORE_AAR_VERSION
                        );
                    }
                }
            }
        }

        return mGetCoreAarVersionMethod;
    }

    private static Method getGetCoreBuildHashMethod() {
        if (mGetCoreBuildHashMethod == null) {
            synchronized (CoreBuildInfoProxy.class) {
                if (mGetCoreBuildHashMethod == null) {
                    Class<?> clazz = getCoreBuildInfoClazz();
                    if (clazz != null) {
                        mGetCoreBuildHashMethod = ReflectUtils.getMethod(
                                clazz,
                                METHOD_NAME_GET_CORE_BUILD_HASH
                        );
                    }
                }
            }
        }

        return mGetCoreBuildHashMethod;
    }

    private static Method getGetCoreBuildIdMethod() {
        if (mGetCoreBuildIdMethod == null) {
            synchronized (CoreBuildInfoProxy.class) {
                if (mGetCoreBuildIdMethod == null) {
                    Class<?> clazz = getCoreBuildInfoClazz();
                    if (clazz != null) {
                        // Follows the same name-only, no-parameter lookup as the other getters. A
                        // null here makes getCoreBuildId fall back to the empty string.
                        mGetCoreBuildIdMethod = ReflectUtils.getMethod(
                                clazz,
                                METHOD_NAME_GET_CORE_BUILD_ID
                        );
                    }
                }
            }
        }

        return mGetCoreBuildIdMethod;
    }

    private static Method getGetCoreVersionMethod() {
        if (mGetCoreVersionMethod == null) {
            synchronized (CoreBuildInfoProxy.class) {
                if (mGetCoreVersionMethod == null) {
                    Class<?> clazz = getCoreBuildInfoClazz();
                    if (clazz != null) {
                        mGetCoreVersionMethod = ReflectUtils.getMethod(
                                clazz,
                                METHOD_NAME_GET_CORE_VERSION
                        );
                    }
                }
            }
        }

        return mGetCoreVersionMethod;
    }

    private static Method getGetFullCoreVersionMethod() {
        if (mGetFullCoreVersionMethod == null) {
            synchronized (CoreBuildInfoProxy.class) {
                if (mGetFullCoreVersionMethod == null) {
                    Class<?> clazz = getCoreBuildInfoClazz();
                    if (clazz != null) {
                        // Resolved independently of getCoreVersion's handle, so one of the two may
                        // be found while the other is still null.
                        mGetFullCoreVersionMethod = ReflectUtils.getMethod(
                                clazz,
                                METHOD_NAME_GET_FULL_CORE_VERSION
                        );
                    }
                }
            }
        }

        return mGetFullCoreVersionMethod;
    }
}
