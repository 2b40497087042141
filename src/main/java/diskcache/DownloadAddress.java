/*
 * Puts a MemoryCache in front of a DiskCache built from the same codec. A read that misses memory
 * falls back to disk and copies any hit into memory. Writes, deletes, clears and config changes go
 * to both layers, memory first.
 */
package diskcache;

import app.cache.api.CacheCodec;
import cacheapi.Cache;
import cacheconfig.BrowseAnimations;
import memorycache.MemoryCache;
import store.CacheEntry;

/**
 * A cache in memory over files: reads hit memory first and fill it from the files; writes go to
 * both.
 */
public class DownloadAddress extends Cache {
    private final MemoryCache memory;
    private final DiskCache disk;

    public DownloadAddress(CacheCodec<?, ?> codec) {
        super(codec);
        memory = new MemoryCache(codec);
        disk = new DiskCache(codec);
    }

    @Override
    public void setConfig(BrowseAnimations config) {
        // Both layers get the same config, so their directory and limits match.
        super.setConfig(config);
        memory.setConfig(config);
        disk.setConfig(config);
    }

    @Override
    public void initialize() {
        memory.initialize();
        disk.initialize();
    }

    @Override
    public CacheEntry read(String key) {
        CacheEntry entry = memory.read(key);
        if (entry == null) {
            entry = disk.read(key);
            if (entry != null) {
                // Back-filling memory means the next read of this key skips the disk.
                memory.write(key, entry);
            }
        }
        return entry;
    }

    @Override
    public void write(String key, CacheEntry entry) {
        memory.write(key, entry);
        disk.write(key, entry);
    }

    @Override
    public void delete(String key) {
        memory.delete(key);
        disk.delete(key);
    }

    @Override
    public void clear() {
        memory.clear();
        disk.clear();
    }
}
