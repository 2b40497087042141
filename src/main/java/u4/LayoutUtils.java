package u4;

import android.view.View;

/**
 * Layout helpers of the info-flow cards.
 */
public final class LayoutUtils {

    private LayoutUtils() {
    }

    /**
     * Whether the view lays out right to left.
     */
    public static boolean isRtl(View view) {
        return view != null && view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
