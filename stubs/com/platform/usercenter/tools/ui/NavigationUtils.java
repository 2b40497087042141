// Stand-in for the account SDK's NavigationUtils: whether the system navigates by gestures (Settings.Secure
// navigation_mode 2).
package com.platform.usercenter.tools.ui;

import android.content.Context;
import android.provider.Settings;

public final class NavigationUtils {
    private NavigationUtils() {
    }

    public static boolean isGestureNavMode(Context context) {
        return context != null && Settings.Secure.getInt(context.getContentResolver(), "navigation_mode", 0) == 2;
    }
}
