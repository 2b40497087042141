// Stand-in for the NearX cloud-config SDK's observable Scheduler: its static "ioExecutor" pool, which the app's thread-pool tuning resizes.
package com.heytap.nearx.cloudconfig.observable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class Scheduler {
    private static final ExecutorService ioExecutor = new ThreadPoolExecutor(2, 5, 30L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(), r -> new Thread(r, "cloudconfig_io"));

    private Scheduler() {
    }
}
