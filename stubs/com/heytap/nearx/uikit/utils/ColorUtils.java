// Stand-in for com.heytap.nearx.uikit.utils.ColorUtils (NearX UI kit, not served): theme colour lookup.
package com.heytap.nearx.uikit.utils;

import android.content.Context;
import android.content.res.TypedArray;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static int getAttrColor(Context context, int attr) {
        return getAttrColor(context, attr, 0);
    }

    public static int getAttrColor(Context context, int attr, int defaultColor) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        try {
            return a.getColor(0, defaultColor);
        } finally {
            a.recycle();
        }
    }
}
