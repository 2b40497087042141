/*
 * A Glide bitmap transformation that shrinks the source by an integer sampling factor and blurs
 * the smaller copy with StackBlur at the given radius. equals, hashCode and the disk cache key are
 * all built from radius and sampling, so instances with equal values share cached results.
 */
package com.ixtavio.ca.ui.pictorial.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

import cachekey.Charsets2;

public class BlurTransformation extends BitmapTransformation {
    private static final int VERSION = 1;
    /**
     * Part of every disk cache key, so changing VERSION changes all keys and stops reuse of
     * results cached under the old ones.
     */
    private static final String ID = "com.ixtavio.ca.video.BlurTransformation." + VERSION;

    public final int radius;
    public final int sampling;

    public BlurTransformation() {
        this(25, 1);
    }

    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The default instance writes ID followed by "25,1". The comma keeps radius 2 with
        // sampling 51 apart from radius 25 with sampling 1.
        messageDigest.update((ID + radius + "," + sampling).getBytes(Charsets2.CHARSET));
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Integer division; sampling must be at least 1, and a side smaller than sampling is kept
        // at 1.
        int scaledWidth = Math.max(1, width / sampling);
        int scaledHeight = Math.max(1, height / sampling);

        // The output size comes from the source size and sampling alone; outWidth and outHeight
        // are not used.
        Bitmap bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);

        bitmap.setDensity(toTransform.getDensity());

        Canvas canvas = new Canvas(bitmap);
        // Example: with sampling 4, a 1080x1920 source gets a 270x480 bitmap, and the 0.25 scale
        // makes drawing the source at full size fill it exactly. The filter flag smooths the
        // downscale.
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);

        return StackBlur.blur(bitmap, radius, true);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof BlurTransformation) {
            BlurTransformation other = (BlurTransformation) o;
            return other.radius == radius && other.sampling == sampling;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal instances hash equally. The defaults give
        // 25000 + 1252611898 + 10 = 1252636908.
        return radius * 1000 + 1252611898 + sampling * 10;
    }

    @Override
    public String toString() {
        return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
    }

}
