// Stand-in for com.heytap.nearx.uikit.utils.DrawableUtils (NearX UI kit, not served): drawable lookup and tinting.
package com.heytap.nearx.uikit.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public final class DrawableUtils {
    private DrawableUtils() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return resId == 0 ? null : context.getDrawable(resId);
    }

    public static Drawable getTypedArrayDrawable(Context context, TypedArray array, int index) {
        int resId = array.getResourceId(index, 0);
        return resId != 0 ? context.getDrawable(resId) : array.getDrawable(index);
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
