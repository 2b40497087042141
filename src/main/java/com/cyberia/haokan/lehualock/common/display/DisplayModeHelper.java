package com.cyberia.haokan.lehualock.common.display;

import android.content.Context;
import android.content.res.Configuration;

/**
 * The display mode the module's pages draw in: 1 when the system is in dark mode, 0 otherwise.
 */
public final class DisplayModeHelper {

    private DisplayModeHelper() {
    }

    public static int getDisplayMode(Context context) {
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES ? 1 : 0;
    }
}
