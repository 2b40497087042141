/*
 * Creates one shared pool of four threads on first use, with double-checked locking over a
 * volatile field, so every caller of getTaskExecutor or submit gets the same pool.
 */
package app.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The shared pool for background work of the download parts.
 */
public final class BackgroundExecutor {
    private static final AtomicInteger COUNT = new AtomicInteger();
    private static volatile ExecutorService taskExecutor;

    private BackgroundExecutor() {
    }

    public static ExecutorService getTaskExecutor() {
        if (taskExecutor == null) {
            synchronized (BackgroundExecutor.class) {
                if (taskExecutor == null) {
                    ThreadFactory factory = r -> {
                        // The counter is static, so the threads are named background-1,
                        // background-2 and so on across every thread the pool ever creates.
                        Thread thread = new Thread(r, "background-" + COUNT.incrementAndGet());
                        // Daemon threads do not keep the JVM alive for work still waiting in the
                        // queue.
                        thread.setDaemon(true);
                        return thread;
                    };
                    // Core and maximum are both four and the queue has no limit, so at most four
                    // tasks run at once and the rest wait in order.
                    ThreadPoolExecutor executor = new ThreadPoolExecutor(4, 4, 30, TimeUnit.SECONDS,
                            new LinkedBlockingQueue<>(), factory);
                    // With core timeout on, idle threads end after 30 seconds and are created
                    // again for the next task.
                    executor.allowCoreThreadTimeOut(true);
                    taskExecutor = executor;
                }
            }
        }
        return taskExecutor;
    }

    public static void submit(Runnable task) {
        getTaskExecutor().execute(task);
    }
}
