package pullrefresh;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Sizes for the pull-to-refresh header: the lists make their refresh header twice the screen
 * height, so a long pull never shows past its top.
 */
public final class DownloadAddress {

    private DownloadAddress() {
    }

    /** Height of the screen in pixels (0 without a context). */
    public static int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /** The base the refresh header's height is worked out from: the screen height. */
    public static int getBaseHeight(Context context) {
        return getScreenHeight(context);
    }
}
