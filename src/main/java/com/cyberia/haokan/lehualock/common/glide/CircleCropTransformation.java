/*
 * Passes each loaded bitmap to Glide's circleCrop, which draws it scaled into a circle of the
 * target size and leaves the corners transparent. A fixed string identifies the transformation, so
 * Glide can cache and reuse the cropped result.
 */
package com.cyberia.haokan.lehualock.common.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Crops a loaded image to a circle (avatars).
 */
public class CircleCropTransformation extends BitmapTransformation {

    private static final String ID = "com.cyberia.haokan.lehualock.common.glide.CircleCropTransformation";
    /**
     * The ID's bytes, computed once instead of on each cache-key update.
     */
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    /**
     * The context is not used.
     */
    public CircleCropTransformation(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Only the ID goes into the key, so every instance gives the same disk-cache key part; if
        // the crop's look changes, the ID must change too, or old cached circles are reused.
        messageDigest.update(ID_BYTES);
    }

    @Override
    public boolean equals(Object o) {
        // Any two instances are equal, which matches the shared hashCode and cache key, so Glide's
        // memory cache can hit across instances.
        return o instanceof CircleCropTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
