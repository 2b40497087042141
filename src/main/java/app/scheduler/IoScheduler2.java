/*
 * Lends each worker an executor taken from a pool of reusable executors. When the worker is
 * cancelled, it gives the executor back with an expiry time, and a scheduled cleanup task evicts
 * executors that stay idle past the keep-alive. The pool is installed by compare-and-set over an
 * empty pool that is already shut down, so only the first install takes effect. Every executor the
 * pool creates is registered with a composite canceler, so shutdown reaches all of them as well as
 * the cleanup thread. Idle executors are queued in the order they are recycled, so expiry times
 * rise roughly from head to tail.
 */
package app.scheduler;

import com.nearme.scheduler.Cancelable;
import com.nearme.scheduler.CokaThreadFactory;
import com.nearme.scheduler.CompositeCancelable;
import com.nearme.scheduler.ExecutorWorker;
import com.nearme.scheduler.Scheduler;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

public class IoScheduler2 implements Scheduler {

  public static final String className = IoPool.class.getSimpleName();

  public final static CokaThreadFactory ioEventThreadFactory =
      new CokaThreadFactory("CokaIOEv-");
  public final static CokaThreadFactory ioThreadFactory =
      new CokaThreadFactory("CokaIO-");
  public final static TimeUnit keepAliveUnit = TimeUnit.SECONDS;

  /**
   * With a null unit this pool starts no cleanup thread; it is shut down at once in the static
   * block.
   */
  public final static IoPool EMPTY_POOL = new IoPool(0L, null);

  static {
    EMPTY_POOL.shutdown();
  }

  public final AtomicReference<IoPool> pool =
      new AtomicReference<>(EMPTY_POOL);

  public IoScheduler2() {
    replacePool();
  }

  @Override
  public Scheduler.Worker createWorker() {
    // The worker takes its executor when it is built, from whichever pool is current at that
    // moment.
    return new IoWorker(pool.get());
  }

  public void replacePool() {
    IoPool newPool = new IoPool(IoPool.DEFAULT_KEEP_ALIVE_TIME, keepAliveUnit);
    // Only the first swap away from the empty pool succeeds; any extra pool is shut down.
    if (!pool.compareAndSet(EMPTY_POOL, newPool)) {
      newPool.shutdown();
    }
  }

  public static final class IoPool {
    /**
     * Interpreted in keepAliveUnit, so 60 seconds.
     */
    static final long DEFAULT_KEEP_ALIVE_TIME = 60L;

    public final long keepAliveNanos; // Keep-alive time of idle executors in nanoseconds; no cleanup is scheduled without a time unit.
    public final ConcurrentLinkedQueue<IdleTimedExecutor> idleExecutors;
    public final Future<?> cleanupFuture;
    public final ScheduledExecutorService scheduledService;
    public final CompositeCancelable canceler; // Collect all units and clean up in a unified way.

    public IoPool(long keepAliveTime, TimeUnit unit) {
      // For example, 60 seconds becomes 60,000,000,000 ns; a null unit gives 0.
      keepAliveNanos = unit != null ? unit.toNanos(keepAliveTime) : 0L;
      idleExecutors = new ConcurrentLinkedQueue<>();
      canceler = new CompositeCancelable();
      if (unit != null) {
        final ScheduledExecutorService service =
            Executors.newScheduledThreadPool(1, ioEventThreadFactory);
        ExecutorWorker.configureExecutor(service);
        // Runs evictExpired every keep-alive period, first after one period; each delay is counted
        // from the end of the previous run.
        cleanupFuture = service.scheduleWithFixedDelay(new Runnable() {
          @Override
          public void run() {
            evictExpired();
          }
        }, keepAliveNanos, keepAliveNanos, TimeUnit.NANOSECONDS);
        scheduledService = service;
      } else {
        cleanupFuture = null;
        scheduledService = null;
      }
    }

