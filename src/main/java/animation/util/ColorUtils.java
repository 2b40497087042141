/*
 * Blends two packed ARGB colours in linear light. blendArgb unpacks each channel to 0..1, decodes
 * red, green and blue with srgbToLinear, interpolates them, and re-encodes them with linearToSrgb
 * before repacking. Alpha is interpolated without any conversion.
 */
package animation.util;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;

/**
 * 颜色变换工具类
 *
 */

public class ColorUtils {
    /**
     * Standard sRGB decoding, linear below 0.04045 and a power curve with exponent 2.4 above it,
     * for values in 0..1.
     */
    public static float srgbToLinear(float srgbFloat) {
        return srgbFloat <= 0.04045F ? srgbFloat / 12.92F : (float) Math.pow((srgbFloat + 0.055F) / 1.055F, 2.4F);
    }

    public ColorUtils() {
    }

    /**
     * Inverse of srgbToLinear, where 0.41666666 is 1/2.4.
     */
    public static float linearToSrgb(float linearFloat) {
        return linearFloat <= 0.0031308F ? linearFloat * 12.92F : (float) (1.055F * Math.pow(linearFloat, 0.41666666F) - 0.055F);
    }

    /**
     * Ratios outside 0..1 are clamped by the early returns. Example: ratio 0.5 between opaque
     * black and white gives linear 0.5, which re-encodes to about 0.7354, and times 255 that
     * rounds to 188. The result is 0xFFBCBCBC rather than the plain average 0xFF808080.
     */
    public static int blendArgb(@FloatRange(from = 0.0D, to = 1.0D) float ratio, @ColorInt int rgb1, @ColorInt int rgb2) {
        if (rgb1 == rgb2) {
            return rgb1;
        } else if (ratio <= 0.0F) {
            return rgb1;
        } else if (ratio >= 1.0F) {
            return rgb2;
        } else {
            float a1 = (float) (rgb1 >> 24 & 255) / 255.0F;
            float r1 = srgbToLinear((float) (rgb1 >> 16 & 255) / 255.0F);
            float g1 = srgbToLinear((float) (rgb1 >> 8 & 255) / 255.0F);
            float b1 = srgbToLinear((float) (rgb1 & 255) / 255.0F);
            float a2 = (float) (rgb2 >> 24 & 255) / 255.0F;
            float r2 = srgbToLinear((float) (rgb2 >> 16 & 255) / 255.0F);
            float g2 = srgbToLinear((float) (rgb2 >> 8 & 255) / 255.0F);
            float b2 = srgbToLinear((float) (rgb2 & 255) / 255.0F);
            // alpha is interpolated linearly, without sRGB conversion
            float a = (a1 + ratio * (a2 - a1)) * 255.0F;
            float r = linearToSrgb(r1 + ratio * (r2 - r1)) * 255.0F;
            float g = linearToSrgb(g1 + ratio * (g2 - g1)) * 255.0F;
            float b = linearToSrgb(b1 + ratio * (b2 - b1)) * 255.0F;
            return Math.round(a) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
        }
    }
}
