/*
 * Answers API-level checks against Build.VERSION.SDK_INT: R or newer, and KitKat Watch (API 20) or
 * newer for window insets.
 */
package endpoint;

import android.os.Build;

public final class VersionUtils {

    private VersionUtils() {
    }

    public static boolean isAtLeastR() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static boolean isWindowInsetsSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH;
    }
}
