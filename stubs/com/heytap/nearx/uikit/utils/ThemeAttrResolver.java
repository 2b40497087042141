// Stand-in for com.heytap.nearx.uikit.utils.ThemeAttrResolver (NearX UI kit, not served): theme attribute colour lookup.
package com.heytap.nearx.uikit.utils;

import android.content.Context;
import android.content.res.TypedArray;

public final class ThemeAttrResolver {
    private ThemeAttrResolver() {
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

    public static int resolve(Context context, int attr) {
        return getAttrColor(context, attr, 0);
    }
}
