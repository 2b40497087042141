package app.cache2;

import com.nearme.common.proguard.annotations.DoNotProGuard;

/**
 * Marker type that adds no methods to CacheFactory.
 */
@DoNotProGuard
public interface DefaultCacheFactory extends CacheFactory {
// Do nothing here since the methods are already defined in parent
}
