package app.cache3;

import java.io.File;

/**
 * Decides whether a file may stay in the cache, given the cache's total size and file count.
 */
public abstract class CacheLimitStrategy {

    public abstract boolean shouldCache(File file, long size, int count);
}
