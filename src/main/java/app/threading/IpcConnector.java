/*
 * Supplies thread pools built with NamedThreadFactory: one lazily created cached pool shared by
 * all callers, plus single-worker pools made fresh on each request. getExecutor hands out the
 * shared pool, while createExecutor and createThreadPool build a new pool every call. The shared
 * field and lock give each caller the same pool once it exists.
 */
package app.threading;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class IpcConnector {

    /**
     * Stays null until the first getSharedExecutor call; volatile so a thread that sees it
     * non-null also sees the fully built pool.
     */
    public volatile static ExecutorService sharedExecutor;

    public static ExecutorService getSharedExecutor() {
        // The first check skips the lock once the pool exists; the second, under the lock, keeps
        // two racing first callers from each building a pool.
        if (sharedExecutor == null) {
            synchronized (lock) {
                if (sharedExecutor == null) {
                    sharedExecutor =
                            Executors.newCachedThreadPool(new NamedThreadFactory("external-client"));
                }
            }
        }
        return sharedExecutor;
    }

    /**
     * Initialized when the class loads, before any static method can run, so it is set even though
     * it is declared after its first use.
     */
    public static final Object lock = new Object();

    public static ExecutorService getExecutor() {
        return getSharedExecutor();
    }

    public static ExecutorService createExecutor(String prefix, boolean allowCoreThreadDead) {
        return createThreadPool(prefix, allowCoreThreadDead);
    }

    public static ThreadPoolExecutor createThreadPool(String prefix, boolean allowCoreThreadDead) {

        // One core thread, at most one thread, and an unbounded queue mean tasks run one at a time
        // in submission order and never fill the queue.
        ThreadPoolExecutor threadPool =
                new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
                        new NamedThreadFactory(prefix));
        // When true, the lone thread exits after 30 idle seconds and the factory makes a new one
        // on the next task, named prefix-2, prefix-3 and so on.
        threadPool.allowCoreThreadTimeOut(allowCoreThreadDead);
        return threadPool;
    }
}
