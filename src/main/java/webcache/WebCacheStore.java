package webcache;

import cache.CacheStore;

/** The web cache a host hands to its hybrid web view. */
public interface WebCacheStore extends CacheStore {
}
