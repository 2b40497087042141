// Stand-in for the account SDK's AcThreadPoolUtils: its static INSTANCE and the worker pool returned by getWorkerThread, which the app's thread-pool tuning resizes.
package com.platform.usercenter.common.util;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AcThreadPoolUtils {
    public static final AcThreadPoolUtils INSTANCE = new AcThreadPoolUtils();

    private final ThreadPoolExecutor workerThread = new ThreadPoolExecutor(2, 4, 30L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(), r -> new Thread(r, "ac_worker"));

    private AcThreadPoolUtils() {
    }

    public Executor getWorkerThread() {
        return workerThread;
    }
}
