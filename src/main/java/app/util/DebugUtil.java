package app.util;

/**
 * Small numeric checks of the drawing code.
 */
public final class DebugUtil {

    private DebugUtil() {
    }

    /** value limited to [min, max], e.g. clamp(300, 0, 255) is 255. */
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
