/*
 * Gives out two process-wide thread pools through static getters. The first is a cached pool,
 * which every executor getter returns and which post and execute use. The second is a
 * single-thread scheduler for delayed work. Both are created when the class loads, and each makes
 * its threads through factory, which numbers and names them and marks them daemon so they do not
 * keep the JVM alive. The instance getters return a singleton that holds no state.
 */
package executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The background threads of the feed and ad parts: a pool for tasks and io, and a scheduler for
 * delayed work. Threads are daemons named after their pool.
 */
public final class BackgroundExecutor2 {
    private static final BackgroundExecutor2 INSTANCE = new BackgroundExecutor2();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(factory("feed-bg"));
    private static final ScheduledExecutorService SCHEDULER = Executors.newSingleThreadScheduledExecutor(factory("feed-scheduler"));

    private BackgroundExecutor2() {
    }

    private static ThreadFactory factory(final String name) {
        // Each factory has its own counter, so names run feed-bg-1, feed-bg-2 and so on, apart
        // from feed-scheduler-1.
        final AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
    }

    public static BackgroundExecutor2 getInstance() {
        return INSTANCE;
    }

    public static BackgroundExecutor2 get() {
        return INSTANCE;
    }

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }

    public static ExecutorService getIoExecutor() {
        return EXECUTOR;
    }

    public static ExecutorService getTaskExecutor() {
        return EXECUTOR;
    }

    public static ExecutorService getWorkExecutor() {
        return EXECUTOR;
    }

    public static ScheduledExecutorService getScheduler() {
        return SCHEDULER;
    }

    public static ScheduledExecutorService getScheduledExecutor() {
        return SCHEDULER;
    }

    public static void post(Runnable task) {
        EXECUTOR.execute(task);
    }

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
