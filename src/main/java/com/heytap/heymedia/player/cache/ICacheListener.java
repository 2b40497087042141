package com.heytap.heymedia.player.cache;

/**
 * 缓存回调
 */
public interface ICacheListener {

  /**
   * cache start
   * @param url the original video url
   */
  void onCacheStart(String url);

  /**
   * cache finish
   * @param url the original video url
   * @param contentLength file length
   * @param alreadyCachedBytes cache before
   * @param newlyCachedBytes cache this time
   * @param costMillis cache time
   */
  void onCacheFinish(String url, long contentLength, long alreadyCachedBytes,
                            long newlyCachedBytes, long costMillis);

  /**
   * cache error
   * @param url the original video url
   * @param errorCode error code
   * @param message error message
   */
  void onCacheError(String url, int errorCode, String message);
}
