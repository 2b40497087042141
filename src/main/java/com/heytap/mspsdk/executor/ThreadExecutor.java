/*
 * Lazily creates one shared thread pool and runs submitted tasks on it. New tasks start threads
 * until there are 3, then wait in a queue of up to 30. Once the queue is full, the pool grows to
 * 15 threads. When all threads are busy and the queue is full, the oldest queued task is discarded
 * to make room for the new one.
 */
package com.heytap.mspsdk.executor;

import com.heytap.mspsdk.log.MspLog;
import com.heytap.mspsdk.util.DownloadAddress;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 单例线程池
 */
public class ThreadExecutor implements TaskExecutor {
    private static final int CORE_POOL_SIZE = 3;
    private static final int MAX_POOL_SIZE = 15;
    private static final int KEEP_ALIVE_TIME = 60;
    private static final int QUEUE_SIZE = 30;
    private static final TimeUnit TIME_UNIT = TimeUnit.SECONDS;
    /**
     * Bounded so the pool can grow past its core size; an unbounded queue would never fill, and no
     * thread beyond the third would ever start.
     */
    private static final BlockingQueue<Runnable> WORK_QUEUE = new LinkedBlockingQueue<>(QUEUE_SIZE);
    private final AtomicLong threadId = new AtomicLong(0);

    private final ThreadPoolExecutor mExecutor;
    private DownloadAddress<Throwable> errorHandler;

    private static ThreadExecutor sThreadExecutor = null;

    /**
     * Lazy init, synchronized so that concurrent first calls share a single pool.
     */
    public static synchronized TaskExecutor getInstance() {
        if (sThreadExecutor == null) {
            sThreadExecutor = new ThreadExecutor();
        }
        return sThreadExecutor;
    }

    private ThreadExecutor() {
        mExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE,
                KEEP_ALIVE_TIME, TIME_UNIT, WORK_QUEUE, threadFactory(), rejectHandler());
        // Idle core threads also end after 60 seconds, so an unused pool drops to zero threads.
        mExecutor.allowCoreThreadTimeOut(true);
    }

    private RejectedExecutionHandler rejectHandler() {
        return (r, pool) -> {
            if (pool.isShutdown()) {
                return;
            }
            // drop the oldest queued task and retry
            BlockingQueue<Runnable> queue = pool.getQueue();
            // The removed task is discarded without ever running; the retry then usually finds the
            // freed queue slot.
            queue.poll();
            pool.execute(r);
            MspLog.v("ThreadExecutor", "Task rejected");
        };
    }

    private ThreadFactory threadFactory() {
        return r -> {
            // Threads are named MSPSDK-Pool-1, MSPSDK-Pool-2 and so on, counted per instance, and
            // are non-daemon, so a running task keeps the JVM alive.
            Thread t = new Thread(() -> r.run(),
                    "MSPSDK-Pool-"+threadId.incrementAndGet());
            t.setDaemon(false);
            return t;
        };
    }

    @Override
    public void execute(Runnable r) {
        if (mExecutor != null) {
            mExecutor.execute(r);
        }
    }

    public void setErrorHandler(DownloadAddress<Throwable> errorHandler) {
    }

    public DownloadAddress<Throwable> getErrorHandler() {
        return null;
    }
}
