package com.heytap.pictorial.utils;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Whether the screens are shown in night mode: the context's current UI mode says so.
 */
public final class DarkModeUtils {
    private DarkModeUtils() {
    }

    /** Sets the screen's bar icons for its mode: light icons at night, dark ones by day. */
    public static void init(android.app.Activity activity) {
        WindowUtils.setLightBars(activity, !isNightMode(activity));
    }

    public static boolean isNightMode(Context context) {
        if (context == null) {
            return false;
        }
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    /** Whether the system is in night mode, under the name the history page reads. */
    public static boolean isSystemInDarkMode(Context context) {
        return isNightMode(context);
    }
}
