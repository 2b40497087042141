/*
 * A cache limit rule that accepts a file only when the given size is at most a fixed positive
 * maximum; the file and count arguments are ignored.
 */
package app.cache3;

import java.io.File;

/**
 * 限制大小策略
 *
 */
public class SizeLimitCacheStrategy extends CacheLimitStrategy {

    public final long maxSize;

    public SizeLimitCacheStrategy(long maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("Max size must be positive number!");
        }
        this.maxSize = maxSize;
    }

    @Override
    public boolean shouldCache(File file, long size, int count) {
        return size <= maxSize;
    }
}
