// Stand-in for the gdxlite GL engine's (com.valberen.gdxlite, not served) shrunk math helper d_2 (MathUtils'
// random and clamp forms): only the members the app calls.
package com.valberen.gdxlite.math;

import java.util.Random;

public final class d_2 {
    private static final Random RANDOM = new Random();

    private d_2() {
    }

    /** A random float in [0, 1). */
    public static float k() {
        return RANDOM.nextFloat();
    }

    /** A random int in [0, range], both ends included. */
    public static int m(int range) {
        return RANDOM.nextInt(range + 1);
    }

    /** A random float in [start, end). */
    public static float l(float start, float end) {
        return start + RANDOM.nextFloat() * (end - start);
    }

    /** value clamped into [min, max]. */
    public static int c(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }
}
