/*
 * Creates HttpEngine instances through a builder that takes only the cache provider.
 */
package network.engine;

import com.nearme.network.cache.CacheProvider;

/** Makes the network engine. */
public final class EngineFactory {
    private EngineFactory() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Each call makes a new, separate engine.
         */
        public HttpEngine build(CacheProvider cacheProvider) {
            return new HttpEngine(cacheProvider);
        }
    }
}
