package com.heytap.heymedia.player;

import com.heytap.heymedia.player.ex.upstream.cache.SimpleCache;

/**
 * Process-wide player settings: whether HTTP sources go through the download cache, and that cache.
 * Caching is off until setUseCache(true) (as DefaultCacheManagerImpl's message asks) and a cache is
 * set.
 */
public final class HeymediaPlayerConfig {
    private static final HeymediaPlayerConfig INSTANCE = new HeymediaPlayerConfig();

    private volatile boolean useCache;
    private volatile SimpleCache downloadCache;

    private HeymediaPlayerConfig() {
    }

    public static HeymediaPlayerConfig getInstance() {
        return INSTANCE;
    }

    /** Only true when caching was asked for and there is a cache to use. */
    public boolean isUseCache() {
        return useCache && downloadCache != null;
    }

    public void setUseCache(boolean useCache) {
        this.useCache = useCache;
    }

    public SimpleCache getDownloadCache() {
        return downloadCache;
    }

    public void setDownloadCache(SimpleCache downloadCache) {
        this.downloadCache = downloadCache;
    }
}
