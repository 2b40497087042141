// Stand-in for the account SDK's size helper (not served): converts with the system density.
package com.platform.usercenter.tools.ui;

import android.content.res.Resources;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(float px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
