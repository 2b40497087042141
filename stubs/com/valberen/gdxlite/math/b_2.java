// Stand-in for the gdxlite GL engine's (com.valberen.gdxlite, not served) shrunk math helper b_2: GLSL's smoothstep.
package com.valberen.gdxlite.math;

public final class b_2 {
    private b_2() {
    }

    /** smoothstep(edge0, edge1, x): 0 below edge0, 1 above edge1, a smooth Hermite curve between. */
    public static float b(float edge0, float edge1, float x) {
        float t = Math.max(0f, Math.min(1f, (x - edge0) / (edge1 - edge0)));
        return t * t * (3f - 2f * t);
    }
}
