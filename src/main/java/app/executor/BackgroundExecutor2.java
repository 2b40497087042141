/*
 * Static pass-through to executor.BackgroundExecutor2. getExecutor and get both return its
 * getExecutor pool, while getWorkExecutor, getScheduler and getScheduledExecutor forward to their
 * namesakes.
 */
package app.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * The background threads of {@link executor.BackgroundExecutor2} under the name these callers use.
 */
public final class BackgroundExecutor2 {
    /**
     * Private, so the class is never instantiated.
     */
    private BackgroundExecutor2() {
    }

    public static ExecutorService getExecutor() {
        return executor.BackgroundExecutor2.getExecutor();
    }

    /**
     * Same pool as getExecutor.
     */
    public static ExecutorService get() {
        return executor.BackgroundExecutor2.getExecutor();
    }

    public static ExecutorService getWorkExecutor() {
        return executor.BackgroundExecutor2.getWorkExecutor();
    }

    public static ScheduledExecutorService getScheduler() {
        return executor.BackgroundExecutor2.getScheduler();
    }

    public static ScheduledExecutorService getScheduledExecutor() {
        return executor.BackgroundExecutor2.getScheduledExecutor();
    }

    /** Runs the task once on the scheduler after the delay. */
    public static ScheduledFuture<?> schedule(Runnable task, long delay, TimeUnit unit) {
        // Goes through getScheduler, not getScheduledExecutor; the returned future can cancel the
        // task before it runs.
        return getScheduler().schedule(task, delay, unit);
    }
}
