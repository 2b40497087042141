/*
 * Pins the app's display configuration to fixed densities and font scale, and converts dp to
 * pixels. disableDisplayDpiChange reads the activity's Configuration and lets adjustDensity
 * rewrite fontScale and densityDpi in place. It pushes the result back only when something
 * changed. getDefaultDensity fetches the device's initial display density, caches it in a static
 * field and falls back to -1. applyWidthScaledDensity instead rewrites the live DisplayMetrics so
 * that 360 dp span the screen width, keeping the original values in baseDensity and
 * baseScaledDensity across calls.
 */
package com.heytap.pictorial.common_ui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;

import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.utils.OplusVersionUtils;
import com.oplus.wrapper.os.ServiceManager;
import com.oplus.wrapper.view.IWindowManager;

import app.config3.OptionConfig;

import java.lang.reflect.Method;

public class DensityUtils {
    public static float baseDensity;
    public static float baseScaledDensity;

    /**
     * Returns the activity's own Resources, updated in place when needed. The default density is
     * fetched here only so that it appears in the log line.
     */
    public static Resources disableDisplayDpiChange(Activity activity) {
        Resources resources = activity.getResources();
        Configuration cfg = resources.getConfiguration();
        boolean neededChanged = false;
        int displayWidth = LayoutUtils.getScreenWidth(activity);
        int defaultDensity = getDefaultDensity();
        if (adjustDensity(displayWidth, cfg)) {
            neededChanged = true;
        }
        PictorialLog.logInfo("DensityUtils","[disabledDisplayDpiChange] curDensity: "
                + cfg.densityDpi + ", defaultDensity: " + defaultDensity + ", displayWidth: " + displayWidth);
        if (neededChanged) {
            //noinspection deprecation
            resources.updateConfiguration(cfg, resources.getDisplayMetrics());
        }
        return resources;
    }

    /**
     * Cache for getDefaultDensity. A value of -1 means it has not been fetched yet or the fetch
     * failed, so a later call tries again.
     */
    public static int defaultDensity = -1;

    /**
     * Get default density of current device
     *
     * @return int
     */
    public static int dpToPx(android.content.Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.0, which becomes 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The same as dpToPx. */
    public static int toPx(android.content.Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int getDefaultDensity() {
        int defaultDensity = -1;
        try {
            if (DensityUtils.defaultDensity == -1) {
                if (OplusVersionUtils.INSTANCE.isAtLeast(Build.VERSION_CODES.O, 1)) {
                    // Wrapper api for Android 8.0 and above
                    IWindowManager binder = IWindowManager.Stub.asInterface(ServiceManager.getService(Context.WINDOW_SERVICE));
                    DensityUtils.defaultDensity = binder.getInitialDisplayDensity(Display.DEFAULT_DISPLAY);
                }
                else {
                    // Reflective path: gets the window manager service object from
                    // WindowManagerGlobal, then calls its getInitialDisplayDensity for the default
                    // display.
                    Class<?> clazz = Class.forName("android.view.WindowManagerGlobal");
                    Method mtdGetService = clazz.getMethod("getWindowManagerService");
                    mtdGetService.setAccessible(true);
                    Object wms = mtdGetService.invoke(clazz);

                    Method mtdGetInitialDisplayDensity = wms.getClass().getMethod("getInitialDisplayDensity", int.class);
                    mtdGetInitialDisplayDensity.setAccessible(true);
                    DensityUtils.defaultDensity = (int) mtdGetInitialDisplayDensity.invoke(wms, Display.DEFAULT_DISPLAY);
                }
            }

            // A failure in either path skips this copy, so the local -1 is returned and the static
            // cache stays -1.
            defaultDensity = DensityUtils.defaultDensity;
        } catch (Throwable th) {
            // fall back to -1
        }
        return defaultDensity;
    }

    /**
     * Mutates cfg in place and returns whether anything changed; fontScale always ends at 1.0. The
     * first matching mode picks the density: debug forces 480; screen-adaptive mode snaps 408 or
     * 480 to 480, 442 or 520 to 520, and anything else to 440; otherwise the screen-width buckets
     * apply. For example, width 1080 with densityDpi 420 falls in the 1080 bucket, becomes 480 and
     * returns true. Widths above 1440 leave densityDpi unchanged.
     */
    public static boolean adjustDensity(int screenWidth, Configuration cfg) {
        boolean neededChanged = false;
        if (cfg.fontScale != 1.0f) {
            cfg.fontScale = 1.0f;
            neededChanged = true;
        }
        int currentDensity = cfg.densityDpi;
        if (OptionConfig.INSTANCE.getDEBUG()) {
            if (currentDensity != 480) {
                cfg.densityDpi = 480;
                neededChanged = true;
            }
        }
        else if (OptionConfig.INSTANCE.isScreenAdaptive()) {
            if (currentDensity == 408 || currentDensity == 480) {
                cfg.densityDpi = 480;
                // OR-ing keeps a true already set by the fontScale reset. So 408 becomes 480 and
                // reports a change, while 480 reports a change only if fontScale was reset.
                neededChanged = neededChanged || currentDensity != 480;
            } else if (currentDensity == 442 || currentDensity == 520) {
                cfg.densityDpi = 520;
                neededChanged = neededChanged || currentDensity != 520;
            } else {
                if (currentDensity != 440) {
                    cfg.densityDpi = 440;
                    neededChanged = true;
                }
            }
        } else if (screenWidth <= 720) {
            if (currentDensity != 320) {
                cfg.densityDpi = 320;
                neededChanged = true;
            }
        } else if (screenWidth <= 1080) {
            if (currentDensity != 480) {
                cfg.densityDpi = 480;
                neededChanged = true;
            }
        } else if (screenWidth <= 1264) {
            if (currentDensity != 550) {
                cfg.densityDpi = 550;
                neededChanged = true;
            }
        } else if (screenWidth <= 1272) {
            if (currentDensity != 560) {
                cfg.densityDpi = 560;
                neededChanged = true;
            }
        } else if (screenWidth <= 1280) {
            if (currentDensity != 560) {
                cfg.densityDpi = 560;
                neededChanged = true;
            }
        } else if (screenWidth <= 1440) {
            if (currentDensity != 640) {
                cfg.densityDpi = 640;
                neededChanged = true;
            }
        }
        return neededChanged;
    }

    /**
     * The first call, while baseDensity is still 0, records the original density and
     * scaledDensity. Later calls must reuse those values because the metrics they read have
     * already been overwritten.
     */
    public static void applyWidthScaledDensity(Activity activity) {
        final DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        if (baseDensity == 0) {
            baseDensity = metrics.density;
            baseScaledDensity = metrics.scaledDensity;
        }
        // Width-based density: 1080 px / 360 = 3.0, which gives densityDpi 160 × 3.0 = 480.
        // scaledDensity keeps the original font-to-density ratio: a base of 2.75 and 3.3 yields
        // 3.3 / 2.75 × 3.0 = 3.6.
        float density = metrics.widthPixels / 360f;
        float scaledDensity = baseScaledDensity / baseDensity * density;
        final DisplayMetrics appDisplayMetrics = activity.getResources().getDisplayMetrics();
        appDisplayMetrics.density = density;
        appDisplayMetrics.scaledDensity = scaledDensity;
        appDisplayMetrics.densityDpi = (int) (160 * density);
    }
}
