/*
 * Static device and window helpers. The phone brand and the file-based-encryption state are read
 * once and cached in static fields, while the other methods act on the given window or context
 * each time they are called.
 */
package com.nearme.themespace.framework.common.utils;

import android.util.Log;
import android.view.Window;

import com.heytap.pictorial.common.CommonConstants;
import com.nearme.common.util.DeviceUtil;

import app.sysprop.SystemPropertyUtils;

public class SystemUtility {

    private static final String TAG = "SystemUtility";

    /**
     * Kept apart from sIsFbeEnabled so that a false result is cached too instead of being read
     * again on every call.
     */
    private static boolean sFbeEnabledInitialized;
    private static boolean sIsFbeEnabled;

    private static String sProductBrand;

    /**
     * 获取设备品牌
     */
    public static String getProductBrand() {
        // Only a non-null brand is kept; if DeviceUtil returns null, the lookup repeats on the
        // next call.
        if (sProductBrand == null) {
            sProductBrand = DeviceUtil.getPhoneBrand();
        }

        return sProductBrand;
    }

    /***
     * Checks is FBE(File based encryption) enabled.
     */
    public static boolean isFBEEnable() {
        if (!sFbeEnabledInitialized) {
            // Both properties must match; when either is missing, its empty default fails the
            // comparison and FBE counts as disabled.
            sIsFbeEnabled = "file".equals(SystemPropertyUtils.getSystemProperty("ro.crypto.type", ""))
                    && "encrypted".equals(SystemPropertyUtils.getSystemProperty("ro.crypto.state", ""));
            sFbeEnabledInitialized = true;
            Log.d(TAG, "IsFbeEnabled = " + sIsFbeEnabled);
        }
        return sIsFbeEnabled;
    }

    public static void setIgnoreHomeMenuKeyState(Window window) {
        // Catching Throwable covers errors as well as exceptions, so any failure leaves the window
        // unchanged and only logs a warning.
        try {
            CommonConstants.setIgnoreHomeMenuKey(window);
        } catch (Throwable tr) {
            Log.w(TAG, "setIgnoreHomeMenuKeyState: Throwable = " + tr.getMessage());
        }
    }

    /** The status bar's height in pixels, 0 when the system names none. */
    public static int getSystemStatusBarHeight(android.content.Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no such resource exists, which leads to the 0 result.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Dark (black) or light status bar text, for a screen drawn under the status bar. */
    public static void setStatusTextColor(android.content.Context context, boolean black) {
        // Only an Activity has a window to change, so any other context is ignored.
        if (!(context instanceof android.app.Activity)) {
            return;
        }
        android.view.View decor = ((android.app.Activity) context).getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-status-bar bit is set or cleared; the other visibility flags are written
        // back as they were.
        flags = black ? flags | android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }
}
