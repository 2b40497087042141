/*
 * Replaces the class loader held in the application's package info with an SdkPathClassLoader
 * built around the existing one, reading and writing the private fields by reflection. A missing
 * base context, package info or loader returns false without changing anything. Any thrown error
 * is logged and rethrown. On success, the current thread's context class loader is set to the same
 * new loader.
 */
package com.heytap.browser.internal.classloader;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.heytap.browser.export.extension.ReflectUtils;

import java.io.FileNotFoundException;

/**
 * 修补mClassLoader为SdkPathClassLoader
 */
public class PatchClassLoaderUtils {
    private static final String TAG = "PatchClassLoaderUtils";

    @SuppressWarnings({"JavaReflectionMemberAccess", "TryFinallyCanBeTryWithResources"})
    /**
     * 反射将LoadedApk成员变量mClassLoader替换为SdkPathClassLoader
     */
    public static boolean patch(Application application) throws NoSuchFieldException, IllegalAccessException, FileNotFoundException {
        try {
            Context base = application.getBaseContext();
            if (base == null) {
                Log.w(TAG, "patch base context null application:" + application.getClass());
                return false;
            }
            Object packageInfo = ReflectUtils.readField(base, "mPackageInfo");
            if (packageInfo == null) {
                Log.w(TAG, "patch packageInfo is null");
                return false;
            }
            Log.i(TAG, "patch: mBase cl=" + base.getClass() + "; mPackageInfo cl=" + packageInfo.getClass());
            ClassLoader classLoader = (ClassLoader) ReflectUtils.readField(packageInfo, "mClassLoader");
            if(classLoader==null){
                Log.w(TAG, "patch classLoader is null");
                return false;
            }
            // The wrapper gets the old loader's parent and the old loader itself, so the old
            // loader stays reachable through it.
            ClassLoader pathClassLoader = new SdkPathClassLoader(classLoader.getParent(),classLoader);
            ReflectUtils.writeField(packageInfo, "mClassLoader", pathClassLoader);
            // Only the calling thread's context loader is changed; other threads keep their own.
            Thread.currentThread().setContextClassLoader(pathClassLoader);

            Log.i(TAG, "patch: patch mClassLoader ok");
            return true;
        } catch (Throwable e) {
            Log.e(TAG, "patch failed", e);
            throw e;
        }
    }
}
