package app.cache.api;

/**
 * 缓存存储
 */
public interface CacheStore {

    /**
     * 初始化
     */
    void initialize();

    /**
     * @param expiry 设置过期时间
     */
    void setExpiry(long expiry);

    /**
     * @return 获取过期时长
     */
    long getExpiry();

    /**
     * 清理数据
     */
    void clear();
}
