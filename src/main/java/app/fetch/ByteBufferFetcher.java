/*
 * Hands Glide the same ByteBuffer each time, rewound to position zero so each reader starts from
 * the first byte. The nested factory builds one rewinder per buffer.
 */
package app.fetch;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Rewinds a ByteBuffer to its start each time it is handed out.
 */
public class ByteBufferFetcher implements DataRewinder<ByteBuffer> {
    public final ByteBuffer buffer;

    public ByteBufferFetcher(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public void cleanup() {
        // Do nothing.
    }

    /**
     * Only the position is reset, not the limit. The cast makes the call bind to
     * Buffer.position(int), which exists on every Java runtime, rather than the covariant
     * ByteBuffer override added later. Callers share this one buffer's position.
     */
    @NonNull
    @Override
    public ByteBuffer rewindAndGet() {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    /**
     * getDataClass tells Glide this factory handles ByteBuffer data, and build wraps each buffer
     * in a new rewinder.
     */
    public static class BufferFactory implements DataRewinder.Factory<ByteBuffer> {

        @NonNull
        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @NonNull
        @Override
        public DataRewinder<ByteBuffer> build(ByteBuffer data) {
            return new ByteBufferFetcher(data);
        }
    }
}
