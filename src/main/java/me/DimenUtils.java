package me;

import android.content.Context;
import android.util.TypedValue;

/** dp to px on a context's display metrics (the ad SDK's download button). */
public final class DimenUtils {

    private DimenUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
