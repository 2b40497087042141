/*
 * Creates a file-chooser dialog object by calling a static four-argument createNewInstance on a
 * class loaded at run time and casting the result to ISelectFileDialog. The class and the Method
 * are resolved once each under the SelectFileDialogProxy.class lock, using volatile fields.
 * Nothing past the Method is cached, so each createNewInstance call invokes the loaded factory
 * again.
 */
package com.heytap.browser.internal.proxy;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.heytap.browser.export.extension.ClassLoaderHelper;
import com.heytap.browser.export.extension.IActivityResultListenable;
import com.heytap.browser.export.extension.ObSdkConfig;
import com.heytap.browser.export.extension.ReflectUtils;
import com.heytap.browser.export.webview.ValueCallback;
import com.heytap.browser.internal.interfaces.ISelectFileDialog;
import com.heytap.browser.utils.ProxyUtils;

import java.lang.reflect.Method;

public class SelectFileDialogProxy {
    private static final String CLASS_NAME_SELECT_FILE_DIALOG =
            "com.heytap.webview.extension.proxy.SelectFileDialogProxyImpl";
    private static final String METHOD_NAME_CREATE_NEW_INSTANCE = "createNewInstance";

    private static final String TAG = "SelectFileDialogProxy";

    private static volatile Class<?> mSelectFileDialogClazz = null;
    private static volatile Method mCreateNewInstanceMethod = null;

    /**
     * A failure to load is logged only in debug builds and leaves the field null, so the next call
     * retries.
     */
    private static Class<?> getSelectFileDialogClazz() {
        if (mSelectFileDialogClazz == null) {
            synchronized (SelectFileDialogProxy.class) {
                if (mSelectFileDialogClazz == null) {
                    try {
                        mSelectFileDialogClazz = ClassLoaderHelper.loadClass(CLASS_NAME_SELECT_FILE_DIALOG);
                    } catch (Exception e) {
                        if (ObSdkConfig.isDebug()) {
                            Log.e(TAG, "sdk proxy error", e);
                        }
                    }
                }
            }
        }
        return mSelectFileDialogClazz;
    }

    /**
     * Parameter types must match the loaded declaration in order: Context,
     * IActivityResultListenable, ValueCallback, String. The Uri[] type argument of the callback is
     * erased at run time, so the raw ValueCallback class is the one looked up.
     */
    private static Method getCreateNewInstanceMethod() {
        if (mCreateNewInstanceMethod == null) {
            synchronized (SelectFileDialogProxy.class) {
                if (mCreateNewInstanceMethod == null) {
                    Class<?> clazz = getSelectFileDialogClazz();
                    mCreateNewInstanceMethod = clazz != null ? ReflectUtils.getMethod(clazz,
                            METHOD_NAME_CREATE_NEW_INSTANCE,
                            Context.class,
                            IActivityResultListenable.class,
                            ValueCallback.class,
                            String.class) : null;
                }
            }
        }
        return mCreateNewInstanceMethod;
    }

    /**
     * Arguments are passed positionally in the same order as the resolved parameter types;
     * changing the order on either side breaks the reflective call.
     */
    public static ISelectFileDialog createNewInstance(Context context,
            IActivityResultListenable listenable,
            ValueCallback<Uri[]> filePathCallback,
            String dialogTitle) {
        return (ISelectFileDialog) ProxyUtils.invokeStaticMethod(
                TAG, getCreateNewInstanceMethod(), context, listenable, filePathCallback, dialogTitle);
    }
}
