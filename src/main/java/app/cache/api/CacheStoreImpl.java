package app.cache.api;

import app.cache2.KeyValueCache;

/**
 * A cache that keeps values by key for its expiry time (milliseconds), which can be changed while
 * it runs (memory trimming halves it).
 */
public abstract class CacheStoreImpl implements CacheStore, KeyValueCache {
    protected volatile long expiry;

    @Override
    public void setExpiry(long expiry) {
        this.expiry = expiry;
    }

    @Override
    public long getExpiry() {
        return expiry;
    }
}
