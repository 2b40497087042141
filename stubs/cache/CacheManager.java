package cache;

/** Stands in for the ZK magazine engine's cache manager (vendor SDK); no engine here, so release has nothing to free. */
public class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public void release() {
    }
}
