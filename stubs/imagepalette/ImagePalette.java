// Stand-in for the image palette under the name its callers import (imagepalette.ImagePalette): it hands
// on to androidx palette's Palette (from(bitmap) and a Builder with the same steps).
package imagepalette;

import android.graphics.Bitmap;

import androidx.palette.graphics.Palette;

public final class ImagePalette {
    private ImagePalette() {
    }

    public static Palette.Builder from(Bitmap bitmap) {
        return Palette.from(bitmap);
    }

    /** Palette's builder under this name; each step returns Palette's own builder. */
    public static final class Builder {
        private final Palette.Builder builder;

        public Builder(Bitmap bitmap) {
            builder = new Palette.Builder(bitmap);
        }

        public Palette.Builder maximumColorCount(int colors) {
            return builder.maximumColorCount(colors);
        }

        public Palette.Builder resizeBitmapArea(int area) {
            return builder.resizeBitmapArea(area);
        }

        public Palette.Builder clearFilters() {
            return builder.clearFilters();
        }

        public Palette.Builder setRegion(int left, int top, int right, int bottom) {
            return builder.setRegion(left, top, right, bottom);
        }

        public Palette generate() {
            return builder.generate();
        }
    }
}
