/*
 * Converts dp to pixels with the context's display density, rounding half up by adding 0.5 before
 * truncating; the overloads all go through dip2px(Context, float).
 */
package com.nearme.utils;

import android.content.Context;

public class DensityUtil {

    private static float density(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int dip2px(Context context, float dp) {
        // E.g. 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px; for negative dp the truncation
        // rounds toward zero.
        return (int) (dp * density(context) + 0.5f);
    }

    public static int dip2px(Context context, int dp) {
        return dip2px(context, (float) dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int dpToPx(Context context, int dp) {
        return dip2px(context, (float) dp);
    }

    public static int dp2px(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int dp2px(Context context, int dp) {
        return dip2px(context, (float) dp);
    }

    public static int dp(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static float px2dp(Context context, int px) {
        // Returns the unrounded float, e.g. 28 px at density 2.75 gives about 10.18.
        return px / density(context);
    }

    /**
     * The context is not used; the float is rounded half up, e.g. 3.4 gives 3 and 3.5 gives 4.
     */
    public static int toIntSize(Context context, float px) {
        return (int) (px + 0.5f);
    }
}
