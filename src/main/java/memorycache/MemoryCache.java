/*
 * An in-memory LRU cache. An access-ordered LinkedHashMap holds the entries and a running count of
 * their data bytes. Each write evicts from the least recently used end until both the entry limit
 * and the size limit hold. Public operations synchronize on the instance.
 */
package memorycache;

import java.util.LinkedHashMap;
import java.util.Map;

import app.cache.api.CacheCodec;
import cacheapi.Cache;
import store.CacheEntry;

/**
 * A cache in memory: the least recently used entries go first once the entry limit or the byte
 * limit is passed.
 */
public class MemoryCache extends Cache {
    /**
     * With access order on, get and put move a key to the tail, so the head is always the least
     * recently used.
     */
    private final LinkedHashMap<String, CacheEntry> entries = new LinkedHashMap<>(16, 0.75f, true);
    private long bytes;

    public MemoryCache(CacheCodec<?, ?> codec) {
        super(codec);
    }

    @Override
    public void initialize() {
    }

    @Override
    public synchronized CacheEntry read(String key) {
        return entries.get(key);
    }

    @Override
    public synchronized void write(String key, CacheEntry entry) {
        CacheEntry old = entries.put(key, entry);
        if (old != null) {
            // The replaced entry's size is subtracted first, so bytes counts only live entries.
            bytes -= size(old);
        }
        bytes += size(entry);
        trim();
    }

    @Override
    public synchronized void delete(String key) {
        CacheEntry old = entries.remove(key);
        if (old != null) {
            bytes -= size(old);
        }
    }

    @Override
    public synchronized void clear() {
        entries.clear();
        bytes = 0;
    }

    private void trim() {
        // Example: with an entry limit of 2 holding a and b, reading a and then writing c evicts
        // b. An entry whose data alone exceeds the size limit empties the cache, itself included.
        while (!entries.isEmpty() && (entries.size() > config.getEntryLimit() || bytes > config.getMaxSize())) {
            Map.Entry<String, CacheEntry> eldest = entries.entrySet().iterator().next();
            bytes -= size(eldest.getValue());
            entries.remove(eldest.getKey());
        }
    }

    private static long size(CacheEntry entry) {
        // An entry with null data counts as zero bytes.
        return entry.data == null ? 0 : entry.data.length;
    }
}
