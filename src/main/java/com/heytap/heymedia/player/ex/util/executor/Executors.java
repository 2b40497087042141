package com.heytap.heymedia.player.ex.util.executor;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class Executors {

  /**
   * Builds a pool whose timeout is read as seconds; capacity must be at least 1 or
   * ArrayBlockingQueue throws IllegalArgumentException.
   */
  public static Executor newExecutor(int coreSize, int maxSize, long timeout, int capacity,
      String name) {
    // The queue is bounded by capacity, so extra threads up to maxSize start only once it is full;
    // beyond that, tasks go to the discard policy.
    return newExecutor(coreSize, maxSize, timeout, new ArrayBlockingQueue<>(capacity),
        new DefaultThreadFactory(name),
        new DefaultDiscardPolicy());
  }

  /**
   * @param corePoolSize: The number of threads to keep in the pool, even if they are idle, unless
   * allowCoreThreadTimeOut is set
   * @param maximumPoolSize: The maximum number of threads to allow in the pool
   * @param keepAliveTime: When the number of threads is greater than the core, this is the maximum
   * time in seconds that excess idle threads will wait for new tasks before terminating.
   * @param workQueue: The queue to use for holding tasks before they are executed.  This queue will
   * hold only the <tt>Runnable</tt> tasks submitted by the <tt>execute</tt> method.
   */
  public static Executor newExecutor(int corePoolSize, int maximumPoolSize,
      long keepAliveTime, BlockingQueue<Runnable> workQueue, ThreadFactory factory,
      RejectedExecutionHandler handler) {
    // ThreadPoolExecutor throws IllegalArgumentException if corePoolSize is negative,
    // maximumPoolSize is below 1 or below corePoolSize, or keepAliveTime is negative.
    return new ThreadPoolExecutor(corePoolSize, maximumPoolSize,
        keepAliveTime, TimeUnit.SECONDS,
        workQueue, factory, handler);
  }
}
