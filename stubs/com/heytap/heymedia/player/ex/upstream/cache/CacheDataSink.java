// Stand-in for com.heytap.heymedia.player.ex.upstream.cache.CacheDataSink (player SDK's repackaged upstream cache, not served): appends bytes read from upstream to the key's cache file, only when they continue what is kept.
package com.heytap.heymedia.player.ex.upstream.cache;

import com.heytap.heymedia.player.datasource.DataSpec;

import java.io.FileOutputStream;
import java.io.IOException;

public final class CacheDataSink {
    private final Cache cache;
    private FileOutputStream out;

    public CacheDataSink(Cache cache) {
        this.cache = cache;
    }

    /** Starts writing the bytes of dataSpec under key; a region that would leave a gap is not written. */
    public void open(DataSpec dataSpec, String key) throws IOException {
        close();
        if (dataSpec.position == cache.getCachedLength(key)) {
            out = new FileOutputStream(cache.getCacheFile(key), true);
        }
    }

    public void write(byte[] buffer, int offset, int length) throws IOException {
        if (out != null) {
            out.write(buffer, offset, length);
        }
    }

    public void close() throws IOException {
        if (out != null) {
            try {
                out.close();
            } finally {
                out = null;
            }
        }
    }
}
