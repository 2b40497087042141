package uihelper;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

/**
 * View switches for popup containers: dark-mode recolouring on or off, and dp to pixels.
 */
public final class FeatureSwitch {
    private FeatureSwitch() {
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /** Lets (or stops) the system's forced dark mode recolour the view. */
    public static void configureView(View view, boolean forceDarkAllowed) {
        view.setForceDarkAllowed(forceDarkAllowed);
    }
}
