// Stand-in for com.heytap.nearx.uikit.internal.utils.FontScaleUtil (NearX UI kit, not served): scales a text size by the font scale, capped at a level.
package com.heytap.nearx.uikit.internal.utils;

public final class FontScaleUtil {
    private static final float[] LEVELS = {0.9f, 1.0f, 1.1f, 1.25f, 1.45f, 1.65f};

    private FontScaleUtil() {
    }

    /** textSize scaled by fontScale, but never past the scale of the given level. */
    public static float scaleTextSize(float textSize, float fontScale, int maxLevel) {
        int level = Math.max(0, Math.min(maxLevel, LEVELS.length - 1));
        return textSize * Math.min(fontScale, LEVELS[level]);
    }

    /** The same for a size in whole pixels. */
    public static float scaleTextSize(int textSize, float fontScale, int maxLevel) {
        return scaleTextSize((float) textSize, fontScale, maxLevel);
    }
}
