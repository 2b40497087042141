/*
 * Defines a pluggable image loader that puts a URL into an ImageView and clears it. It also
 * defines ImageLoaderOptions, an immutable set of placeholder, error and scale settings created
 * from ImageLoaderOptionsBuilder.
 */
package app.ad.param;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 广告图片加载。
 */
public abstract class ImageLoader {
    /**
     * Options may be null; the meaning of the boolean result is left to the implementation.
     */
    public abstract boolean loadImage(@NonNull ImageView view, @NonNull String url, @Nullable ImageLoaderOptions options);

    public abstract void clearImage(@NonNull ImageView view);

    public static class ImageLoaderOptions {
        public final Drawable placeholder;
        /**
         * Resource ids default to 0, and scaleType to null, when the builder leaves them unset.
         */
        public final int placeholderRes;
        public final Drawable errorDrawable;
        public final int errorRes;
        public final ImageView.ScaleType scaleType;

        /**
         * Copies the five builder values as they are, nulls included.
         */
        public ImageLoaderOptions(ImageLoaderOptionsBuilder builder) {
            placeholder = builder.placeholder;
            placeholderRes = builder.placeholderRes;
            errorDrawable = builder.errorDrawable;
            errorRes = builder.errorRes;
            scaleType = builder.scaleType;
        }


        /**
         * Omits the two drawables and prints only the resource ids and the scale type.
         */
        @Override
        public String toString() {
            return "Options{" +
                    "placeholderRes=" + placeholderRes +
                    ", errorRes=" + errorRes +
                    ", scaleType=" + scaleType +
                    '}';
        }

        /**
         * Only placeholder has a setter; placeholderRes, errorDrawable, errorRes and scaleType are
         * assigned through the public fields.
         */
        public static class ImageLoaderOptionsBuilder {
            /** 占位符 */
            public Drawable placeholder;
            public int placeholderRes;
            public Drawable errorDrawable;
            public int errorRes;
            public ImageView.ScaleType scaleType;

            public ImageLoaderOptionsBuilder setPlaceholder(Drawable placeholder) {
                this.placeholder = placeholder;
                return this;
            }

            public ImageLoaderOptions build() {
                return new ImageLoaderOptions(this);
            }
        }
    }
}
