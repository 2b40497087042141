// Stand-in for com.platform.usercenter.tools.ui.SizeUtils (account SDK helper, not served): density conversion against the system metrics.
package com.platform.usercenter.tools.ui;

import android.content.res.Resources;

public class SizeUtils {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(float px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
