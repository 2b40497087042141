/*
 * Answers whether the device is in dark mode, through one shared instance that asks
 * DarkModeChecker; isNightMode runs the same check.
 */
package com.cyberia.haokan.lehualock.common.util;

import android.content.Context;

import darkmode.DarkModeChecker;

public class DeviceHelper {

    private static final DeviceHelper INSTANCE = new DeviceHelper();

    public static DeviceHelper getInstance() {
        return INSTANCE;
    }

    public boolean isDarkMode(Context context) {
        return DarkModeChecker.isDarkMode(context);
    }

    public boolean isNightMode(Context context) {
        return isDarkMode(context);
    }
}
