package com.ixtavio.ad.overseas.base.utils;

import android.content.Context;

/**
 * Converts density-independent sizes of the ad templates into pixels of the device's screen.
 */
public final class DisplayUtil {
    private DisplayUtil() {
    }

    /** dp to whole pixels, rounded to the nearest (0 without a context). */
    public static int dp2px(Context context, float dp) {
        if (context == null) {
            return 0;
        }
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
