/*
 * Cache contract with a generic get, put, and put with a per-entry int expiry.
 */
package app.cache2;

import com.nearme.common.proguard.annotations.DoNotProGuard;

@DoNotProGuard
public interface KeyValueCache {
    <K, V> V get(K k);

    <K, V> void put(K k, V v);

    <K> void put(K k, K k2, int i);
}
