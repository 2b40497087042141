// Stand-in for the gdxlite GL engine's (com.valberen.gdxlite, not served) MathUtils: only the members the app calls.
package com.valberen.gdxlite.math;

public final class MathUtils {
    private MathUtils() {
    }

    public static int clamp(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }
}
