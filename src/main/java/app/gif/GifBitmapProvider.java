/*
 * Supplies the GIF decoder with bitmaps and with byte and int work buffers drawn from Glide pools,
 * and takes them back when the decoder releases them. Bitmaps always come from and go back to
 * bitmapPool, while arrays use arrayPool only when one was given.
 */
package app.gif;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class GifBitmapProvider implements GifDecoder.BitmapProvider {
    public final BitmapPool bitmapPool;

    /**
     * When null, arrays are freshly allocated and released arrays are simply dropped for the
     * garbage collector.
     */
    @Nullable
    public final ArrayPool arrayPool;

    public GifBitmapProvider(
            BitmapPool bitmapPool, @Nullable ArrayPool arrayPool) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }

    @Override
    @NonNull
    public byte[] obtainByteArray(int bufferSize) {
        if (arrayPool == null) {
            return new byte[bufferSize];
        }

        return arrayPool.get(bufferSize, byte[].class);
    }

    @Override
    @NonNull
    public Bitmap obtain(int width, int height, @NonNull Bitmap.Config config) {
        // getDirty skips clearing, so a reused bitmap can still hold pixels left from its earlier
        // use.
        return bitmapPool.getDirty(width, height, config);
    }

    @Override
    public void release(@NonNull Bitmap bitmap) {
        bitmapPool.put(bitmap);
    }

    @Override
    @NonNull
    public int[] obtainIntArray(int bufferSize) {
        if (arrayPool == null) {
            return new int[bufferSize];
        }

        return arrayPool.get(bufferSize, int[].class);
    }

    @Override
    public void release(@NonNull byte[] bytes) {
        if (arrayPool == null) {
            return;
        }

        arrayPool.put(bytes);
    }

    @Override
    public void release(@NonNull int[] array) {
        if (arrayPool == null) {
            return;
        }

        arrayPool.put(array);
    }


}
