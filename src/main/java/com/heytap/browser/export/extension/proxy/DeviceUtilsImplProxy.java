/*
 * Switches on the core's device-specific user agent through a one-method reflective bridge. The
 * public method fetches a lazily cached Method and invokes it statically with no arguments. On
 * first use, that lookup loads the implementation class. Both handles live in volatile statics
 * that are set under double-checked locking on DeviceUtilsImplProxy.class.
 */
package com.heytap.browser.export.extension.proxy;

import android.util.Log;

import com.heytap.browser.export.extension.ClassLoaderHelper;
import com.heytap.browser.export.extension.ObSdkConfig;
import com.heytap.browser.export.extension.ReflectUtils;
import com.heytap.browser.utils.ProxyUtils;

import java.lang.reflect.Method;

/**
 * DeviceUtilsImpl代理类
 */
public class DeviceUtilsImplProxy {
    private static final String TAG = "DeviceUtilsImplProxy";
    private static volatile Class<?> mDeviceUtilsImplClazz;
    private static volatile Method mAddDeviceSpecificUserAgentSwitchMethod;

    private static final String CLASS_NAME_DEVICE_UTILS_IMPL =
            "com.heytap.webview.extension.proxy.DeviceUtilsImplProxyImpl";

    private static final String METHOD_NAME_ADD_DEVICE_SPECIFIC_USER_AGENT_SWITCH =
            "addDeviceSpecificUserAgentSwitch";

    public static void addDeviceSpecificUserAgentSwitch() {
        // Any return value is discarded, so callers cannot tell from here whether the switch was
        // applied.
        ProxyUtils.invokeStaticMethod(TAG, getAddDeviceSpecificUserAgentSwitchMethod());
    }

    /**
     * 获取addDeviceSpecificUserAgentSwitch method
     *
     * @return addDeviceSpecificUserAgentSwitch method
     */
    private static Method getAddDeviceSpecificUserAgentSwitchMethod() {
        if (mAddDeviceSpecificUserAgentSwitchMethod == null) {
            synchronized (DeviceUtilsImplProxy.class) {
                if (mAddDeviceSpecificUserAgentSwitchMethod == null) {
                    // This class lookup re-enters the monitor already held here, which is allowed
                    // because Java monitors are reentrant.
                    Class<?> clazz = getDeviceUtilsImplClazz();
                    if (clazz != null) {
                        // The lookup is by name only, with no parameter types, matching the
                        // argument-less invocation above.
                        mAddDeviceSpecificUserAgentSwitchMethod = ReflectUtils.getMethod(
                                clazz,
                                METHOD_NAME_ADD_DEVICE_SPECIFIC_USER_AGENT_SWITCH
                        );
                    }
                }
            }
        }
        return mAddDeviceSpecificUserAgentSwitchMethod;
    }

    /**
     * 获取DeviceUtilsImplProxy Class
     *
     * @return DeviceUtilsImplProxy Class
     */
    private static Class<?> getDeviceUtilsImplClazz() {
        if (mDeviceUtilsImplClazz == null) {
            synchronized (DeviceUtilsImplProxy.class) {
                if (mDeviceUtilsImplClazz == null) {
                    try {
                        mDeviceUtilsImplClazz = ClassLoaderHelper.loadClass(CLASS_NAME_DEVICE_UTILS_IMPL);
                    } catch (Exception e) {
                        if (ObSdkConfig.isDebug()) {
                            Log.e(TAG, "sdk proxy error", e);
                        }
                    }
                }
            }
        }
        return mDeviceUtilsImplClazz;
    }
}
