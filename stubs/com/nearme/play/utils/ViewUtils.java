// Stand-in for com.nearme.play.utils.ViewUtils (mini-game SDK, not served): view helpers.
package com.nearme.play.utils;

import android.content.Context;
import android.content.res.Configuration;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static boolean isNightMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    public static int dp2px(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
