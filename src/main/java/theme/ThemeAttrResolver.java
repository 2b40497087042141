package theme;

import android.content.Context;
import android.content.res.TypedArray;

import androidx.core.content.ContextCompat;

/** Reads colour attributes from a context's theme. */
public final class ThemeAttrResolver {
    private ThemeAttrResolver() {
    }

    /** The colour the theme gives [attr], or 0 when it gives none. */
    public static int resolveColor(Context context, int attr) {
        return getAttrColor(context, attr, 0);
    }

    public static int getAttrColor(Context context, int attr) {
        return getAttrColor(context, attr, 0);
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static int getAttrColor(Context context, int attr, int defColor) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        try {
            return a.getColor(0, defColor);
        } finally {
            a.recycle();
        }
    }

    /** The colour the theme gives [attr], under the name the interest circle reads it by. */
    public static int resolveAttr(Context context, int attr) {
        return resolveColor(context, attr);
    }
}
