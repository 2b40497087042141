// Stand-in for androidx.palette.graphics.Palette (palette, not served): the main colors of a bitmap, counted on a 5-bit-per-channel histogram.
package androidx.palette.graphics;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import androidx.core.graphics.ColorUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Palette {
    public interface Filter {
        boolean isAllowed(int rgb, float[] hsl);
    }

    private final List<Swatch> mSwatches;
    private final Swatch mDominantSwatch;

    Palette(List<Swatch> swatches) {
        mSwatches = swatches;
        Swatch dominant = null;
        for (Swatch s : swatches) {
            if (dominant == null || s.getPopulation() > dominant.getPopulation()) {
                dominant = s;
            }
        }
        mDominantSwatch = dominant;
    }

    public static Builder from(Bitmap bitmap) {
        return new Builder(bitmap);
    }

    public List<Swatch> getSwatches() {
        return Collections.unmodifiableList(mSwatches);
    }

    public Swatch getDominantSwatch() {
        return mDominantSwatch;
    }

    public int getDominantColor(int defaultColor) {
        return mDominantSwatch != null ? mDominantSwatch.getRgb() : defaultColor;
    }

    public static final class Swatch {
        private final int mRgb;
        private final int mPopulation;
        private float[] mHsl;

        public Swatch(int color, int population) {
            mRgb = color;
            mPopulation = population;
        }

        public int getRgb() {
            return mRgb;
        }

        public float[] getHsl() {
            if (mHsl == null) {
                mHsl = new float[3];
            }
            ColorUtils.colorToHSL(mRgb, mHsl);
            return mHsl;
        }

        public int getPopulation() {
            return mPopulation;
        }

        @Override
        public String toString() {
            return "Swatch{rgb=#" + Integer.toHexString(mRgb) + ", population=" + mPopulation + '}';
        }
    }

    public static final class Builder {
        private static final int DEFAULT_RESIZE_BITMAP_AREA = 112 * 112;

        private final Bitmap mBitmap;
        private final List<Filter> mFilters = new ArrayList<>();
        private int mMaxColors = 16;
        private int mResizeArea = DEFAULT_RESIZE_BITMAP_AREA;
        private Rect mRegion;

        public Builder(Bitmap bitmap) {
            if (bitmap == null || bitmap.isRecycled()) {
                throw new IllegalArgumentException("Bitmap is not valid");
            }
            mBitmap = bitmap;
            // The library's default filter also drops hues near the red I-line; this one keeps
            // only the black and white lightness cutoffs.
            mFilters.add((rgb, hsl) -> hsl[2] > 0.05f && hsl[2] < 0.95f);
        }

        public Builder maximumColorCount(int colors) {
            mMaxColors = colors;
            return this;
        }

        /** The bitmap is scaled down to about this many pixels before its colors are counted. */
        public Builder resizeBitmapArea(int area) {
            // A zero or negative area falls back to the default here, while in the library it
            // turns off resizing by area.
            mResizeArea = area > 0 ? area : DEFAULT_RESIZE_BITMAP_AREA;
            return this;
        }

        public Builder clearFilters() {
            mFilters.clear();
            return this;
        }

        public Builder addFilter(Filter filter) {
            if (filter != null) {
                mFilters.add(filter);
            }
            return this;
        }

        public Builder setRegion(int left, int top, int right, int bottom) {
            mRegion = new Rect(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
            if (!mRegion.intersect(left, top, right, bottom)) {
                throw new IllegalArgumentException("The given region must intersect with the Bitmap's dimensions.");
            }
            return this;
        }

        public Palette generate() {
            Bitmap bitmap = mBitmap;
            Rect region = mRegion != null ? new Rect(mRegion) : new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            int area = bitmap.getWidth() * bitmap.getHeight();
            double scale = area > mResizeArea ? Math.sqrt(mResizeArea / (double) area) : 1;
            Bitmap scaled = bitmap;
            if (scale < 1) {
                scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) Math.ceil(bitmap.getWidth() * scale)),
                        Math.max(1, (int) Math.ceil(bitmap.getHeight() * scale)), false);
                region.set((int) Math.floor(region.left * scale), (int) Math.floor(region.top * scale),
                        Math.min((int) Math.ceil(region.right * scale), scaled.getWidth()),
                        Math.min((int) Math.ceil(region.bottom * scale), scaled.getHeight()));
            }
            int w = Math.max(0, region.width());
            int h = Math.max(0, region.height());
            int[] pixels = new int[w * h];
            if (w > 0 && h > 0) {
                scaled.getPixels(pixels, 0, w, region.left, region.top, w, h);
            }
            if (scaled != bitmap) {
                scaled.recycle();
            }
            Map<Integer, int[]> buckets = new HashMap<>();
            float[] hsl = new float[3];
            for (int pixel : pixels) {
                if (Color.alpha(pixel) < 128) {
                    continue;
                }
                int key = ((Color.red(pixel) >> 3) << 10) | ((Color.green(pixel) >> 3) << 5) | (Color.blue(pixel) >> 3);
                int[] sums = buckets.get(key);
                if (sums == null) {
                    sums = new int[4];
                    buckets.put(key, sums);
                }
                sums[0] += Color.red(pixel);
                sums[1] += Color.green(pixel);
                sums[2] += Color.blue(pixel);
                sums[3]++;
            }
            List<Swatch> swatches = new ArrayList<>();
            for (int[] sums : buckets.values()) {
                int rgb = Color.rgb(sums[0] / sums[3], sums[1] / sums[3], sums[2] / sums[3]);
                ColorUtils.colorToHSL(rgb, hsl);
                boolean allowed = true;
                for (Filter f : mFilters) {
                    if (!f.isAllowed(rgb, hsl)) {
                        allowed = false;
                        break;
                    }
                }
                if (allowed) {
                    swatches.add(new Swatch(rgb, sums[3]));
                }
            }
            // The library splits colors by median cut into at most maxColors boxes; here each
            // 5-bit bucket averages into its own swatch and the least populous are dropped, so
            // near-identical buckets are never merged.
            swatches.sort((a, b) -> Integer.compare(b.getPopulation(), a.getPopulation()));
            if (swatches.size() > mMaxColors) {
                swatches = new ArrayList<>(swatches.subList(0, mMaxColors));
            }
            return new Palette(swatches);
        }
    }
}
