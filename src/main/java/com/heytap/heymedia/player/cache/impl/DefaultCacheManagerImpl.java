/*
 * Schedules url preloads as CacheTaskImpl jobs on a bounded thread pool and tracks pending and
 * running ones in mTasks, so startCache() can skip a url that already has a tracked task.
 * startCache() checks the global cache switch and the url, adds the new task and hands it to the
 * executor. Each task's callbacks pass through mInnerListener to the single external listener,
 * then remove the task from mTasks. stopCache() and stopAllCache() set cancel flags and untrack
 * tasks, and the rejection handler untracks queued tasks it drops.
 */
package com.heytap.heymedia.player.cache.impl;

import android.text.TextUtils;

import com.heytap.heymedia.player.HeymediaPlayerConfig;
import com.heytap.heymedia.player.cache.CacheManager;
import com.heytap.heymedia.player.cache.ICacheListener;
import com.heytap.heymedia.player.cache.ICacheTask;
import com.heytap.heymedia.player.datasource.DataSpec;
import com.heytap.heymedia.player.ex.upstream.DataSource;
import com.heytap.heymedia.player.ex.upstream.TransferListener;
import com.heytap.heymedia.player.ex.upstream.cache.SimpleCache;
import com.heytap.heymedia.player.ex.util.executor.DefaultThreadFactory;
import com.heytap.heymedia.player.ex.util.executor.Executors;
import com.heytap.heymedia.player.log.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 默认的缓存管理类实现
 */
public class DefaultCacheManagerImpl implements CacheManager, TransferListener {

  private static final int CORE_SIZE = 3;
  private static final long KEEP_ALIVE_TIME = 15 * 60;
  private static final int MAX_SIZE = 6;
  private static final int MAX_BLOCKING_SIZE = 6;
  private static final String THREAD_NAME = "preload";

  private static final String TAG = DefaultCacheManagerImpl.class.getSimpleName();

  /**
   * 线程池控制
   */
  private Executor mExecutor;
  /**
   * Guarded by synchronizing on the list itself; every access in this class takes that lock.
   */
  private List<ICacheTask> mTasks;
  /**
   * 外部监听器
   */
  private ICacheListener mListener;

  /**
   * Forwards each callback to mListener as read at call time, so a listener registered after a
   * task started still gets that task's later events; callbacks arrive on the thread running the
   * task.
   */
  private ICacheListener mInnerListener = new ICacheListener() {
    @Override
    public void onCacheError(String url, int errorCode, String message) {
      if (mListener != null) {
        mListener.onCacheError(url, errorCode, message);
      }
      // Each task's own listener removes that task on error or on finish, so the same url can be
      // scheduled again.
    }

    @Override
    public void onCacheFinish(String url, long contentLength, long alreadyCachedBytes,
        long newlyCachedBytes, long costMillis) {
      if (mListener != null) {
        mListener.onCacheFinish(url, contentLength, alreadyCachedBytes, newlyCachedBytes, costMillis);
      }
    }

    @Override
    public void onCacheStart(String url) {
      if (mListener != null) {
        mListener.onCacheStart(url);
      }
    }
  };

  public DefaultCacheManagerImpl() {
    // The pool has 3 core threads, at most 6 threads, and a queue of 6. When the pool is full,
    // the oldest queued task is dropped and also taken out of mTasks, so its url can be
    // scheduled again.
    mExecutor = Executors.
        newExecutor(CORE_SIZE, MAX_SIZE, KEEP_ALIVE_TIME,
            new ArrayBlockingQueue<>(MAX_BLOCKING_SIZE),
            new DefaultThreadFactory(THREAD_NAME),
            new ThreadPoolExecutor.DiscardOldestPolicy() {
              @Override
              public void rejectedExecution(Runnable r, ThreadPoolExecutor e) {
                if (!e.isShutdown()) {
                  // Drops the head of the queue, the oldest waiting task, before retrying r; if
                  // the pool is shut down, r is discarded without any callback.
                  Runnable dropped = e.getQueue().poll();
                  if (dropped instanceof ICacheTask) {
                    removeTask((ICacheTask) dropped);
                  }
                  // Retrying can reach this handler again if the pool fills up in between.
                  e.execute(r);
                }
              }
            });
    mTasks = new ArrayList<>();
  }
  private boolean addTask(ICacheTask task) {
    synchronized (mTasks) {
      return mTasks.add(task);
    }
  }
  /**
   * 查找缓存任务
   */
  private ICacheTask getCacheTask(String url) {
    synchronized (mTasks) {
      for (ICacheTask task : mTasks) {
        // url must be non-null; the public callers reject empty urls before calling this.
        if (url.equals(task.getKey())) {
          return task;
        }
      }
      return null;
    }
  }

