/*
 * Applies a status-bar mode to a dialog window by reflection, and only when
 * StatementSdkInit.sIsCOSVersionAbove30 is true. A requested mode (0, 1 or 2) is mapped to the
 * same-named public static int field of WindowManager.LayoutParams. That field's value is written
 * into the params' declared field "isDisableStatusBar", and the params are then applied with
 * setAttributes. A reflection failure clears a static flag that all later calls check first, so
 * the lookup is not retried.
 */
package com.nearme.themespace.framework.common.utils;

import android.view.Window;
import android.view.WindowManager;

import com.nearme.themespace.framework.common.StatementSdkInit;

import java.lang.reflect.Field;

public class ColorDialogReflect {
    private static final String TAG = "ColorDialogReflect";
    public static final int DEFAULT_STATUS_BAR = 0;
    public static final int DISABLE_STATUS_BAR = 1;
    public static final int ENABLE_STATUS_BAR = 2;

    /**
     * Shared by every call and starts true. Once a failure sets it false it stays false for the
     * process, because the only assignment back to true sits after the early return that this flag
     * triggers.
     */
    private static boolean sSupportNewWindowStatusBarAttr = true;

    /**
     * Reads the platform constant whose name matches the requested mode; throws
     * NoSuchFieldException when the running platform has no such public field. An unknown mode
     * such as 5 leaves field null and yields 0.
     */
    private static int getReflectStatusBarEnableValue(int statusBarEnable)
            throws NoSuchFieldException, IllegalAccessException, IllegalArgumentException {
        Field field = null;
        switch (statusBarEnable) {
            case DEFAULT_STATUS_BAR:
                field = WindowManager.LayoutParams.class.getField("DEFAULT_STATUS_BAR");
                break;
            case DISABLE_STATUS_BAR:
                field = WindowManager.LayoutParams.class.getField("DISABLE_STATUS_BAR");
                break;
            case ENABLE_STATUS_BAR:
                field = WindowManager.LayoutParams.class.getField("ENABLE_STATUS_BAR");
                break;
            default:
                break;
        }
        // The field is static, so getInt ignores the object argument passed here.
        return field != null ? field.getInt(WindowManager.LayoutParams.class) : 0;
    }

    public static void setDialogWindowStatusBarAttribute(Window dialogWindow, int statusBarEnable) {
        if (!StatementSdkInit.sIsCOSVersionAbove30) {
            return;
        }
        if (!sSupportNewWindowStatusBarAttr) {
            LogUtils.logD(TAG,
                    "setDialogWindowStatusBarAttribute, mSupportNewWindowStatusBarAttr = " + sSupportNewWindowStatusBarAttr);
            return;
        }
        if (dialogWindow == null) {
            LogUtils.logW(TAG, "setDialogWindowStatusBarAttribute, dialogWindow = null, return!!!");
            return;
        }
        android.view.WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        try {
            // getDeclaredField searches only the runtime class of lp, not its superclasses, so a
            // field declared higher up would also end in NoSuchFieldException.
            Field field = lp.getClass().getDeclaredField("isDisableStatusBar");
            field.setAccessible(true);
            int reflectKeyValue = getReflectStatusBarEnableValue(statusBarEnable);
            field.set(lp, reflectKeyValue);
            // The params object was changed in place, and setAttributes is what makes the window
            // apply the new value.
            dialogWindow.setAttributes(lp);
            sSupportNewWindowStatusBarAttr = true;
            LogUtils.logD(TAG, "setDialogWindowStatusBarAttribute, reflectKeyValue = " + reflectKeyValue + ", statusBarEnable = " + statusBarEnable + ", mSupportNewWindowStatusBarAttr = " + sSupportNewWindowStatusBarAttr + ", lp = " + lp);
        } catch (NoSuchFieldException e) {
            LogUtils.logD(TAG, "setDialogWindowStatusBarAttribute, exception e = " + e);
            sSupportNewWindowStatusBarAttr = false;
        } catch (IllegalAccessException e) {
            LogUtils.logD(TAG, "setDialogWindowStatusBarAttribute, exception e = " + e);
            sSupportNewWindowStatusBarAttr = false;
        } catch (IllegalArgumentException e) {
            LogUtils.logD(TAG, "setDialogWindowStatusBarAttribute, exception e = " + e);
            sSupportNewWindowStatusBarAttr = false;
        } catch (Exception e) {
            LogUtils.logD(TAG, "setDialogWindowStatusBarAttribute, exception e = " + e);
            sSupportNewWindowStatusBarAttr = false;
        }
    }
}
