/*
 * Reads screen size and the heights of the status and navigation bars from the Android display and
 * system resources. The two bar heights are cached in static fields that every caller shares.
 * getNavigationBarHeight and getStatusBarHeight each measure once through their query method and
 * then return the cached value, and isNavigationBarHide reports a hidden bar only after
 * getNavigationBarHeight has run. The size lookups go through getScreenSizeOriented, which prefers
 * the display's real metrics and orders the two sides by orientation or by length.
 */
package com.heytap.browser.tools.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import constants.AppConstants;

/**
 * 屏幕参数
 */
public class ScreenUtils {

    /**
     * A value of zero or less means not measured yet; getStatusBarHeight keeps trying to fill it
     * only while it stays non-positive.
     */
    public static int cachedStatusBarHeight;
    /**
     * Set once the navigation bar height has been measured; after that a measured zero is kept
     * too, unlike the status bar cache.
     */
    public static boolean navBarHeightCached = false;
    public static int cachedNavBarHeight;

    /** True when the navigation bar, as last measured, takes no height (none shown). */
    public static boolean isNavigationBarHide() {
        // Before the first getNavigationBarHeight call this returns false, because the flag is
        // still unset.
        return navBarHeightCached && cachedNavBarHeight == 0;
    }

    public static boolean isSystemPropertyEnabled() {
        String str = SystemPropertyUtils.getSystemProperty(AppConstants.SYSTEM_PROPERTY_KEY);
        // Comparing from the literal side makes a null result, which comes back when the property
        // cannot be read, count as disabled.
        return "1".equals(str);
    }

    /**
     * 获取手机屏幕区域宽度。
     */
    public static int getScreenWidth(Context context) {
        // Width and height here come from the resources' display metrics, a different source from
        // the real metrics read in getScreenSizeOriented.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取手机屏幕区域高度。
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取底部导航条高度。
     */
    public static int getNavigationBarHeight(Context context) {
        // The first result is kept for the life of the process, so later changes to the bar are
        // not picked up.
        if (!navBarHeightCached) {
            cachedNavBarHeight = queryNavigationBarHeight(context);
            navBarHeightCached = true;
        }
        return cachedNavBarHeight;
    }

    public static int queryNavigationBarHeight(Context context) {
        ViewConfiguration vc = ViewConfiguration.get(context);
        int deviceNavHeight = 0;
        // A device that reports a permanent menu key gets 0; otherwise the platform dimension is
        // used, or 76 pixels when that resource is not found.
        if (!vc.hasPermanentMenuKey()) {
            int resId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            deviceNavHeight = resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 76;
        }
        return deviceNavHeight;
    }

    /**
     * 获取屏幕长边。
     * <p>
     * 例如：横屏时返回手机屏幕区域宽度，竖屏时返回手机屏幕区域高度。
     */
    public static int getScreenLongSide(Context context) {
        final int[] size = getScreenSizeOriented(context, true);
        return size[1];
    }

    /**
     * 获取包含底部导航条的屏幕的宽高。
     * <p>
     * {@link #getScreenSizeOriented(Context, boolean)} 的短边长边。
     * 包含底部导航栏
     */
    public static int[] getScreenSize(Context context) {
        return getScreenSizeOriented(context, true);
    }

    /**
     * 获取包含底部导航条的屏幕的宽高。
     *
     * @param forceLongSide 是否强制传出的数值为 短边,长边；如果为 false，则按当前横竖屏返回宽,高。
     * @return int[] 2个元素，一个为宽（width），一个为高（height）
     * [0]：如果 forceLongSide == true 屏幕短边，否则宽
     * [1]：如果 forceLongSide == true 屏幕长边，否则高
     */
    public static int[] getScreenSizeOriented(Context context, boolean forceLongSide) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // getRealMetrics fills the DisplayMetrics passed to it in place, so metrics holds the
        // result once invoke returns.
        Object[] args = new Object[1];
        DisplayMetrics metrics = new DisplayMetrics();
        args[0] = metrics;
        try {
            // Called through reflection; any failure, such as the method being absent, falls back
            // to the resource metrics.
            Class.forName("android.view.Display").getMethod("getRealMetrics", DisplayMetrics.class)
                    .invoke(display, args);
        } catch (Exception e) {
            metrics = context.getResources().getDisplayMetrics();
        }
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        int min = width > height ? height : width;
        int max = width <= height ? height : width;
        // Example: real metrics of 2340 by 1080 give min 1080 and max 2340, so the result is
        // {1080, 2340} when forceLongSide is set or the screen is portrait, and {2340, 1080} in
        // landscape without forcing.
        if (forceLongSide || isPortrait(context)) {
            return new int[]{min, max};
        }
        return new int[]{max, min};
    }

    /**
     * 获取屏幕短边。
     * <p>
     * 例如：横屏时返回手机屏幕区域高度，竖屏时返回手机屏幕区域宽度。
     */
    public static int getScreenShortSide(Context context) {
        final int[] size = getScreenSizeOriented(context, true);
        return size[0];
    }

    /**
     * 获取状态栏高度（像素单位）
     */
    public static int getStatusBarHeight(Context aContext) {
        // Once a positive value is cached it is returned at once and never refreshed.
        if (cachedStatusBarHeight > 0) {
            return cachedStatusBarHeight;
        }
        if (aContext instanceof Activity) {
            Rect r = new Rect();
            ((Activity) aContext).getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            // The top of the visible frame is taken as the bar height; if that comes out 0 or
            // less, the resource lookup below runs instead.
            cachedStatusBarHeight = r.top;
        }

        if (cachedStatusBarHeight <= 0) {
            cachedStatusBarHeight = queryStatusBarHeight(aContext);
        }

        return cachedStatusBarHeight;
    }

    public static int queryStatusBarHeight(Context aContext) {
        // Fallback of 38 pixels, kept when the platform dimension resource is not found.
        int statusBarHeight = 38;
        int resourceId = aContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = aContext.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    public static boolean isPortrait(Context context) {
        Configuration config = context.getResources().getConfiguration();
        // A missing configuration counts as portrait.
        return config == null || config.orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
