/*
 * Hands out workers that run tasks on a fixed set of executors, chosen round-robin. The
 * constructor builds a pool and installs it by compare-and-set over the shared empty pool, so only
 * the first pool installed stays; a later one is shut down at once. Each worker is bound to one
 * pool executor, and the empty pool falls back to the static single executor.
 */
package app.scheduler;

import com.nearme.scheduler.Cancelable;
import com.nearme.scheduler.CokaThreadFactory;
import com.nearme.scheduler.ExecutorWorker;
import com.nearme.scheduler.Scheduler;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicReference;

public class CpuScheduler implements Scheduler {

  public final static CpuPool EMPTY_POOL = new CpuPool(0);
  /**
   * Fallback executor for an empty pool; it is cancelled when the class is
   * initialized.
   */
  public final static CpuExecutor singleThread =
      new CpuExecutor(new CokaThreadFactory("CokaCuSt-"));
  public final static int CPU_COUNT = Runtime.getRuntime().availableProcessors();
  /**
   * For example, 4 available processors give 4 * 2 + 1 = 9 executors.
   */
  public static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1; // Thread pool number
  public static final CokaThreadFactory threadFactory =
      new CokaThreadFactory("CokaCu-");

  static {
    singleThread.cancel();
  }

  public final AtomicReference<CpuPool> pool =
      new AtomicReference<>(EMPTY_POOL);

  public CpuScheduler() {
    resetPool();
  }

  @Override
  public Scheduler.Worker createWorker() {
    return new CpuWorker(pool.get().nextExecutor());
  }

  public void resetPool() {
    CpuPool newPool = new CpuPool(MAX_POOL_SIZE);
    // The swap succeeds only while the empty pool is still installed, so calling this again after
    // construction creates a second pool and then cancels all its executors, leaving the current
    // one in place.
    if (!pool.compareAndSet(EMPTY_POOL, newPool)) {
      newPool.shutdown();
    }
  }

  public static final class CpuPool {
    public final int size;
    public final CpuExecutor[] executors;
    /**
     * Counter advanced on every pick; with size 9, next = 10 selects executor 10 % 9 = 1.
     */
    public long next;

    public CpuPool(int size) {
      this.size = size;
      executors = new CpuExecutor[size];
      for (int i = 0; i < size; i++) {
        executors[i] = new CpuExecutor(threadFactory);
      }
    }

    public CpuExecutor nextExecutor() {
      // A size of 0 means there are no executors to index, so the static single executor is
      // returned instead.
      return size == 0 ? singleThread :
          executors[(int) (next++ % size)];
    }

    public void shutdown() {
      for (CpuExecutor executor : executors) {
        executor.cancel();
      }
    }
  }

  public static final class CpuExecutor extends ExecutorWorker {

    public CpuExecutor(ThreadFactory threadFactory) {
      super(threadFactory);
    }
  }

  public static class CpuWorker extends Scheduler.Worker {
    public final CpuExecutor executor;

    public CpuWorker(CpuExecutor executor) {
      this.executor = executor;
    }

    @Override
    public Cancelable schedule(Runnable action) {
      // Zero delay and no unit; the task goes to the executor this worker shares with other
      // workers.
      return executor.scheduleActual(action, 0L, null);
    }

    /**
     * Does nothing, and isCanceled always reports false, so cancelling a worker leaves its
     * executor and any queued tasks untouched.
     */
    @Override
    public void cancel() {

    }

    @Override
    public boolean isCanceled() {
      return false;
    }
  }
}
