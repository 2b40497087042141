package uihelper;

import android.view.View;

/**
 * Gives a view an elevation shadow of the given size and colour.
 */
public final class ShadowHelper {
    private ShadowHelper() {
    }

    /** level: the design's shadow level (its size comes as size, in pixels); color tints the shadow. */
    public static void applyShadow(View view, int level, int size, int color) {
        view.setElevation(size);
        view.setOutlineAmbientShadowColor(color);
        view.setOutlineSpotShadowColor(color);
    }
}