    public void evictExpired() { // Removes and cancels idle executors whose keep-alive has expired.
      if (idleExecutors.isEmpty()) {
        return;
      }
      final long nanoTime = now();
      for (IdleTimedExecutor ex : idleExecutors) {
        // Eviction stops at the first executor not yet expired, relying on the queue's rough
        // expiry order.
        if (ex.getExpireTime() <= nanoTime) {
          // remove fails if obtain polled this executor in the meantime, so an executor just lent
          // to a new worker is not unregistered.
          if (idleExecutors.remove(ex)) {
            canceler.remove(ex);
          }
        } else {
          break;
        }
      }
    }

    public IdleTimedExecutor obtain() { // Get task execution object.
      // poll can still return null if another thread empties the queue after the isEmpty check;
      // the loop then rechecks and falls through to creating an executor.
      while (!idleExecutors.isEmpty()) {
        final IdleTimedExecutor executor = idleExecutors.poll();
        if (executor != null) {
          return executor;
        }
      }
      final IdleTimedExecutor ex = new IdleTimedExecutor(ioThreadFactory);
      // Registering the new executor lets pool shutdown cancel it later.
      canceler.add(ex);
      return ex;
    }

    public long now() {
      return System.nanoTime();
    }

    public void recycle(IdleTimedExecutor thread) { // Recycle tasks to perform objects.
      // For example, with now() at 1,000 ns and a 60 s keep-alive, the executor expires at
      // 60,000,001,000 ns.
      thread.setExpireTime(now() + keepAliveNanos);
      idleExecutors.offer(thread);
    }

    public void shutdown() {
      // The finally block makes sure every executor is cancelled even if stopping the cleanup task
      // throws.
      try {
        if (cleanupFuture != null) { // Stop Scheduled Cleaning Execution Objects
          cleanupFuture.cancel(true);
        }
        if (scheduledService != null) {
          scheduledService.shutdownNow();
        }
      } finally {
        canceler.cancel();// Stop all task execution units
      }
    }
  }

  public static final class IdleTimedExecutor extends ExecutorWorker {

    /**
     * Stays 0 until the executor is first recycled.
     */
    public long expireTime = 0L; // Cleaning time of task execution objects

    public IdleTimedExecutor(ThreadFactory factory) {
      super(factory);
    }

    public long getExpireTime() {
      return expireTime;
    }

    public void setExpireTime(long expireTime) {
      this.expireTime = expireTime;
    }
  }

  public static final class IoWorker extends Scheduler.Worker implements Runnable {
    /**
     * Flips the volatile d from 0 to 1 at most once, on the first cancel.
     */
    public final static AtomicIntegerFieldUpdater<IoWorker> UPDATER =
        AtomicIntegerFieldUpdater
            .newUpdater(IoWorker.class, "d");

    public final IoPool pool;
    public final IdleTimedExecutor executor;
    public final CompositeCancelable canceler = new CompositeCancelable();
    public volatile int d;

    public IoWorker(IoPool pool) {
      this.pool = pool;
      // Every worker holds a pool executor from construction on, even if it never schedules
      // anything.
      this.executor = pool.obtain();
    }

    @Override
    public Cancelable schedule(Runnable action) {
      return schedule(action, 0L, null);
    }

    public Cancelable schedule(final Runnable action, final long time, final TimeUnit unit) {
      // After cancel, no task is queued and a stub that already reports cancelled is returned.
      if (canceler.isCanceled()) {
        return new CanceledTask();
      }
      return executor.scheduleActual(action, time, unit);
    }

    @Override
    public void cancel() {
      // Only the first cancel queues the hand-back; later calls only cancel the canceler again.
      if (UPDATER.compareAndSet(this, 0, 1)) {
        executor.schedule(this); // run() then hands the executor back to the pool.
      }
      canceler.cancel();
    }

    @Override
    public boolean isCanceled() {
      return canceler.isCanceled();
    }

    @Override
    public void run() {
      // Puts the executor back in the idle queue with a fresh expiry time.
      pool.recycle(executor);
    }
  }

  /**
   * Stub returned for schedule calls on a cancelled worker.
   */
  public static final class CanceledTask implements Cancelable {

    @Override
    public void cancel() {
    }

    @Override
    public boolean isCanceled() {
      return true;
    }
  }
}
