package com.ixtavio.ca.ui.pictorial.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.ColorInt;

import com.ixtavio.ca.ui.pictorial.R;

/**
 * Colours of the pictorial ad views: the accent colour for day and night (the system's dynamic
 * accent where the system has one, else the theme's colorAccent) and alpha blending.
 */
public final class ColorUtils2 {

    private ColorUtils2() {
    }

    /** The accent colour for light mode. */
    @ColorInt
    public static int getDayAccentColor(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return context.getResources().getColor(android.R.color.system_accent1_600, null);
        }
        return getThemeAccentColor(context);
    }

    /** The accent colour for dark mode. */
    @ColorInt
    public static int getNightAccentColor(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return context.getResources().getColor(android.R.color.system_accent1_200, null);
        }
        return getThemeAccentColor(context);
    }

    /** The colour with its alpha replaced by alpha (0..255). */
    @ColorInt
    public static int withAlpha(@ColorInt int color, int alpha) {
        return Color.argb(Math.max(0, Math.min(255, alpha)), Color.red(color), Color.green(color), Color.blue(color));
    }

    /** The app score's colour where the accent colour is off: the theme's own accent. */
    @ColorInt
    public static int getScoreTextColor(Context context) {
        return getThemeAccentColor(context);
    }

    /** Subtitle text: 38% white at night, 38% black by day (the title is 54%). */
    @ColorInt
    public static int getSubTitleColor(Context context, boolean nightMode) {
        return nightMode ? 0x61FFFFFF : 0x61000000;
    }

    /** Main text: 85% white at night, 85% black by day. */
    @ColorInt
    public static int getTextPrimaryColor(Context context, boolean nightMode) {
        return nightMode ? 0xD9FFFFFF : 0xD9000000;
    }

    /** The list-image placeholder colour of the mode, shown while an image loads. */
    public static Drawable getPlaceHolderDrawable(Context context, boolean nightMode) {
        return new ColorDrawable(context.getResources().getColor(nightMode
                ? R.color.ca_list_image_place_holder_night : R.color.ca_list_image_place_holder_day, null));
    }

    /** The app icon shown while an ad's icon loads or when it has none: the small-video placeholder of the mode. */
    public static Drawable getAppIconPlaceholder(Context context, boolean nightMode) {
        return context.getResources().getDrawable(nightMode
                ? R.drawable.ic_ca_small_video_placeholder_night : R.drawable.ic_ca_small_video_placeholder_day, null);
    }

    private static int getThemeAccentColor(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        try {
            return a.getColor(0, Color.BLACK);
        } finally {
            a.recycle();
        }
    }

    /** Whether the context's configuration is in night mode. */
    public static boolean isNightMode(Context context) {
        return context != null && (context.getResources().getConfiguration().uiMode
                & android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * An accent colour taken from a picture: the mean hue of its most colourful pixels (sampled on a
     * grid), given a saturation and brightness a button can carry. Null when the picture is missing
     * or has no colourful pixels.
     */
    @androidx.annotation.Nullable
    public static Integer pickAccentColor(android.graphics.Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return null;
        }
        int step = Math.max(1, Math.max(bitmap.getWidth(), bitmap.getHeight()) / 48);
        float[] hsv = new float[3];
        double sumX = 0, sumY = 0, weight = 0;
        for (int y = 0; y < bitmap.getHeight(); y += step) {
            for (int x = 0; x < bitmap.getWidth(); x += step) {
                int pixel = bitmap.getPixel(x, y);
                if (Color.alpha(pixel) < 128) {
                    continue;
                }
                Color.colorToHSV(pixel, hsv);
                if (hsv[1] < 0.25f || hsv[2] < 0.2f) {
                    continue;
                }
                double w = hsv[1] * hsv[2];
                double rad = Math.toRadians(hsv[0]);
                sumX += Math.cos(rad) * w;
                sumY += Math.sin(rad) * w;
                weight += w;
            }
        }
        if (weight <= 0) {
            return null;
        }
        float hue = (float) Math.toDegrees(Math.atan2(sumY, sumX));
        if (hue < 0) {
            hue += 360f;
        }
        return Color.HSVToColor(new float[]{hue, 0.6f, 0.75f});
    }
}
