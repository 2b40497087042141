/*
 * Status-bar helpers for an activity window: one paints the bar a resource color, the other picks
 * light or dark status-bar icons by toggling one system UI flag.
 */
package com.platform.spacesdk.util;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class SPTranslucentBarUtil {

    public static void generateTintBar(Activity activity, int colorRes) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // The window paints the status bar color only while it draws the system bar backgrounds
        // itself.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(activity.getResources().getColor(colorRes, activity.getTheme()));
    }

    public static void setStatusBarTextColor(Window window, boolean lightText) {
        if (window == null) {
            return;
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // lightText clears the light-status-bar flag so icons are drawn light for a dark bar;
        // false sets it for dark icons on a light bar. All other flags are kept as read.
        if (lightText) {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
