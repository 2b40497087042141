/*
 * Reads the framework's status bar height in pixels by resource name, returning 0 without a
 * context or without the resource, and reports the device brand.
 */
package com.nearme.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

public class StatusBarHeightUtils {

    @SuppressLint({"DiscouragedApi", "InternalInsetResource"})
    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier gives 0 when the resource is not found.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static String getBrand() {
        return Build.BRAND;
    }
}
