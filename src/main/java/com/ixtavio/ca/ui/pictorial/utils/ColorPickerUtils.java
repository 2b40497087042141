/*
 * Derives one theme color from a bitmap. It counts every pixel's exact ARGB value and keeps the
 * most frequent color that passes the scheme's saturation, brightness and exclusion tests. It then
 * maps that color's hue to the fixed color of the first matching ColorRange. getImageThemeColor
 * drives the chain getDominantColor, findThemeColor, findHueThemeColor, and stores nonzero results
 * in a static cache keyed by image id. Zero means "no color": it is not cached, and a cached zero
 * is ignored.
 */
package com.ixtavio.ca.ui.pictorial.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import logging.Logger2;

public class ColorPickerUtils {
    private final static String TAG = "ColorPickerUtils";

    private static final int IMAGE_SIZE_THRESHOLD = 100;

    /**
     * getCachedColor and putCachedColor lock on this map for every read and write. The constructor
     * argument is only an initial capacity.
     */
    public static final Map<String, Integer> colorCache = new HashMap<>(IMAGE_SIZE_THRESHOLD);

    @Nullable
    public static Integer getCachedColor(String key) {
        synchronized (colorCache) {
            return colorCache.get(key);
        }
    }

    public static void putCachedColor(String key, int value) {
        synchronized (colorCache) {
            // A full cache is emptied at once rather than losing single entries. With 100 entries
            // stored, the next put clears them all and leaves only the new one.
            if (colorCache.size() >= IMAGE_SIZE_THRESHOLD) {
                // 清空放不下
                colorCache.clear();
            }
            colorCache.put(key, value);
        }
    }

    public static int getImageThemeColor(@NonNull Bitmap bmp, @Nullable String imageId, @NonNull ThemeColorScheme scheme) {
        // 尝试从缓存中获取颜色
        if (imageId != null) {
            Integer cacheResult = getCachedColor(imageId);
            if (cacheResult != null && cacheResult != 0) {
                return cacheResult;
            }
        }

        if (bmp.isRecycled()) {
            Logger2.warn(TAG, "getImageThemeColor: bmp is null !");
            return 0;
        }

        long bt = System.currentTimeMillis();
        int pickColor = getDominantColor(bmp, imageId, scheme);
        // 应用主题颜色转换
        int finalColor = findHueThemeColor(pickColor, imageId, scheme);
        Logger2.debugArgs(TAG, "getImageThemeColor imageId: ", imageId, " ,pickColor=", Integer.toHexString(pickColor), " ,finalColor=", Integer.toHexString(finalColor), " ,cost=", System.currentTimeMillis()-bt,"ms");
        if (imageId != null && finalColor != 0) {
            // 缓存主题色
            putCachedColor(imageId, finalColor);
        }
        return finalColor;
    }

