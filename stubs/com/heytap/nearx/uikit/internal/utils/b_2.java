// Stand-in for the NearX UI kit's font-scale helper under its shrunk name (b_2.a): hands on to FontScaleUtil.
package com.heytap.nearx.uikit.internal.utils;

public final class b_2 {
    private b_2() {
    }

    /** textSize scaled by fontScale, capped at the given level (FontScaleUtil.scaleTextSize). */
    public static float a(float textSize, float fontScale, int maxLevel) {
        return FontScaleUtil.scaleTextSize(textSize, fontScale, maxLevel);
    }
}
