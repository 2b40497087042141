/*
 * Sets a screen's status bar through its window. It can take a colour from a resource, or become a
 * transparent bar the content draws under. The remaining boolean forms all hand their flag to
 * setLightStatusBar.
 */
package com.cyberia.haokan.lehualock.common.DisplayUtil;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour and icon tone of a screen. The boolean forms take "light bar": true gives dark
 * icons on a light bar, false light icons on a dark one.
 */
public class StatusBarUtil {

    public static void setStatusBarColor(Activity activity, int colorRes) {
        Window window = activity.getWindow();
        // The window must draw the system bar backgrounds for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // colorRes is a colour resource id, not a colour value, and it is resolved against the
        // screen's theme.
        window.setStatusBarColor(activity.getResources().getColor(colorRes, activity.getTheme()));
    }

    public static void initStatusBar(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        // The existing flags are kept and the layout flags are added, so the content lays out
        // under the transparent bar and its insets stay stable.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static void setTranslucent(Activity activity) {
        initStatusBar(activity);
    }

    public static void setLightStatusBar(Activity activity, boolean light) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-bar bit changes and every other flag is kept; light false clears the bit,
        // which gives light icons.
        flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    public static void setStatusBarMode(Activity activity, boolean light) {
        setLightStatusBar(activity, light);
    }

    public static void setStatusBarLightMode(Activity activity, boolean light) {
        setLightStatusBar(activity, light);
    }

    public static void setStatusBarStyle(Activity activity, boolean light) {
        setLightStatusBar(activity, light);
    }

    /**
     * dark (dark text) is passed on as light, because dark icons go with a light bar.
     */
    public static void setDarkStatusBarText(Activity activity, boolean dark) {
        setLightStatusBar(activity, dark);
    }
}
