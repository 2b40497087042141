// Stand-in for com.heytap.nearx.uikit.util.DrawableResolver (NearX UI kit, not served): drawable lookup from resources, styled attributes and tint.
package com.heytap.nearx.uikit.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public final class DrawableResolver {
    private DrawableResolver() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return resId == 0 ? null : context.getDrawable(resId);
    }

    public static Drawable getDrawable(Context context, TypedArray array, int index) {
        int resId = array.getResourceId(index, 0);
        return resId != 0 ? context.getDrawable(resId) : array.getDrawable(index);
    }

    public static Drawable getTypedDrawable(Context context, TypedArray array, int index) {
        return getDrawable(context, array, index);
    }

    public static Drawable resolve(Context context, int resId) {
        return getDrawable(context, resId);
    }

    public static Drawable tintDrawable(Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        Drawable d = drawable.mutate();
        d.setTint(color);
        return d;
    }
}
