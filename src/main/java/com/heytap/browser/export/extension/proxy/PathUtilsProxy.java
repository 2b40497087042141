/*
 * Proxies two path operations of the core, reading its data directory and setting a private
 * data-directory suffix. It calls them reflectively on an implementation class loaded at run time.
 * Each public method passes a lazily resolved Method to ProxyUtils.invokeStaticMethod. The Class
 * and both Methods are cached in volatile statics under double-checked locking on
 * PathUtilsProxy.class.
 */
package com.heytap.browser.export.extension.proxy;

import android.util.Log;

import com.heytap.browser.export.extension.ClassLoaderHelper;
import com.heytap.browser.export.extension.ObSdkConfig;
import com.heytap.browser.export.extension.ReflectUtils;
import com.heytap.browser.utils.ProxyUtils;

import java.lang.reflect.Method;

/**
 * PathUtils代理类
 *
 */
public class PathUtilsProxy {
    private static final String TAG = "PathUtilsProxy";
    private static volatile Class<?> mPathUtilsClazz;
    private static volatile Method mGetDataDirectoryMethod;
    private static volatile Method mSetPrivateDataDirectorySuffixMethod;

    private static final String CLASS_NAME_PATH_UTILS =
            "com.heytap.webview.extension.proxy.PathUtilsProxyImpl";
    private static final String METHOD_NAME_GET_DATA_DIRECTORY = "getDataDirectory";
    private static final String METHOD_NAME_SET_PRIVATE_DATA_DIRECTORY_SUFFIX =
            "setPrivateDataDirectorySuffix";

    /**
     * 代理PathUtil getDataDirectory 方法
     *
     * @return 获取PathUtil getDataDirectory 方法执行结果
     */
    public static String getDataDirectory() {
        // The cast expects a String or null. Unlike the build-info getters, a null result is
        // passed through to the caller rather than replaced.
        return (String) ProxyUtils.invokeStaticMethod(TAG, getGetDataDirectoryMethod());
    }

    /**
     * 获取getDataDirectory method
     *
     * @return getDataDirectory Method
     */
    private static Method getGetDataDirectoryMethod() {
        if (mGetDataDirectoryMethod == null) {
            synchronized (PathUtilsProxy.class) {
                if (mGetDataDirectoryMethod == null) {
                    // The class is loaded inside this lock. Java monitors are reentrant, so the
                    // nested synchronized block in getPathUtilsClazz does not deadlock.
                    Class<?> clazz = getPathUtilsClazz();
                    if (clazz != null) {
                        mGetDataDirectoryMethod = ReflectUtils.getMethod(
                                clazz,
                                METHOD_NAME_GET_DATA_DIRECTORY
                        );
                    }
                }
            }
        }
        return mGetDataDirectoryMethod;
    }

    /**
     * 获取PathUtilsProxy Class
     *
     * @return PathUtilsProxy Class
     */
    private static Class<?> getPathUtilsClazz() {
        if (mPathUtilsClazz == null) {
            synchronized (PathUtilsProxy.class) {
                if (mPathUtilsClazz == null) {
                    try {
                        mPathUtilsClazz = ClassLoaderHelper.loadClass(CLASS_NAME_PATH_UTILS);
                    } catch (Exception e) {
                        if (ObSdkConfig.isDebug()) {
                            Log.e(TAG, "sdk proxy error", e);
                        }
                    }
                }
            }
        }
        return mPathUtilsClazz;
    }

    /**
     * 获取setPrivateDataDirectorySuffix method
     *
     * @return setPrivateDataDirectorySuffix method
     */
    private static Method getSetPrivateDataDirectorySuffixMethod() {
        if (mSetPrivateDataDirectorySuffixMethod == null) {
            synchronized (PathUtilsProxy.class) {
                if (mSetPrivateDataDirectorySuffixMethod == null) {
                    Class<?> clazz = getPathUtilsClazz();
                    if (clazz != null) {
                        // The single String parameter type must match the one argument that
                        // setPrivateDataDirectorySuffix forwards.
                        mSetPrivateDataDirectorySuffixMethod = ReflectUtils.getMethod(
                                clazz,
                                METHOD_NAME_SET_PRIVATE_DATA_DIRECTORY_SUFFIX,
                                String.class
                        );
                    }
                }
            }
        }
        return mSetPrivateDataDirectorySuffixMethod;
    }

    /**
     * 代理PathUtil setPrivateDataDirectorySuffix 方法
     *
     * @param suffix 数据目录后缀
     */
    public static void setPrivateDataDirectorySuffix(String suffix) {
        // The suffix is forwarded unchanged, including null. Any return value is ignored.
        ProxyUtils.invokeStaticMethod(TAG, getSetPrivateDataDirectorySuffixMethod(), suffix);
    }
}
