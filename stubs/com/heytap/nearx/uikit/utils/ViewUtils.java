// Stand-in for com.heytap.nearx.uikit.utils.ViewUtils (NearX UI kit, not served): night-mode, layout-direction and force-dark helpers.
package com.heytap.nearx.uikit.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static boolean isNightMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public static boolean isRtl(View view) {
        return view != null && view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public static void setForceDarkAllowed(View view, boolean allowed) {
        view.setForceDarkAllowed(allowed);
    }
}
