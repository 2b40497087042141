package app.cache2;

import com.nearme.common.proguard.annotations.DoNotProGuard;

/**
 * Interface to access caches by name.
 */
@DoNotProGuard
public interface CacheFactory {

    /**
     * Get the cache corresponding with the cacheName, return null if the cache could not be found
     * or created.
     */
    KeyValueCache getCache(String cacheName);
}
