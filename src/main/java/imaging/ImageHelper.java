/*
 * A Glide bitmap transformation that hands each loaded bitmap to TransformationUtils.circleCrop at
 * the requested output size. Every instance is equal to every other, hashes to the class name and
 * writes the same bytes to the disk cache key, so Glide treats them all as one transformation.
 */
package imaging;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * The avatar transformation of the search lists: crops the loaded picture to a circle.
 */
public class ImageHelper extends BitmapTransformation {
    /**
     * No parameter changes the result, so one fixed key serves all instances.
     */
    private static final byte[] ID_BYTES = "imaging.ImageHelper".getBytes(Charset.forName("UTF-8"));

    /**
     * The context is not kept.
     */
    public ImageHelper(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageHelper;
    }

    @Override
    public int hashCode() {
        return ImageHelper.class.getName().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
