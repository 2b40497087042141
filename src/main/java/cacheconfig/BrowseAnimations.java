package cacheconfig;

import java.io.File;

/**
 * A cache's settings: how many entries it keeps, how long they stay valid, how many bytes it may
 * use and where its files go.
 */
public class BrowseAnimations {
    private int entryLimit = Integer.MAX_VALUE;
    private long expireTime;
    private long maxSize = Long.MAX_VALUE;
    private File directory;

    public void setEntryLimit(int entryLimit) {
        this.entryLimit = entryLimit;
    }

    public int getEntryLimit() {
        return entryLimit;
    }

    /** Milliseconds an entry stays valid; 0 keeps entries until they are evicted. */
    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setMaxSize(long maxSize) {
        this.maxSize = maxSize;
    }

    public long getMaxSize() {
        return maxSize;
    }

    public void setDirectory(File directory) {
        this.directory = directory;
    }

    public File getDirectory() {
        return directory;
    }
}
