/*
 * Process-wide singleton that hands out video players by passing creation to a FenlaNexManagerImpl
 * it builds itself.
 */
package app.video;

import android.content.Context;

import fenlanex.FenlaNexManager;
import fenlanex.FenlaNexManagerImpl;

/**
 * 播放器管理类
 *
 */
public class VideoPlayerManager implements FenlaNexManager {

  public static volatile VideoPlayerManager instance;
  public FenlaNexManager delegate = new FenlaNexManagerImpl();

  /**
   * VideoPlayerManager 单例实例
   */
  public static VideoPlayerManager getInstance() {
    if (instance != null) {
      return instance;
    }
    // Double-checked locking: the volatile field and the second null check under the class lock
    // stop two threads from each creating an instance.
    synchronized (VideoPlayerManager.class) {
      if (null == instance) {
        instance = new VideoPlayerManager();
      }
    }
    return instance;
  }

  /**
   * FenlaNex 接口实例，用于播放视频
   */
  @Override
  public VideoPlayer2 createFenlaNex(Context context) {
    return delegate.createFenlaNex(context);
  }
}
