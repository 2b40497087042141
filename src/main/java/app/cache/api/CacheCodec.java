package app.cache.api;

import store.CacheEntry;

/**
 * 缓存键与值的编解码
 */
public interface CacheCodec<K, V> {

    /**
     * @param rawKey 原始key
     * @return 存储key
     */
    String encodeKey(K rawKey);


    /**
     * @param v 缓存数据
     * @return 解码后的实体对象
     */
    V decode(CacheEntry v);

    /**
     * 对象编码成缓存数据
     * @return 编码后的数据
     */
    CacheEntry encode(V data, int ver);
}
