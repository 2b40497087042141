// Stand-in for com.heytap.heymedia.player.ex.upstream.cache.CacheSpan (player SDK's repackaged upstream cache, not served): a region of a key's bytes in the cache.
package com.heytap.heymedia.player.ex.upstream.cache;

import androidx.annotation.NonNull;

public class CacheSpan implements Comparable<CacheSpan> {
    public final String key;
    public final long position;
    /** -1 when the region runs to the end. */
    public final long length;

    public CacheSpan(String key, long position, long length) {
        this.key = key;
        this.position = position;
        this.length = length;
    }

    @Override
    public int compareTo(@NonNull CacheSpan other) {
        int byKey = key.compareTo(other.key);
        return byKey != 0 ? byKey : Long.compare(position, other.position);
    }
}
