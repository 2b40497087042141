// Stand-in for Glide's RoundedCorners under a shrunk name: rounds the corners through TransformationUtils.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class w_2 extends BitmapTransformation {
    private static final byte[] ID_BYTES = "w_2.RoundedCorners".getBytes(StandardCharsets.UTF_8);

    private final int roundingRadius;

    public w_2(int roundingRadius) {
        this.roundingRadius = roundingRadius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, roundingRadius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof w_2 && ((w_2) o).roundingRadius == roundingRadius;
    }

    @Override
    public int hashCode() {
        return 31 * w_2.class.hashCode() + roundingRadius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        messageDigest.update(ByteBuffer.allocate(4).putInt(roundingRadius).array());
    }
}
