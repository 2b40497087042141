/*
 * Wraps another Glide bitmap transformation and forwards both the pixel work and the cache key to
 * it. As a result, the wrapper transforms, keys and compares exactly like the transformation it
 * holds.
 */
package s7;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

/**
 * A caller's own bitmap transformation (ImageOptions.customTransform), run before the loader's
 * rounded corners.
 */
public class CustomTransformation implements Transformation<Bitmap> {

    /**
     * Set once in the constructor; transform, the cache key, equals and hashCode all come from
     * this one object.
     */
    private final Transformation<Bitmap> custom;

    public CustomTransformation(Transformation<Bitmap> custom) {
        this.custom = custom;
    }

    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource,
            int outWidth, int outHeight) {
        return custom.transform(context, resource, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Only the wrapped transformation writes into the key, so wrappers around equal
        // transformations share cached results.
        custom.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        // Equal only to another wrapper whose wrapped transformation is equal, in step with
        // hashCode and the cache key.
        return o instanceof CustomTransformation && custom.equals(((CustomTransformation) o).custom);
    }

    @Override
    public int hashCode() {
        return custom.hashCode();
    }
}
