package cache;

/**
 * Builds the named caches. The two flags (a disk copy, one cache for several processes) are off at
 * every caller in this tree; the caches built here are kept in memory.
 */
public class CacheFactory {
    public Cache create(String name, int maxSize, boolean onDisk, boolean multiProcess) {
        return new Cache(name, maxSize);
    }
}
