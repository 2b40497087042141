package tabwidget;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/**
 * Helpers of the tab indicator's slide animation: the curve it runs on and the value between two
 * positions at a fraction of the way.
 */
public final class FractionUtils {

    /** The same ease-in-out curve the indicator's other animators use. */
    public static final Interpolator ANIMATION_INTERPOLATOR = new PathInterpolator(0.33F, 0.0F, 0.67F, 1.0F);

    private FractionUtils() {
    }

    /** The position {@code fraction} of the way from {@code start} to {@code end}, rounded. */
    public static int interpolate(int start, int end, float fraction) {
        return start + Math.round(fraction * (end - start));
    }
}
