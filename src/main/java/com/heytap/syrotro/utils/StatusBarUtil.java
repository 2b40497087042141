/*
 * Adjusts an Activity window's status bar: its background colour, a transparent bar with content
 * laid out beneath it, and whether its icons and text are drawn dark. Each method reads and writes
 * the window's flags directly and keeps no state of its own.
 */
package com.heytap.syrotro.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {
    /**
     * 设置状态栏背景色
     *
     * @param resId    颜色资源 id
     */
    public static void setStatusBarBgColor(Activity activity, int resId) {
        Window window = activity.getWindow();
        // The window paints the status bar colour itself only while this flag is set, so
        // setStatusBarColor depends on it.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(activity.getResources().getColor(resId));
    }

    /**
     * 实现沉浸式透明状态栏。
     */
    public static void setStatusBarTransparnet(Activity activity) {
        Window window = activity.getWindow();
        // OR-ing into the current value keeps the other visibility flags; these two let the layout
        // extend under the status bar.
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 设置状态栏字体图标颜色
     *
     * @param dark     true-黑色 false-白色
     */
    public static boolean setStatusBarTxtColorDark(Activity activity, boolean dark) {
        if (activity != null) {
            int flag = activity.getWindow().getDecorView().getSystemUiVisibility();
            if (dark) {
                activity.getWindow().getDecorView().setSystemUiVisibility(flag | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                // Clearing only the light-status-bar bit leaves the other flags as they were.
                activity.getWindow().getDecorView().setSystemUiVisibility(flag & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
            }
            return true;
        }
        // False tells the caller nothing was changed because there was no activity.
        return false;
    }
}
