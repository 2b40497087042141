package com.nearme.network.cache;

/**
 * How a request uses the offline cache: DEFAULT answers from the network and keeps the answer
 * (the cache serves when the network fails), FORCE_NETWORK neither reads nor stores, FORCE_CACHE
 * answers from the cache only.
 */
public final class CacheStrategy {
    public static final CacheStrategy DEFAULT = new CacheStrategy(false, false, false);
    public static final CacheStrategy FORCE_NETWORK = new CacheStrategy(true, true, false);
    public static final CacheStrategy FORCE_CACHE = new CacheStrategy(false, false, true);

    private final boolean noCache;
    private final boolean noStore;
    private final boolean forceUseOfflineCache;

    private CacheStrategy(boolean noCache, boolean noStore, boolean forceUseOfflineCache) {
        this.noCache = noCache;
        this.noStore = noStore;
        this.forceUseOfflineCache = forceUseOfflineCache;
    }

    public boolean noCache() {
        return noCache;
    }

    public boolean noStore() {
        return noStore;
    }

    public boolean isForceUseOfflineCache() {
        return forceUseOfflineCache;
    }
}
