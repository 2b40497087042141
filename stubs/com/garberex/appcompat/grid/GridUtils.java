// Stand-in for com.garberex.appcompat.grid.GridUtils (COUI kit, not served): screen-width classes of the responsive grid.
package com.garberex.appcompat.grid;

public final class GridUtils {
    private GridUtils() {
    }

    public static boolean isSmallScreenWidth(int screenWidthDp) {
        return screenWidthDp < 600;
    }
}
