// Stand-in for com.heytap.nearx.uikit.utils.RtlUtil (NearX UI kit, not served): layout-direction check.
package com.heytap.nearx.uikit.utils;

import android.view.View;

public final class RtlUtil {
    private RtlUtil() {
    }

    public static boolean isRtl(View view) {
        return view != null && view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
