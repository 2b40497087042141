/*
 * Wraps a bitmap transformation so it can be applied to an animated WebP drawable. The drawable's
 * current frame is pulled out and run through the wrapped transformation. The result goes back
 * into a new drawable. The cache key, equality and hash all come from the wrapped transformation,
 * so Glide treats two wrappers around equal transformations as the same transformation.
 */
package u7;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

import w7.AnimatedWebpDrawable;

/**
 * Applies a bitmap transformation (rounded corners) to an animated WebP's frame.
 */
public class AnimatedWebpTransformation implements Transformation<AnimatedWebpDrawable> {

    /**
     * The transformation that does the real work on the frame; the cache key, equality and hash of
     * this wrapper depend on it alone.
     */
    private final Transformation<Bitmap> wrapped;

    public AnimatedWebpTransformation(Transformation<Bitmap> wrapped) {
        this.wrapped = wrapped;
    }

    @NonNull
    @Override
    public Resource<AnimatedWebpDrawable> transform(@NonNull Context context,
            @NonNull Resource<AnimatedWebpDrawable> resource, int outWidth, int outHeight) {
        // With no frame there is nothing to transform, so the incoming resource is handed back as
        // it is.
        Bitmap frame = resource.get().getFrame();
        if (frame == null) {
            return resource;
        }
        // The frame is wrapped as a pooled bitmap resource because Glide's bitmap transformations
        // take and return Resource<Bitmap>.
        Resource<Bitmap> frameResource = BitmapResource.obtain(frame, Glide.get(context).getBitmapPool());
        Resource<Bitmap> transformed = wrapped.transform(context, frameResource, outWidth, outHeight);
        // An unchanged bitmap means the transformation had nothing to do, so the original drawable
        // resource is returned and no new one is built.
        if (transformed.get() == frame) {
            return resource;
        }
        // Only the transformed still bitmap goes into the new drawable, held in a SimpleResource.
        return new SimpleResource<>(new AnimatedWebpDrawable(transformed.get()));
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        wrapped.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AnimatedWebpTransformation && wrapped.equals(((AnimatedWebpTransformation) o).wrapped);
    }

    @Override
    public int hashCode() {
        return wrapped.hashCode();
    }
}
