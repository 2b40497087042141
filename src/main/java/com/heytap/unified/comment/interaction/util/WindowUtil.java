/*
 * Switches a window to sticky immersive mode: content is laid out behind the status and navigation
 * bars, both bars are hidden, and the navigation bar becomes transparent. A null window is
 * ignored.
 */
package com.heytap.unified.comment.interaction.util;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

/**
 * Description : Window 相关工具类
 */
public class WindowUtil {
    
    /**
     * 设置沉浸式状态栏和导航栏
     */
    public static void applyImmersiveMode(Window window) {
        if (window != null) {
            // With IMMERSIVE_STICKY, a swipe shows the bars only briefly, and they hide again
            // without these flags being cleared.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            
            //设置NavigationBar颜色
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
    }
}