  private void removeCacheTask(String url) {
    synchronized (mTasks) {
      Iterator<ICacheTask> iterator = mTasks.iterator();
      while (iterator.hasNext()) {
        ICacheTask task = iterator.next();
        if (url.equals(task.getKey())) {
          iterator.remove();
          break;
        }
      }
    }
  }

  private boolean removeTask(ICacheTask task) {
    synchronized (mTasks) {
      // Removes this very task; tasks are equal by url, so List.remove could take a newer one.
      Iterator<ICacheTask> iterator = mTasks.iterator();
      while (iterator.hasNext()) {
        if (iterator.next() == task) {
          iterator.remove();
          return true;
        }
      }
      return false;
    }
  }

  /**
   * 包装缓存task
   * @param url 地址
   * @param endLength 缓存长度
   * @return 缓存任务
   */
  private ICacheTask wrapTask(String url, Map<String, String> header, long startPos, long endLength) {
    SimpleCache cache = HeymediaPlayerConfig.getInstance().getDownloadCache();
    // A one-element holder lets the listener refer to the task it is passed into; the callbacks
    // only fire from safeRun(), after created[0] has been set.
    final ICacheTask[] created = new ICacheTask[1];
    created[0] = new CacheTaskImpl(new ICacheListener() {
      @Override
      public void onCacheError(String url, int errorCode, String message) {
        mInnerListener.onCacheError(url, errorCode, message);
        removeTask(created[0]);
      }

      @Override
      public void onCacheFinish(String url, long contentLength, long alreadyCachedBytes,
          long newlyCachedBytes, long costMillis) {
        mInnerListener.onCacheFinish(url, contentLength, alreadyCachedBytes, newlyCachedBytes, costMillis);
        removeTask(created[0]);
      }

      @Override
      public void onCacheStart(String url) {
        mInnerListener.onCacheStart(url);
      }
    }, cache, this, url, header, startPos, endLength);
    return created[0];
  }

  @Override
  public void startCache(String url, Map<String, String> header, long startPos, long endLength) {
    if (!HeymediaPlayerConfig.getInstance().isUseCache()) {
      Logger.e(TAG, "Cache is disabled. please invoke HeymediaPlayerConfig.getInstance().setUseCache(true) to enable caching");
      return;
    }
    if (TextUtils.isEmpty(url)) {
      Logger.w(TAG, "startCache ignore due to empty url");
      return;
    }

    // A url already tracked, whether running or still queued, is ignored even when the new call
    // asks for a different range or headers.
    ICacheTask currCacheTask = getCacheTask(url);
    if (currCacheTask != null) {
      Logger.i(TAG, "startCache ignore due to task already exists. task:%s, url:%s", currCacheTask.toString(), url);
      return;
    }
    ICacheTask task = wrapTask(url, header, startPos, endLength);
    // Tracked before execute(), so a later startCache() or stopCache() sees the task while it
    // waits in the queue.
    addTask(task);
    Logger.i(TAG, "startCache schedule task:%s, url:%s", task.toString(), url);
    mExecutor.execute((Runnable) task);
  }

  @Override
  public void stopAllCache() {
    // Each task gets its cancel flag set and is untracked. Tasks still in the executor queue stay
    // there and run later with the flag already set, and their later removeTask() calls find
    // nothing.
    synchronized (mTasks) {
      Iterator<ICacheTask> iterator = mTasks.iterator();
      while (iterator.hasNext()) {
        ICacheTask next = iterator.next();
        next.cancel();
        iterator.remove();
      }
    }
  }

  @Override
  public void stopCache(String url) {
    if (TextUtils.isEmpty(url)) {
      Logger.w(TAG, "stopCache ignore due to empty url");
      return;
    }

    ICacheTask cacheTask = getCacheTask(url);
    if (cacheTask == null) {
      return;
    }
    // A task whose download has returned is left alone; its own finish callback untracks it.
    if (!cacheTask.isFinished()) {
      cacheTask.cancel();
      removeTask(cacheTask);
    }
  }

  /**
   * Every task receives this manager as its TransferListener; these four callbacks take no action.
   */
  @Override
  public void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean isNetwork) {

  }

  @Override
  public void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork) {

  }

  @Override
  public void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork,
      int bytesTransferred) {

  }

  @Override
  public void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork) {

  }

  @Override
  public void registerCacheListener(ICacheListener cacheListener) {
    // Only one external listener is kept; registering replaces the previous one.
    mListener = cacheListener;
  }

  @Override
  public void unregisterCacheListener(ICacheListener cacheListener) {
    // Clears the listener whatever argument is passed, even one that was never registered.
    mListener = null;
  }

}
