package cache;

/** Where a hybrid web view keeps the resources it fetched, each for a limited time. */
public interface CacheStore {
    <K, V> V get(K key);

    <K> void put(K key, K value, int periodMillis);
}
