package com.heytap.pictorial.utils;

import android.app.Activity;
import android.view.View;
import android.view.Window;

/**
 * Window helpers of the settings-style screens.
 */
public final class WindowUtils {
    private WindowUtils() {
    }

    /**
     * Dark status and navigation bar icons on a light screen (light = true), light icons otherwise.
     */
    public static void setLightBars(Activity activity, boolean light) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        int bars = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        decor.setSystemUiVisibility(light ? flags | bars : flags & ~bars);
    }
}
