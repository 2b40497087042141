/*
 * Thread pool that logs the failures of tasks it runs. After each task, afterExecute takes either
 * the exception the runnable threw or, for tasks wrapped in a Future, the outcome that the Future
 * recorded. It then logs the exception's message with the worker thread's name.
 */
package app.util7;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import log.Log2;

public class DefaultThreadPoolExecutor extends ThreadPoolExecutor {

    public DefaultThreadPoolExecutor (int corePoolSize, int maxPoolSize,
                                      long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue,
                                      ThreadFactory threadFactory) {
        super(corePoolSize, maxPoolSize, keepAliveTime, unit, workQueue, threadFactory);
    }

    /**
     * 记录任务执行中抛出的异常，包括Future中包装的异常。
     */
    @Override
    public void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);

        // Tasks given to submit are Future wrappers that capture their exceptions, so t arrives
        // null for them. The task has already finished here, so get returns its stored outcome
        // instead of waiting.
        if(t == null && r instanceof Future<?>) {
            try {
                ((Future<?>) r).get();
            } catch (CancellationException e) {
                // A cancelled task is treated as a failure and logged.
                t = e;
            } catch (ExecutionException e) {
                // Unwraps the cause so that the task's own exception message is logged, not the
                // wrapper's.
                t = e.getCause();
            } catch (InterruptedException e) {
                // Restore the interrupt status of the current thread.
                Thread.currentThread().interrupt();
            }
        }

        if(t != null) {
            Log2.e("DefaultThreadPoolExecutor", "Running thread appeared exception! Thread [%s], because [%s]",
                    Thread.currentThread().getName(),
                    t.getMessage());
        }
    }
}
