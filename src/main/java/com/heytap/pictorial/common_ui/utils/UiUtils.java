/*
 * Small static UI helpers that work independently of each other. They resolve a theme color, check
 * dark mode, apply a ripple drawable, and make the status bar draw its own background with a
 * chosen icon style. They also format colors as six-digit hex strings.
 */
package com.heytap.pictorial.common_ui.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common_ui.R;

import darkmode.DarkModeChecker;

import theme.ThemeAttrResolver;

import app.config3.FeatureOption;

import java.util.concurrent.atomic.AtomicBoolean;

public class UiUtils {

    public static int getCouiPrimaryColor(Context context) {
        // Returns -1 when resolving the attribute throws. As an ARGB int that is opaque white, so
        // a failure reads like a white color.
        int color = -1;
        try {
            int attr = R.attr.couiColorPrimary;
            color = ThemeAttrResolver.resolveColor(context, attr);
        } catch (Exception e) {
            PictorialLog.logDebug("ColorUtils", e.getMessage());
        }
        return color;
    }

    public static boolean isDarkMode(Context ctx) {
        // A null context is reported as not dark instead of reaching DarkModeChecker.
        if (null == ctx) {
            return false;
        }

        return DarkModeChecker.isDarkMode(ctx);
    }

    public static void setRippleForeground(Context context, View view) {
        // The drawable is loaded through the view's own context and cast to RippleDrawable, so the
        // resource must stay a ripple or this throws ClassCastException.
        RippleDrawable bgRipple = (RippleDrawable) view.getContext().getResources().getDrawable(R.drawable.setting_ripple_bg);
        view.setClickable(true);
        view.setForeground(bgRipple);
    }

    public static void setRippleBackground(View view) {
        if (null == view) {
            return;
        }
        view.setClickable(true);
        view.setBackgroundResource(R.drawable.setting_ripple_bg);
    }

    public static void setStatusBarTransparent(Activity activity) {
        if (null == activity) {
            return;
        }
        Window w = activity.getWindow();
        if (null == w) {
            return;
        }
        View decorView = w.getDecorView();
        if (null == decorView) {
            return;
        }
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // With AMOLED themes supported the light-status-bar flag is cleared, and otherwise it is
        // set; other visibility flags are kept.
        if (!FeatureOption.isAmoledThemeSupported()) {
            decorView.setSystemUiVisibility(w.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decorView.setSystemUiVisibility(w.getDecorView().getSystemUiVisibility() & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
        }
    }

    /**
     * Subtracts 30 from each RGB channel, or 90 when isNightMode is true, clamps at 0 and returns
     * two-digit uppercase hex without '#' or alpha. Example: 0xFF6496C8 in day mode gives 70, 120,
     * 170, so '4678AA'; in night mode it gives 10, 60, 110, so '0A3C6E'.
     */
    public static String toDarkerHex(int color, AtomicBoolean isNightMode) {
        StringBuilder hexColor = new StringBuilder();
        int rgbSpecVal = 30;
        if (isNightMode.get()) {
            rgbSpecVal = 90;
        }
        // A channel equal to the offset becomes 0, both here and for green and blue below.
        String subHex = Integer.toHexString(Color.red(color) - rgbSpecVal > 0 ? Color.red(color) - rgbSpecVal : 0);
        hexColor.append(subHex.length() == 1 ? ("0" + subHex) : subHex);

        subHex = Integer.toHexString(Color.green(color) > rgbSpecVal ? Color.green(color) - rgbSpecVal : 0);
        hexColor.append(subHex.length() == 1 ? ("0" + subHex) : subHex);

        subHex = Integer.toHexString(Color.blue(color) > rgbSpecVal ? Color.blue(color) - rgbSpecVal : 0);
        hexColor.append(subHex.length() == 1 ? ("0" + subHex) : subHex);

        return hexColor.toString().toUpperCase();
    }

    /**
     * Uses the same formatting without darkening: 0xFF0A0B0C gives '0A0B0C', with each channel
     * padded to two digits and alpha dropped.
     */
    public static String toHexColor(int color) {
        StringBuilder hexColor = new StringBuilder();

        String subHex = Integer.toHexString(Color.red(color));
        hexColor.append(subHex.length() == 1 ? ("0" + subHex) : subHex);

        subHex = Integer.toHexString(Color.green(color));
        hexColor.append(subHex.length() == 1 ? ("0" + subHex) : subHex);

        subHex = Integer.toHexString(Color.blue(color));
        hexColor.append(subHex.length() == 1 ? ("0" + subHex) : subHex);

        return hexColor.toString().toUpperCase();
    }
}
