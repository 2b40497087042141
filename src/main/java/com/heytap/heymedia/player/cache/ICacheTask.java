package com.heytap.heymedia.player.cache;

/**
 * cache task
 */
public interface ICacheTask {

  /**
   * unique key
   */
  String getKey();

  /**
   * cancel cache task
   */
  void cancel();

  /**
   * check if cache task is done
   */
  boolean isFinished();
}
