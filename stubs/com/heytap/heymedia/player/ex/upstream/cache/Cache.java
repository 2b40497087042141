// Stand-in for com.heytap.heymedia.player.ex.upstream.cache.Cache (player SDK's repackaged upstream cache, not served): media bytes kept on disk per key (the source URL), one span from the start of the resource.
package com.heytap.heymedia.player.ex.upstream.cache;

import java.io.File;
import java.io.IOException;
import java.util.NavigableSet;

public interface Cache {

    NavigableSet<CacheSpan> getCachedSpans(String key);

    /** Drops what is kept for the span's key. */
    void removeSpan(CacheSpan span);

    /** Whether [position, position + length) is kept; a length of -1 asks for any byte from position on. */
    boolean isCached(String key, long position, long length);

    /** Bytes kept for the key from its start. */
    long getCachedLength(String key);

    /** Total length of the resource, or -1 until a write learned it. */
    long getContentLength(String key);

    void setContentLength(String key, long length);

    /** The file that holds the key's bytes (it may not exist yet). */
    File getCacheFile(String key) throws IOException;
}
