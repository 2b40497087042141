/*
 * Holds the process-wide ThemeColorScheme that the color picker reads, and creates a built-in
 * default on first request. The default maps thirteen hue bands covering 0 to 360 degrees to fixed
 * colors, treats saturation or brightness from 0 to 0.2 as gray, and excludes no colors.
 */
package com.ixtavio.ca.ui.pictorial.utils;

import androidx.annotation.NonNull;

public class ThemeColorHolder {
    /**
     * A scheme stored here before the first getThemeColorScheme call replaces the default. Once
     * the field is non-null, it is returned as is.
     */
    public static ColorPickerUtils.ThemeColorScheme themeColorScheme = null;

    /**
     * The class-level lock keeps two threads calling at the same time from each building a
     * default.
     */
    public synchronized static ColorPickerUtils.ThemeColorScheme getThemeColorScheme() {
        if (themeColorScheme == null) {
            themeColorScheme = new DefaultThemeColorScheme();
        }
        return themeColorScheme;
    }

    public static class DefaultThemeColorScheme implements ColorPickerUtils.ThemeColorScheme {
        /**
         * The bands are ordered by hue, and the first match is used. Hue 10 maps to 0xFFCC5145 and
         * hue 330 maps to 0xFFCC4550.
         */
        public final ColorPickerUtils.ColorRange[] colorRanges = {
                new ColorPickerUtils.ColorRange(0, 19, 0xFFCC5145),
                new ColorPickerUtils.ColorRange(20, 39, 0xFFCC7E45),
                new ColorPickerUtils.ColorRange(40, 59, 0xFFCC9445),
                new ColorPickerUtils.ColorRange(60, 89, 0xFFAACC45),
                new ColorPickerUtils.ColorRange(90, 119, 0xFF67CC45),
                new ColorPickerUtils.ColorRange(120, 149, 0xFF45CC67),
                new ColorPickerUtils.ColorRange(150, 180, 0xFF44CCAA),
                new ColorPickerUtils.ColorRange(181, 209, 0xFF45A9CC),
                new ColorPickerUtils.ColorRange(210, 239, 0xFF4567CC),
                new ColorPickerUtils.ColorRange(240, 269, 0xFF6745CC),
                new ColorPickerUtils.ColorRange(270, 299, 0xFFAB45CC),
                new ColorPickerUtils.ColorRange(300, 329, 0xFFCC45AA),
                new ColorPickerUtils.ColorRange(330, 360, 0xFFCC4550),
        };

        /**
         * Empty, so isExcludedColor returns false for every color.
         */
        public final int[] excludedColors = {};

        @Override
        @NonNull
        public ColorPickerUtils.ColorRange[] getColorRanges() {
            return colorRanges;
        }

        @Override
        public int[] getExcludedColors() {
            return excludedColors;
        }

        @Override
        public float getGrayThresholdMax() {
            // Together with the minimum of 0, this makes [0, 0.2] the gray window for both
            // saturation and value.
            return 0.2f;
        }

        @Override
        public float getGrayThresholdMin() {
            return 0.0f;
        }
    }
}
