package u4;

import android.content.res.Resources;

/**
 * Dimension helpers of the info-flow cards.
 */
public final class DimenUtils {

    private DimenUtils() {
    }

    /**
     * dp to whole pixels at the screen's density, rounded.
     */
    public static int toPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
