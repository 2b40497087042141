/*
 * Runs the SDK's background work on one static pool of four daemon threads that all callers share
 * through getExecutor.
 */
package com.heytap.msp.sdk.base.common.executor.impl;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The SDK's shared background pool for network and other slow work.
 */
public class AppExecutorHelper {
    private static final AtomicInteger COUNT = new AtomicInteger();
    /**
     * Core and maximum sizes are both four, so with the unbounded queue extra tasks wait instead
     * of adding threads; the static block lets even core threads end after 30 idle seconds.
     */
    private static final ExecutorService EXECUTOR = new ThreadPoolExecutor(4, 4, 30, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(), r -> {
                // Threads are numbered in creation order: msp-app-1, msp-app-2 and so on.
                Thread t = new Thread(r, "msp-app-" + COUNT.incrementAndGet());
                t.setDaemon(true);
                return t;
            });

    static {
        ((ThreadPoolExecutor) EXECUTOR).allowCoreThreadTimeOut(true);
    }

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
