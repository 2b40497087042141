package app.diskcache;

/**
 * A size-limited cache on disk: trim drops entries beyond its limit, clear drops them all.
 */
public interface DiskCache {
    void trim();

    void clear();
}
