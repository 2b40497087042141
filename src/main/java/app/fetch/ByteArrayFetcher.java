/*
 * Wraps a byte array as a Glide Resource. get returns the stored array itself, and getSize reports
 * its length in bytes. The constructor passes the array through Preconditions.checkNotNull before
 * storing it.
 */
package app.fetch;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import util.Preconditions;

/**
 * A resource that wraps a byte[].
 */
public class ByteArrayFetcher implements Resource<byte[]> {
    public final byte[] bytes;

    public ByteArrayFetcher(byte[] bytes) {
        this.bytes = Preconditions.checkNotNull(bytes);
    }

    /**
     * No pooled memory backs the array, so recycling leaves it to garbage collection.
     */
    @Override
    public void recycle() {
        // Do nothing.
    }

    @NonNull
    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @NonNull
    @Override
    public byte[] get() {
        return bytes;
    }

    @Override
    public int getSize() {
        return bytes.length;
    }
}
