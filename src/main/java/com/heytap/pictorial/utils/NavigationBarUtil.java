/*
 * Reads whether the device shows a navigation bar and adjusts window and view settings around it:
 * system UI visibility flags for immersive mode, the focusable window flag, gesture exclusion
 * rectangles and a transparent bar colour. Every method is static and acts directly on the Window
 * or View passed in, keeping no state of its own. Both addSystemUiFlagsOnChange overloads and
 * enableImmersiveSticky set a view's single system UI visibility listener, so whichever runs last
 * on a decor view replaces the other's listener.
 */
package com.heytap.pictorial.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.heytap.pictorial.common.PictorialLog;
import com.oplus.wrapper.os.SystemProperties;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NavigationBarUtil {

    /**
     * Starts from the framework's config_showNavigationBar resource, then lets the
     * qemu.hw.mainkeys property override it. "1" turns the answer to false, "0" turns it to true,
     * and any other value keeps the resource answer. If reading the property throws, the resource
     * value stands.
     */
    @SuppressLint("DiscouragedApi")
    public static boolean hasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        // A missing resource gives id 0, leaving the default false.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            Class<?> systemPropertiesClass = null;
            String navBarOverride;
            // Newer platform versions read the property through the wrapper SystemProperties
            // class. Older ones call android.os.SystemProperties.get by reflection, passing the
            // class as the ignored receiver of the static method.
            if (OplusVersionUtils.INSTANCE.isAtLeast(30, 4)) {
                navBarOverride = SystemProperties.get("qemu.hw.mainkeys");
            } else {
                systemPropertiesClass = Class.forName("android.os.SystemProperties");
                Method m = systemPropertiesClass.getMethod("get", String.class);
                navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            }
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Throwable e) {
            PictorialLog.logVerbose("NavigationBarUtil", "[checkDeviceHasNavigationBar] error:" + e.getMessage());
        }
        PictorialLog.logDebug("NavigationBarUtil", "checkDeviceHasNavigationBar =" + hasNavigationBar);
        return hasNavigationBar;
    }


    /**
     * Passing an empty list removes any rectangles set earlier, such as by
     * setEdgeGestureExclusion. Below Android Q, or for a null view, nothing happens.
     */
    public static void clearGestureExclusionRects(View v) {
        if (v != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            v.setSystemGestureExclusionRects(Collections.emptyList());
        }
    }

    /**
     * Undoes setWindowFlagBit so the window can take focus again.
     */
    public static void clearWindowFlagBit(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    /**
     * Mask and value are the same flag, so only FLAG_NOT_FOCUSABLE is turned on and the other
     * flags stay.
     */
    public static void setWindowFlagBit(Window window) {
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    /**
     * Hides only the navigation bar at first. The listener then writes the full immersive sticky
     * set on every visibility change, replacing the current flags rather than adding to them.
     */
    public static void enableImmersiveSticky(Window window) {
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        });
    }

    /**
     * Applies the same full immersive set once, without a listener; a null window is ignored.
     */
    public static void applyImmersiveFlags(final Window window) {
        if (window != null) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
    }

    public static void addSystemUiFlagsOnChange(final View targetView) {
        targetView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // ORs the flags into the current ones, so flags set elsewhere survive, unlike
                // enableImmersiveSticky, which overwrites them.
                targetView.setSystemUiVisibility(targetView.getSystemUiVisibility()
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        });
    }

    /**
     * Works on the decor view, so it shares the listener slot that enableImmersiveSticky sets on
     * the same window.
     */
    public static void addSystemUiFlagsOnChange(Window targetView) {
        addSystemUiFlagsOnChange(targetView.getDecorView());
    }

    /**
     * 设置边缘侧滑排除区域
     *
     * @param targetView 目标页面
     */
    public static void setEdgeGestureExclusion(View targetView) {
        // On a 1080 x 2400 screen, left (0,0,100,2400), right (980,0,1080,2400) and bottom
        // (0,2100,1080,2400) are excluded from system edge gestures. Sizes are raw pixels, not
        // scaled by density.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && targetView != null) {
            DisplayMetrics metrics = targetView.getContext().getResources().getDisplayMetrics();
            int width = metrics.widthPixels; // 屏幕宽度
            int height = metrics.heightPixels; // 屏幕高度

            int defaultEdgeWidth = 100; // 默认左右边缘宽度（像素）
            int defaultHeight = 300; // 默认底部边缘高度（像素）

            int edgeHeight = defaultHeight;

            Rect leftRect = new Rect(0, 0, defaultEdgeWidth, height); // 左边缘排除区域
            Rect rightRect = new Rect(width - defaultEdgeWidth, 0, width, height); // 右边缘排除区域
            Rect bottomRect = new Rect(0, height - edgeHeight, width, height); // 底部边缘排除区域
            List<Rect> exclusionRects = new ArrayList<>();
            exclusionRects.add(leftRect);
            exclusionRects.add(rightRect);
            exclusionRects.add(bottomRect);
            targetView.setSystemGestureExclusionRects(exclusionRects);
        }
    }

    /**
     * Only an Activity context has a window to change; any other context is ignored.
     */
    public static void setTransparentNavigationBar(Context context) {
        if (context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            if (window != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    window.setNavigationBarContrastEnforced(false); // 禁用系统对比度增强
                    window.setDecorFitsSystemWindows(false); // 允许内容延伸到系统导航栏
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    window.setNavigationBarContrastEnforced(false); // 禁用系统对比度增强
                }
                // 设置导航栏为透明
                window.setNavigationBarColor(Color.TRANSPARENT);
            }
        }
    }

    /** Lets a dialog's window draw under a transparent navigation bar (no contrast scrim from Q on). */
    public static void adaptNavigationBar(Window window) {
        if (window == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.setNavigationBarContrastEnforced(false);
        }
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    /** Adapts a dialog window's navigation bar, under the name the browse page calls. */
    public static void setDialogNavigationBar(Window window) {
        adaptNavigationBar(window);
    }
}
