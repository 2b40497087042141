package com.heytap.heymedia.player.cache;

import java.util.Map;

/**
 * 缓存管理器
 */
public interface CacheManager {
  /**
   * 最小缓存长度
   */
  long MIN_LENGTH = 1024 * 1024;

  /**
   * 添加缓存
   * @param url url
   * @param map 请求头， 如不带可传null
   * @param playedBytes 缓存起始位置(播放位置)
   * @param preloadBytes 缓存长度
   */
  void startCache(String url, Map<String, String> map, long playedBytes, long preloadBytes);

  /**
   * 取消所有缓存
   */
  void stopAllCache();

  /**
   * 取消该url相应的缓存
   * @param url url
   */
  void stopCache(String url);

  /**
   * register cache listener callback
   * @param cacheListener register below
   */
  void registerCacheListener(ICacheListener cacheListener);

  /**
   * unRegister cache listener callback
   * @param cacheListener unregister
   */
  void unregisterCacheListener(ICacheListener cacheListener);
}
