/*
 * Converts dp to pixels with the system display density, rounded to the nearest pixel.
 */
package com.nearme.utils;

import android.content.res.Resources;

public class DimensionUtil {

    public static int dpToPx(double dp) {
        return (int) Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
