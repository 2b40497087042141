/*
 * Parses colour strings with a fallback and replaces a colour's alpha; several public names are
 * aliases that delegate to one implementation.
 */
package com.nearme.utils;

import android.graphics.Color;
import android.text.TextUtils;

public class ColorUtil {

    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    /**
     * Null or empty counts as invalid; otherwise validity is whether Color.parseColor throws
     * IllegalArgumentException.
     */
    public static boolean isInvalidColor(String s) {
        if (TextUtils.isEmpty(s)) {
            return true;
        }
        try {
            Color.parseColor(s);
            return false;
        } catch (IllegalArgumentException e) {
            return true;
        }
    }

    public static int parseColor(String s, int fallback) {
        return isInvalidColor(s) ? fallback : Color.parseColor(s);
    }

    public static int applyAlpha(int color, float alpha) {
        return withAlpha(color, alpha);
    }

    public static int withAlpha(int color, float alpha) {
        // The alpha is clamped to [0,1] and scaled to 0–255, e.g. 0.5 gives round(127.5) = 128;
        // the colour's own alpha is discarded.
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
        return (color & 0x00FFFFFF) | (a << 24);
    }

    public static float[] colorToHsv(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        return hsv;
    }

    public static float[] toHsv(int color) {
        return colorToHsv(color);
    }
}
