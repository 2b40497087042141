package pullrefresh;

import android.content.Context;

/**
 * Sizes of the pull-to-refresh header shared by the list screens.
 */
public final class PullRefreshUtils {

    /** Height of the refresh header (its loading view and the gap under it), in dp. */
    private static final float REFRESH_HEIGHT_DP = 96.33f;

    private PullRefreshUtils() {
    }

    /** The refresh header's height in pixels on this context's display. */
    public static int getRefreshHeight(Context context) {
        return (int) (REFRESH_HEIGHT_DP * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
