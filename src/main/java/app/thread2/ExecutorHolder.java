/*
 * Holds one ThreadPoolExecutor with a core size of twice the processor count, an unbounded queue
 * and threads sharing a single name.
 */
package app.thread2;

import androidx.annotation.NonNull;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorHolder {
    /**
     * Not set here; MainThreadHolder's static initializer creates it when null.
     */
    public static ExecutorHolder instance;

    public static final int poolSize = Runtime.getRuntime().availableProcessors() * 2;

    private static final int maximumPoolSize = Integer.MAX_VALUE;

    private static final long keepAliveTime = 60L;

    public static final TimeUnit keepAliveUnit = TimeUnit.SECONDS;

    /**
     * Static, so any ExecutorHolder instance builds its pool over this one queue.
     */
    public static final LinkedBlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();

    /**
     * With an unbounded queue the pool never grows past poolSize (e.g. 8 threads on 4 cores);
     * extra tasks wait, and core threads do not time out.
     */
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(poolSize, maximumPoolSize, keepAliveTime, keepAliveUnit, workQueue, new ThreadFactory() {
                @Override
                public Thread newThread(@NonNull Runnable r) {
                    return new Thread(r, "MSP-AUTH-SDK Thread");
                }
            });
}
