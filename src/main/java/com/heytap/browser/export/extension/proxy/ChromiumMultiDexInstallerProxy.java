/*
 * Runs the install(Context) step of an implementation class loaded at run time, through a single
 * static entry point. The class and its method are looked up lazily and cached in volatile static
 * fields, using double-checked locking on this class's monitor. A lookup that has not yet
 * succeeded is tried again on later calls.
 */
package com.heytap.browser.export.extension.proxy;

import android.content.Context;
import android.util.Log;

import com.heytap.browser.export.extension.ClassLoaderHelper;
import com.heytap.browser.export.extension.ObSdkConfig;
import com.heytap.browser.export.extension.ReflectUtils;
import com.heytap.browser.utils.ProxyUtils;

import java.lang.reflect.Method;

public class ChromiumMultiDexInstallerProxy {
    private static final String TAG = "MultiDexInstallerProxy";

    private static final String CLASS_NAME_CHROMIUMMULTIDEXINSTALLER = "com.heytap" +
            ".webview.extension.proxy.ChromiumMultiDexInstallerProxyImpl";

    private static final String METHOD_NAME_INSTALL = "install";

    private static volatile Class<?> mChromiumMultiDexInstallerClazz;
    private static volatile Method mInstallMethod;

    /**
     * Any exception from loading is swallowed and logged only when ObSdkConfig.isDebug() is true;
     * the field stays null.
     */
    private static Class<?> getChromiumMultiDexInstallerClazz() {
        if(mChromiumMultiDexInstallerClazz == null) {
            synchronized (ChromiumMultiDexInstallerProxy.class) {
                if(mChromiumMultiDexInstallerClazz == null) {
                    try {
                        mChromiumMultiDexInstallerClazz = ClassLoaderHelper.loadClass(CLASS_NAME_CHROMIUMMULTIDEXINSTALLER);
                    } catch (Exception e) {
                        if (ObSdkConfig.isDebug()) {
                            Log.e(TAG, "sdk proxy error", e);
                        }
                    }
                }
            }
        }
        return mChromiumMultiDexInstallerClazz;
    }

    /**
     * The lookup expects exactly one Context parameter.
     */
    private static Method getInstallMethod() {
        if(mInstallMethod == null) {
            synchronized (ChromiumMultiDexInstallerProxy.class) {
                if(mInstallMethod == null) {
                    Class<?> chromiumMultiDexInstallerClazz = getChromiumMultiDexInstallerClazz();
                    if(chromiumMultiDexInstallerClazz != null) {
                        mInstallMethod = ReflectUtils.getMethod(chromiumMultiDexInstallerClazz,
                                METHOD_NAME_INSTALL, Context.class);
                    }
                }
            }
        }
        return mInstallMethod;
    }

    /**
     * The context is forwarded unchanged, and no result is returned to the caller.
     */
    public static void install(Context context) {
        ProxyUtils.invokeStaticMethod(TAG, getInstallMethod(), context);
    }
}
