// Stand-in for com.heytap.nearx.uikit.utils.ThemeManager (NearX UI kit, not served): whether the kit tints controls with the theme colour.
package com.heytap.nearx.uikit.utils;

import android.content.Context;

public final class ThemeManager {
    private static final ThemeManager INSTANCE = new ThemeManager();

    private ThemeManager() {
    }

    public static ThemeManager getInstance() {
        return INSTANCE;
    }

    public boolean isThemeTintEnabled(Context context) {
        return true;
    }
}
