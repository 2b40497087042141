/*
 * Adapts a bitmap Transformation to animated GIFs. It runs the wrapped transformation on the GIF's
 * first frame, then records both the transformation and the transformed frame on the same
 * GifDrawable, whose resource is returned as is. Disk-cache hashing, equality and hash codes all
 * delegate to the wrapped transformation, so two wrappers of equal transformations are treated as
 * one by Glide's keys.
 */
package app.gif;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import util.Preconditions;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.security.MessageDigest;

public class GifDrawableTransformation implements Transformation<GifDrawable> {
    public final Transformation<Bitmap> bitmapTransformation;

    public GifDrawableTransformation(Transformation<Bitmap> transformation) {
        // A null transformation is rejected at construction, so later calls need no null checks.
        this.bitmapTransformation = Preconditions.checkNotNull(transformation);
    }

    @NonNull
    @Override
    public Resource<GifDrawable> transform(
            @NonNull Context context,
            @NonNull Resource<GifDrawable> resource,
            int outWidth,
            int outHeight) {
        GifDrawable gifDrawable = resource.get();

        // 用第一帧构建一个 BitmapResource，交给位图变换处理
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Bitmap firstFrame = gifDrawable.getFirstFrame();
        // The wrapper shares the drawable's first-frame bitmap and the global pool, so recycling
        // it hands that bitmap to the pool.
        Resource<Bitmap> firstFrameResource = new BitmapResource(firstFrame, bitmapPool);

        // 变换结果与原资源不同时回收原资源，并将变换后的帧保存到 gifDrawable 中
        Resource<Bitmap> transformedResource = bitmapTransformation
                .transform(context, firstFrameResource, outWidth, outHeight);
        // A transformation that changes nothing returns the input resource itself. Recycling in
        // that case would free the bitmap that is still the result, so only a distinct result
        // triggers recycling.
        if (!firstFrameResource.equals(transformedResource)) {
            firstFrameResource.recycle();
        }
        Bitmap transformedFrame = transformedResource.get();
        // The drawable is updated in place rather than replaced, which is why the input resource
        // is returned below.
        gifDrawable.setFrameTransformation(bitmapTransformation, transformedFrame);

        return resource;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        bitmapTransformation.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof GifDrawableTransformation) {
            GifDrawableTransformation other = (GifDrawableTransformation) o;
            return bitmapTransformation.equals(other.bitmapTransformation);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return bitmapTransformation.hashCode();
    }
}
