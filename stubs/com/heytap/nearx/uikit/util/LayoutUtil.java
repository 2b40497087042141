// Stand-in for com.heytap.nearx.uikit.util.LayoutUtil (NearX UI kit, not served): layout-direction check.
package com.heytap.nearx.uikit.util;

import android.view.View;

public final class LayoutUtil {
    private LayoutUtil() {
    }

    public static boolean isLayoutRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
