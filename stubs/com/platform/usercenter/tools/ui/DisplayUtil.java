// Stand-in for com.platform.usercenter.tools.ui.DisplayUtil (account SDK helper, not served): density conversion and night-mode check.
package com.platform.usercenter.tools.ui;

import android.content.Context;
import android.content.res.Configuration;

public class DisplayUtil {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, int dp) {
        return dip2px(context, (float) dp);
    }

    public static boolean getDarkLightStatus(Context context) {
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }
}
