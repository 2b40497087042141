package com.ixtavio.ad.overseas.base.webview.utils;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Theme helpers of the web container.
 */
public final class ThemeUtils {

    private ThemeUtils() {
    }

    public static boolean isNightMode(Context context) {
        if (context == null) {
            return false;
        }
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    /** Sets a view's background (the web container's text buttons use their pressed/normal states). */
    public static void setViewBackground(android.view.View view, android.graphics.drawable.Drawable drawable) {
        if (view != null) {
            view.setBackground(drawable);
        }
    }
}
