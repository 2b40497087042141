package store;

import java.io.Serializable;

/**
 * One cached value as the caches keep it: the value's bytes, the version of the format they were
 * written in and when the entry stops being valid (0: never).
 */
public class CacheEntry implements Serializable {
    private static final long serialVersionUID = 1L;

    public final byte[] data;
    public final int version;
    public long expiresAt;

    public CacheEntry(byte[] data, int version) {
        this.data = data;
        this.version = version;
    }

    public boolean isExpired(long now) {
        return expiresAt > 0 && now >= expiresAt;
    }
}
