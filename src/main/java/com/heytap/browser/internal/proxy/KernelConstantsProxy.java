/*
 * Reads three String array constants, by field name, from a kernel constants class loaded at run
 * time, through ProxyUtils.getStaticField. Only the Class is cached in this class; nothing about
 * the fields is kept. Each getter hands the caller's defaultValue along with the class, which is
 * null when loading failed.
 */
package com.heytap.browser.internal.proxy;

import android.util.Log;

import com.heytap.browser.export.extension.ClassLoaderHelper;
import com.heytap.browser.export.extension.ObSdkConfig;
import com.heytap.browser.utils.ProxyUtils;

public class KernelConstantsProxy {
    private static final String CLASS_NAME_KERNEL_CONSTANTS =
            "com.heytap.webview.KernelConstants";
    private static final String FIELD_NAME_KERNEL_ASSETS_RES_FILES = "KERNEL_ASSETS_RES_FILES";
    private static final String FIELD_NAME_KERNEL_EXT_RES_FILES_COMPRESSED =
            "KERNEL_EXT_RES_FILES_COMPRESSED";
    private static final String FIELD_NAME_KERNEL_LIBS = "KERNEL_LIBS";

    private static final String TAG = "KernelConstantsProxy";

    private static volatile Class<?> mKernelConstantsClazz = null;

    /**
     * Double-checked lazy load on the KernelConstantsProxy.class lock; a failure is logged only in
     * debug builds and leaves the field null, so later calls retry.
     */
    private static Class<?> getKernelConstantsClazz() {
        if (mKernelConstantsClazz == null) {
            synchronized (KernelConstantsProxy.class) {
                if (mKernelConstantsClazz == null) {
                    try {
                        mKernelConstantsClazz = ClassLoaderHelper.loadClass(CLASS_NAME_KERNEL_CONSTANTS);
                    } catch (Exception e) {
                        if (ObSdkConfig.isDebug()) {
                            Log.e(TAG, "sdk proxy error", e);
                        }
                    }
                }
            }
        }
        return mKernelConstantsClazz;
    }

    /**
     * The field name must match the loaded class exactly; the three getters differ only in which
     * name they pass.
     */
    public static String[] getKernelAssetsResFiles(String[] defaultValue) {
        return ProxyUtils.getStaticField(getKernelConstantsClazz(),
                FIELD_NAME_KERNEL_ASSETS_RES_FILES, defaultValue);
    }

    public static String[] getKernelExtResCompressedFiles(String[] defaultValue) {
        return ProxyUtils.getStaticField(getKernelConstantsClazz(),
                FIELD_NAME_KERNEL_EXT_RES_FILES_COMPRESSED, defaultValue);
    }

    public static String[] getKernelLibs(String[] defaultValue) {
        return ProxyUtils.getStaticField(getKernelConstantsClazz(),
                FIELD_NAME_KERNEL_LIBS, defaultValue);
    }
}
