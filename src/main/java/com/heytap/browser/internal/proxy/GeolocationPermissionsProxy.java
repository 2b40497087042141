/*
 * Obtains the geolocation-permissions object by calling a static no-argument getInstance on a
 * class loaded at run time and casting the result to IGeolocationPermissions. The class and the
 * Method are resolved lazily, once each, under the GeolocationPermissionsProxy.class lock, with
 * volatile fields so the unlocked first check sees fully published values.
 */
package com.heytap.browser.internal.proxy;

import android.util.Log;

import com.heytap.browser.export.extension.ClassLoaderHelper;
import com.heytap.browser.export.extension.ObSdkConfig;
import com.heytap.browser.export.extension.ReflectUtils;
import com.heytap.browser.internal.interfaces.IGeolocationPermissions;
import com.heytap.browser.utils.ProxyUtils;

import java.lang.reflect.Method;

public class GeolocationPermissionsProxy {
    private static final String CLASS_NAME_GEOLOCATION_PERMISSIONS =
            "com.heytap.webview.external.proxy.GeolocationPermissionsProxyImpl";
    private static final String METHOD_NAME_GET_INSTANCE = "getInstance";

    private static final String TAG = "GeolocationPermissionPX";

    private static volatile Class<?> mGeolocationPermissionsClazz = null;
    private static volatile Method mGetInstanceMethod = null;

    /**
     * Load failures are caught, logged only in debug builds, and leave the field null so a later
     * call retries.
     */
    private static Class<?> getGeolocationPermissionsClazz() {
        if (mGeolocationPermissionsClazz == null) {
            synchronized (GeolocationPermissionsProxy.class) {
                if (mGeolocationPermissionsClazz == null) {
                    try {
                        mGeolocationPermissionsClazz = ClassLoaderHelper.loadClass(
                                CLASS_NAME_GEOLOCATION_PERMISSIONS);
                    } catch (Exception e) {
                        if (ObSdkConfig.isDebug()) {
                            Log.e(TAG, "sdk proxy error", e);
                        }
                    }
                }
            }
        }
        return mGeolocationPermissionsClazz;
    }

    /**
     * Runs getGeolocationPermissionsClazz inside the monitor it already holds, which Java permits
     * because synchronized locks are reentrant; a null class keeps this field null too.
     */
    private static Method getGetInstanceMethod() {
        if (mGetInstanceMethod == null) {
            synchronized (GeolocationPermissionsProxy.class) {
                if (mGetInstanceMethod == null) {
                    Class<?> clazz = getGeolocationPermissionsClazz();
                    mGetInstanceMethod = clazz != null ? ReflectUtils.getMethod(clazz,
                            METHOD_NAME_GET_INSTANCE) : null;
                }
            }
        }
        return mGetInstanceMethod;
    }

    /**
     * The returned object is not cached here; each call invokes the loaded getInstance again.
     */
    public static IGeolocationPermissions getGeolocationPermissions() {
        return (IGeolocationPermissions) ProxyUtils.invokeStaticMethod(TAG, getGetInstanceMethod());
    }

}
