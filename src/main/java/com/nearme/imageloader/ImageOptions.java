package com.nearme.imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import com.bumptech.glide.load.Transformation;

import p7.ImageLoadListener;

/**
 * How one image is loaded (size, quality, caching, animation, listener), made with its Builder.
 * A size of -1 means the target view's size. cacheKey names the options that shape the Glide
 * request, so equal options share one request setup.
 */
public class ImageOptions {
    public int width = -1;
    public int height = -1;
    public boolean keepOriginalUrl;
    public boolean dynamicWebp;
    public int urlMode;
    public int urlOption;
    public ImageQuality quality = ImageQuality.DEFAULT;
    public boolean diskCacheEnabled = true;
    public boolean memoryCacheEnabled = true;
    public boolean transitionEnabled;
    public FadeOptions fadeOptions;
    public Drawable placeholderDrawable;
    public int placeholderResId;
    public int errorResId;
    public String signature;
    public RoundCornerOptions roundCornerOptions;
    public Transformation<Bitmap> customTransform;
    public ImageLoadListener listener;
    public long loadTimeoutMillis;
    public String cacheKey;
    /** When the last load with these options started (uptime ms), 0 before any. */
    public long loadStartTime;

    public void markLoadStart() {
        loadStartTime = SystemClock.uptimeMillis();
    }

    @Override
    public String toString() {
        return "ImageOptions{" + cacheKey + ", listener=" + listener + "}";
    }

    public static class Builder {
        private final ImageOptions options = new ImageOptions();

        public Builder setSize(int width, int height) {
            options.width = width;
            options.height = height;
            return this;
        }

        /** Whether animated images (GIF, animated WebP) keep their animation. */
        public Builder setGif(boolean gif) {
            options.dynamicWebp = gif;
            return this;
        }

        public Builder setCache(boolean cache) {
            options.diskCacheEnabled = cache;
            return this;
        }

        /** The size to load at (the name Glide gives it); same as setSize. */
        public Builder override(int width, int height) {
            return setSize(width, height);
        }

        /** The size to load at; same as setSize (0: that side follows the image's aspect). */
        public Builder overrideSize(int width, int height) {
            return setSize(width, height);
        }

        /** Whether the address is loaded as given, without size or format parameters added. */
        public Builder urlOriginal(boolean original) {
            options.keepOriginalUrl = original;
            return this;
        }

        public Builder enableDiskCache(boolean enable) {
            return setCache(enable);
        }

        public Builder errorRes(int resId) {
            options.errorResId = resId;
            return this;
        }

        public Builder setPlaceholder(int resId) {
            options.placeholderResId = resId;
            return this;
        }

        public Builder enableMemoryCache(boolean enable) {
            options.memoryCacheEnabled = enable;
            return this;
        }

        public Builder setQuality(ImageQuality quality) {
            options.quality = quality;
            return this;
        }

        /** Whether the image fades in. */
        public Builder setAnimate(boolean animate) {
            options.transitionEnabled = animate;
            return this;
        }

        /** Whether the image is cropped to a circle (false keeps any rounding already set). */
        public Builder setCircle(boolean circle) {
            if (circle && options.roundCornerOptions == null) {
                options.roundCornerOptions = new RoundCornerOptions();
            }
            if (options.roundCornerOptions != null) {
                options.roundCornerOptions.circle = circle;
            }
            return this;
        }

        public Builder setListener(ImageLoadListener listener) {
            options.listener = listener;
            return this;
        }

        public ImageOptions build() {
            RoundCornerOptions round = options.roundCornerOptions;
            options.cacheKey = options.width + "x" + options.height
                + "|q=" + options.quality
                + "|disk=" + options.diskCacheEnabled
                + "|mem=" + options.memoryCacheEnabled
                + "|webp=" + options.dynamicWebp
                + "|ph=" + options.placeholderResId + "," + options.placeholderDrawable
                + "|err=" + options.errorResId
                + "|sig=" + options.signature
                + "|round=" + (round == null ? null : round.radiusDp + "," + round.circle + ","
                    + round.topLeft + round.topRight + round.bottomLeft + round.bottomRight + ","
                    + round.borderWidth + "," + round.borderColor + "," + round.backgroundColor + ","
                    + round.centerCrop);
            return options;
        }

        /** Whether the url is loaded as is, under the name the wallpaper adapters call. */
        public Builder isUrlOriginal(boolean original) {
            return urlOriginal(original);
        }

        /** Whether the image is cut to a circle, under the name the guide card adapter calls. */
        public Builder setCircleCrop(boolean circle) {
            return setCircle(circle);
        }
    }
}