    /**
     * 统计颜色，得出主题色
     */
    public static int getDominantColor(@NonNull Bitmap bmp, @Nullable String imageId, @NonNull ThemeColorScheme scheme) {
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        // 性能监控
        long st = System.currentTimeMillis();

        // 存储颜色及其出现次数
        Map<Integer, Integer> colorCounter = new HashMap<>();
        // All pixels are read into one array, so memory grows with width*height: a 1080x1920
        // bitmap needs about two million ints.
        int[] pixels = new int[width * height];
        bmp.getPixels(pixels, 0, width, 0, 0, width, height);
        // 存储当前最多颜色
        int theMostColor = 0;
        // 存储当前最多颜色的出现次数
        int maxCount = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int color = pixels[y * width + x];
                // The first color seen sets the maximum; later colors replace it only with a
                // higher count.
                if (colorCounter.containsKey(color)) {
                    int count = colorCounter.get(color) + 1;
                    colorCounter.put(color, count);
                    // 找出出现次数最多的颜色
                    if (count > maxCount) {
                        maxCount = count;
                        theMostColor = color;
                    }
                } else {
                    colorCounter.put(color, 1);
                    if (maxCount == 0) {
                        maxCount = 1;
                        theMostColor = color;
                    }
                }
            }
        }
        Logger2.debugArgs(TAG, "getImageThemeColor: ", imageId, ": " + "size: ", width, "x", height, ", " + "statColor cost: ", (System.currentTimeMillis() - st) + "ms");
        st = System.currentTimeMillis();
        // The most frequent color is both the first candidate and the fallback, so an image with
        // no usable color still returns its most common one.
        int pickColor = findThemeColor(colorCounter, theMostColor, theMostColor, scheme);
        Logger2.debugArgs(TAG, "getImageThemeColor: ", imageId, ": " + "find theme color cost: ", System.currentTimeMillis() - st, "ms");
        return pickColor;
    }

    /**
     * 主题色亮度精细化
     */
    public static int findThemeColor(Map<Integer, Integer> colorCounter, int fromColor, int defaultColor, @NonNull ThemeColorScheme scheme) {
        // When the top color fails, the counted colors are tried in descending count order and the
        // first usable one wins.
        if (isUsableColor(fromColor, scheme)) {
            return fromColor;
        } 
        else {
            List<Map.Entry<Integer, Integer>> sortedEntries = sortEntriesByCount(colorCounter);
            for (Map.Entry<Integer, Integer> entry : sortedEntries) {
                int color = entry.getKey();
                if (isUsableColor(color, scheme)) {
                    return color;
                }
            }
        }

        return defaultColor;
    }


    /**
     * Rejects a color whose saturation or value lies in the scheme's gray window, then one listed
     * as excluded. With the default window of 0 to 0.2, pure red (s=1, v=1) passes, any gray fails
     * on s=0, and 0xFF300000 fails on v of about 0.19.
     */
    public static boolean isUsableColor(int color, @NonNull ThemeColorScheme scheme) {
        // 提取颜色的灰度和亮度
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        float s = hsv[1];
        float v = hsv[2];
        // 检查灰度范围
        if ((s >= scheme.getGrayThresholdMin() && s <= scheme.getGrayThresholdMax())) {
            // 灰色
            return false;
        }
        // 检查亮度范围
        if (v >= scheme.getGrayThresholdMin() && v <= scheme.getGrayThresholdMax()) {
            return false;
        }
        // 检查是否需要排除该颜色
        return !isExcludedColor(color, scheme);
    }

    /**
     * 主题色跳跃式调整
     */
    public static int findHueThemeColor(int color, String imageId, @NonNull ThemeColorScheme scheme) {
        // Only the hue decides the result; the input's saturation and brightness are ignored. With
        // the default ranges, a hue of 200 falls in 181 to 209 and returns 0xFF45A9CC.
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        float colorH = hsv[0];
        // Ranges are tried in array order with both ends inclusive, and the first match wins. A
        // hue outside all ranges returns 0, which getImageThemeColor treats as no color.
        for (ColorRange range : scheme.getColorRanges()) {
            if (colorH >= range.hueStart && colorH <= range.hueEnd) {
                Logger2.debugArgs(TAG, "applyThemeColorTransformation, image Id=", imageId, "pickColor=", Integer.toHexString(color), ",colorH=", colorH);
                return range.themeColor;
            }
        }
        return 0;
    }


    /**
     * Returns null, not an empty list, for a null or empty map. Collections.sort is stable, so
     * equal counts keep the HashMap's iteration order, which is not defined.
     */
    public static List<Map.Entry<Integer, Integer>> sortEntriesByCount(Map<Integer, Integer> colorCounts) {
        List<Map.Entry<Integer, Integer>> sortedEntries = null;
        if (colorCounts != null && colorCounts.size() != 0) {
            sortedEntries = new ArrayList<>(colorCounts.entrySet());
            Collections.sort(sortedEntries, new Comparator<Map.Entry<Integer, Integer>>() {
                @Override
                public int compare(Map.Entry<Integer, Integer> o1, Map.Entry<Integer, Integer> o2) {
                    return o2.getValue().compareTo(o1.getValue());
                }
            });
        }
        return sortedEntries;
    }

    /**
     * Matching is exact int equality, so alpha must match too. A null or empty list excludes
     * nothing.
     */
    public static boolean isExcludedColor(@ColorInt int color, @NonNull ThemeColorScheme scheme) {
        int[] excludedColors = scheme.getExcludedColors();
        if (excludedColors == null || excludedColors.length == 0) {
            return false;
        }
        for (int excludedColor : excludedColors) {
            if (color == excludedColor) {
                return true;
            }
        }
        return false;
    }

    /**
     * Supplies the tuning used above: one window in [0,1] applied to both saturation and value,
     * the hue-to-color table, and the colors to skip.
     */
    public interface ThemeColorScheme {
        // 灰度范围的最小值
        float getGrayThresholdMin();

        // 灰度范围的最大值
        float getGrayThresholdMax();

        // 色相区间及其对应的主题色
        @NonNull
        ColorRange[] getColorRanges();

        // 排除的颜色列表
        int[] getExcludedColors();
    }

    /**
     * Maps a hue interval in degrees, inclusive at both ends, to the color returned for any hue
     * inside it.
     */
    public static class ColorRange {
        public float hueStart;
        public float hueEnd;
        public int themeColor;

        public ColorRange(float hueStart, float hueEnd, int themeColor) {
            this.hueStart = hueStart;
            this.hueEnd = hueEnd;
            this.themeColor = themeColor;
        }
    }
}
