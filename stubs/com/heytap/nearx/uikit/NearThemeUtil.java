// Stand-in for com.heytap.nearx.uikit.NearThemeUtil (NearX UI kit, not served): whether the app runs under the system (OS) theme; here it does not.
package com.heytap.nearx.uikit;

public final class NearThemeUtil {
    private NearThemeUtil() {
    }

    public static boolean isSystemTheme() {
        return false;
    }
}
