/*
 * Forwards content-URI helpers to an implementation class that is loaded at run time through
 * ClassLoaderHelper and called by reflection. Each public method fetches a cached Method and
 * passes it, with the caller's arguments, to ProxyUtils.invokeStaticMethod. Each Method is
 * resolved on first use from the cached Class, so the class load happens lazily inside the first
 * method lookup. The Class and all three Method handles sit in volatile static fields that are
 * filled under double-checked locking on ContentUriUtilsProxy.class.
 */
package com.heytap.browser.export.extension.proxy;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.heytap.browser.export.extension.ClassLoaderHelper;
import com.heytap.browser.export.extension.ObSdkConfig;
import com.heytap.browser.export.extension.ReflectUtils;
import com.heytap.browser.utils.ProxyUtils;

import java.io.File;
import java.lang.reflect.Method;

/**
 * ContentUriUtils代理类
 */
public class ContentUriUtilsProxy {
    private static final String TAG = "ContentUriUtilsProxy";
    /**
     * Holds the loaded implementation class. It stays null while loading fails, so every later
     * lookup tries the load again.
     */
    private static volatile Class<?> mContentUriUtilsClazz;
    /**
     * Cached reflective handles, each set at most once under the class lock. A null value means
     * the method is not yet resolved or was not found, and the next call attempts the lookup
     * again.
     */
    private static volatile Method mGetContentUriFromFileMethod;
    private static volatile Method mGetDisplayNameMethod;
    private static volatile Method mSetFileProviderUtilMethod;

    private static final String CLASS_NAME_CONTENT_URI_UTILS =
            "com.heytap.webview.extension.proxy.ContentUriUtilsProxyImpl";
    private static final String METHOD_NAME_GET_CONTENT_URI_FROM_FILE = "getContentUriFromFile";
    private static final String METHOD_NAME_GET_DISPLAY_NAME = "getDisplayName";
    private static final String METHOD_NAME_SET_FILE_PROVIDER_UTIL = "setFileProviderUtil";

    /**
     * Callback type handed to setFileProviderUtil. getSetFileProviderUtilMethod names this
     * interface as the parameter type in its lookup, so the target method must accept exactly this
     * type.
     */
    public interface FileProviderUtil {
        Uri getContentUriFromFile(File file);
    }

    public static Uri getContentUriFromFile(File file) {
        // The cast expects a Uri or null, and a null result is returned to the caller unchanged.
        return (Uri) ProxyUtils.invokeStaticMethod(TAG, getGetContentUriFromFileMethod(), file);
    }

    /**
     * 获取ContentUriUtilsProxy Class
     *
     * @return ContentUriUtilsProxy Class
     */
    private static Class<?> getContentUriUtilsClazz() {
        // The unlocked read serves the common, already-cached case. The locked re-read stops two
        // threads from both loading the class. volatile makes the stored Class visible to other
        // threads once it is assigned.
        if (mContentUriUtilsClazz == null) {
            synchronized (ContentUriUtilsProxy.class) {
                if (mContentUriUtilsClazz == null) {
                    try {
                        mContentUriUtilsClazz = ClassLoaderHelper.loadClass(CLASS_NAME_CONTENT_URI_UTILS);
                    } catch (Exception e) {
                        if (ObSdkConfig.isDebug()) {
                            Log.e(TAG, "sdk proxy error", e);
                        }
                    }
                }
            }
        }
        return mContentUriUtilsClazz;
    }

    public static String getDisplayName(Uri uri, Context context, String displayNameColumn) {
        // Arguments follow the looked-up signature (Uri, Context, String). Changing the order here
        // without changing it in getGetDisplayNameMethod would no longer match the resolved
        // method.
        return (String) ProxyUtils.invokeStaticMethod(TAG, getGetDisplayNameMethod(), uri, context, displayNameColumn);
    }

    private static Method getGetContentUriFromFileMethod() {
        if (mGetContentUriFromFileMethod == null) {
            synchronized (ContentUriUtilsProxy.class) {
                if (mGetContentUriFromFileMethod == null) {
                    // This class lookup runs while the same monitor is already held, which works
                    // because Java monitors are reentrant.
                    Class<?> clazz = getContentUriUtilsClazz();
                    if (clazz != null) {
                        mGetContentUriFromFileMethod = ReflectUtils.getMethod(
                                clazz,
                                METHOD_NAME_GET_CONTENT_URI_FROM_FILE,
                                File.class
                        );
                    }
                }
            }
        }
        return mGetContentUriFromFileMethod;
    }

    private static Method getGetDisplayNameMethod() {
        if (mGetDisplayNameMethod == null) {
            synchronized (ContentUriUtilsProxy.class) {
                if (mGetDisplayNameMethod == null) {
                    Class<?> clazz = getContentUriUtilsClazz();
                    if (clazz != null) {
                        mGetDisplayNameMethod = ReflectUtils.getMethod(
                                clazz,
                                METHOD_NAME_GET_DISPLAY_NAME,
                                Uri.class,
                                Context.class,
                                String.class
                        );
                    }
                }
            }
        }
        return mGetDisplayNameMethod;
    }

    private static Method getSetFileProviderUtilMethod() {
        if (mSetFileProviderUtilMethod == null) {
            synchronized (ContentUriUtilsProxy.class) {
                if (mSetFileProviderUtilMethod == null) {
                    Class<?> clazz = getContentUriUtilsClazz();
                    if (clazz != null) {
                        // The parameter type must be FileProviderUtil.class rather than the
                        // runtime class of a lambda or implementation, so that the declared
                        // signature matches.
                        mSetFileProviderUtilMethod = ReflectUtils.getMethod(
                                clazz,
                                METHOD_NAME_SET_FILE_PROVIDER_UTIL,
                                FileProviderUtil.class
                        );
                    }
                }
            }
        }
        return mSetFileProviderUtilMethod;
    }

    public static void setFileProviderUtil(FileProviderUtil fileProviderUtil) {
        // Any return value is ignored, and callers get no result from registering the callback.
        ProxyUtils.invokeStaticMethod(TAG, getSetFileProviderUtilMethod(), fileProviderUtil);
    }
}
