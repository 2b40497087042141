/*
 * Makes an activity's status bar transparent, with content drawn behind it and a white navigation
 * bar, then chooses the status icon tone: light icons in dark mode on Android 10 and later,
 * otherwise dark icons unless darkStatusBar is set.
 */
package ui.window;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import darkmode.DarkModeChecker;

public class StatusBarUtils {

    /**
     * When true outside the dark-mode branch, only LAYOUT_STABLE is added and the light-status-bar
     * flag is left unset.
     */
    public static boolean darkStatusBar = false;

    public static void setTransparentStatusBar(Activity activity) {

        Window window = activity.getWindow();
        int version = Build.VERSION.SDK_INT;
        // Replaces every earlier visibility flag with LAYOUT_FULLSCREEN alone, so the flag edits
        // below start from that single bit.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.WHITE);
        View decorView = window.getDecorView();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // Read back after the fullscreen flag was set, so the edits below keep it.
        int systemUiVisibility = decorView.getSystemUiVisibility();
        if (version >= Build.VERSION_CODES.Q && DarkModeChecker.isDarkMode(activity)) {
            // 浅色字体模式配置
            systemUiVisibility &=
                ~(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        } else {
            if (!darkStatusBar) {
                // 深色字体模式配置
                systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                systemUiVisibility |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            }
        }
        decorView.setSystemUiVisibility(systemUiVisibility);
    }

}
