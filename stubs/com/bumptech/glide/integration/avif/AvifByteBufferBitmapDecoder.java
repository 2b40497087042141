// Stand-in for Glide's avif-integration AvifByteBufferBitmapDecoder (not served): takes AVIF images (ISO-BMFF "ftyp" box with an avif/avis brand) and decodes them with the platform decoder, which reads AVIF from Android 12 on.
package com.bumptech.glide.integration.avif;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.ByteBufferUtil;

import java.nio.ByteBuffer;

public final class AvifByteBufferBitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {
    private final BitmapPool bitmapPool;

    public AvifByteBufferBitmapDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean handles(ByteBuffer source, Options options) {
        return isAvif(source);
    }

    /**
     * The width, height and options are ignored here, unlike in Glide's decoder, and a null result
     * means the platform could not decode the bytes.
     */
    @Override
    public Resource<Bitmap> decode(ByteBuffer source, int width, int height, Options options) {
        byte[] bytes = ByteBufferUtil.toBytes(source);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return bitmap == null ? null : BitmapResource.obtain(bitmap, bitmapPool);
    }

    static boolean isAvif(ByteBuffer source) {
        ByteBuffer b = source.duplicate();
        if (b.remaining() < 12) {
            return false;
        }
        int p = b.position();
        if (b.get(p + 4) != 'f' || b.get(p + 5) != 't' || b.get(p + 6) != 'y' || b.get(p + 7) != 'p') {
            return false;
        }
        return b.get(p + 8) == 'a' && b.get(p + 9) == 'v' && b.get(p + 10) == 'i'
                && (b.get(p + 11) == 'f' || b.get(p + 11) == 's');
    }
}
