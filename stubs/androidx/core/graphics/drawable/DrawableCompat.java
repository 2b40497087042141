// Stand-in for androidx.core.graphics.drawable.DrawableCompat (core, not served): drawable tinting on the platform API.
package androidx.core.graphics.drawable;

import android.graphics.drawable.Drawable;

public final class DrawableCompat {
    private DrawableCompat() {
    }

    public static void setTint(Drawable drawable, int tint) {
        drawable.setTint(tint);
    }

    public static Drawable wrap(Drawable drawable) {
        return drawable;
    }
}
