// Stand-in for androidx.core.view.PointerIconCompat (core, not served): wraps the platform PointerIcon.
package androidx.core.view;

import android.content.Context;
import android.view.PointerIcon;

public final class PointerIconCompat {
    private final PointerIcon mPointerIcon;

    private PointerIconCompat(PointerIcon pointerIcon) {
        mPointerIcon = pointerIcon;
    }

    PointerIcon getPointerIcon() {
        return mPointerIcon;
    }

    public static PointerIconCompat getSystemIcon(Context context, int style) {
        return new PointerIconCompat(PointerIcon.getSystemIcon(context, style));
    }
}
