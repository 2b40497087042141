// Stand-in for the account SDK's AcThreadPoolUtils: its static INSTANCE and the worker pool returned by getWorkerThread, which the app's thread-pool tuning resizes;
// one scheduler thread (request bookkeeping) and one callback thread, each running its tasks in order.
package com.platform.usercenter.common.util;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AcThreadPoolUtils {
    public static final AcThreadPoolUtils INSTANCE = new AcThreadPoolUtils();

    private final ThreadPoolExecutor workerThread = new ThreadPoolExecutor(2, 4, 30L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(), r -> new Thread(r, "ac_worker"));

    private static final ExecutorService SCHEDULER = Executors.newSingleThreadExecutor(r -> new Thread(r, "ac_scheduler"));
    private static final ExecutorService SCHEDULER_CALLBACK = Executors.newSingleThreadExecutor(r -> new Thread(r, "ac_scheduler_callback"));

    private AcThreadPoolUtils() {
    }

    public static void runOnSchedulerThread(Runnable task) {
        SCHEDULER.execute(task);
    }

    public static void runOnSchedulerCallBackThread(Runnable task) {
        SCHEDULER_CALLBACK.execute(task);
    }

    public static void runOnWorkerThread(Runnable task) {
        INSTANCE.workerThread.execute(task);
    }

    public Executor getWorkerThread() {
        return workerThread;
    }
}
