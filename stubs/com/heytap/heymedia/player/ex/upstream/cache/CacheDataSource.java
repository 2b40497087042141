// Stand-in for com.heytap.heymedia.player.ex.upstream.cache.CacheDataSource (player SDK's repackaged upstream cache, not served): serves a key's bytes from the cache file while they last, then from upstream, writing what upstream gives to the sink.
package com.heytap.heymedia.player.ex.upstream.cache;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.heytap.heymedia.player.datasource.DataSpec;
import com.heytap.heymedia.player.ex.upstream.DataSource;
import com.heytap.heymedia.player.ex.upstream.TransferListener;

import java.io.IOException;

public final class CacheDataSource implements DataSource {

    /** Told how many bytes a read served from the cache. */
    public interface EventListener {
        void onCachedBytesRead(long cacheSizeBytes, long cachedBytesRead);
    }

    private final Cache cache;
    private final DataSource upstream;
    private final DataSource cacheReadSource;
    private final CacheDataSink cacheWriteSink;
    @Nullable
    private final EventListener eventListener;

    private DataSource current;
    private Uri uri;
    private String key;
    private long readPosition;
    private long bytesRemaining;

    /** flags: callers pass 0 (no option of the original is used). */
    public CacheDataSource(Cache cache, DataSource upstream, DataSource cacheReadSource,
                           CacheDataSink cacheWriteSink, int flags, @Nullable EventListener eventListener) {
        // The flags argument is ignored in this stub, whereas the SDK class reads its option bits
        // from it.
        this.cache = cache;
        this.upstream = upstream;
        this.cacheReadSource = cacheReadSource;
        this.cacheWriteSink = cacheWriteSink;
        this.eventListener = eventListener;
    }

    public Cache getCache() {
        return cache;
    }

    public DataSource getUpstreamDataSource() {
        return upstream;
    }

    public boolean isReadingFromCache() {
        return current == cacheReadSource;
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        upstream.addTransferListener(transferListener);
        cacheReadSource.addTransferListener(transferListener);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        key = dataSpec.key != null ? dataSpec.key : uri.toString();
        readPosition = dataSpec.position;
        long contentLength = cache.getContentLength(key);
        bytesRemaining = dataSpec.length != -1 ? dataSpec.length
                : contentLength != -1 ? contentLength - readPosition : -1;
        openNext();
        return bytesRemaining;
    }

    private void openNext() throws IOException {
        // Only one kept span starting at byte 0 is consulted here, whereas the SDK class can serve
        // any cached span at any position of the key.
        long cached = cache.getCachedLength(key);
        if (readPosition < cached) {
            current = cacheReadSource;
            long length = cached - readPosition;
            if (bytesRemaining != -1) {
                length = Math.min(length, bytesRemaining);
            }
            cacheReadSource.open(new DataSpec(Uri.fromFile(cache.getCacheFile(key)), readPosition, length, key));
        } else {
            current = upstream;
            DataSpec upstreamSpec = new DataSpec(uri, readPosition, bytesRemaining, key);
            long length = upstream.open(upstreamSpec);
            if (length != -1) {
                if (bytesRemaining == -1) {
                    bytesRemaining = length;
                }
                if (cache.getContentLength(key) == -1) {
                    cache.setContentLength(key, readPosition + length);
                }
            }
            cacheWriteSink.open(upstreamSpec, key);
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        if (current == null || bytesRemaining == 0) {
            return -1;
        }
        int read = current.read(buffer, offset, readLength);
        if (read > 0) {
            if (current == cacheReadSource) {
                if (eventListener != null) {
                    eventListener.onCachedBytesRead(cache.getCachedLength(key), read);
                }
            } else {
                cacheWriteSink.write(buffer, offset, read);
            }
            readPosition += read;
            if (bytesRemaining != -1) {
                bytesRemaining -= read;
            }
            return read;
        }
        if (read == -1 && current == cacheReadSource && bytesRemaining != 0) {
            // the kept bytes ran out: go on from upstream
            cacheReadSource.close();
            openNext();
            return read(buffer, offset, readLength);
        }
        return read;
    }

    @Override
    public void close() throws IOException {
        try {
            if (current != null) {
                current.close();
            }
        } finally {
            current = null;
            cacheWriteSink.close();
        }
    }
}
