/*
 * Provides the SDK's threads. postWorkThread and postWorkThreadDelayed queue jobs on one perf-work
 * looper thread, started at the first post, so those jobs run one at a time in posting order.
 * postUI queues a task on the main looper, and THREAD_POOL_EXECUTOR runs tasks on daemon perf-pool
 * threads.
 */
package com.dalreren.perftest.lib.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** The SDK's threads: one work thread for its own jobs and a small pool for store reads and writes. */
public final class ThreadPool {
    /**
     * Daemon threads do not keep the process alive. The queue has no bound, so execute does not
     * reject a task for lack of room.
     */
    public static final Executor THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(1, 2, 30, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(), r -> {
                Thread t = new Thread(r, "perf-pool");
                t.setDaemon(true);
                return t;
            });

    private static volatile Handler workHandler;

    private ThreadPool() {
    }

    /**
     * Double-checked creation: the volatile field and the class lock together ensure only one
     * perf-work thread is started, even when two threads make their first post at the same time.
     */
    private static Handler work() {
        if (workHandler == null) {
            synchronized (ThreadPool.class) {
                if (workHandler == null) {
                    HandlerThread thread = new HandlerThread("perf-work");
                    thread.start();
                    workHandler = new Handler(thread.getLooper());
                }
            }
        }
        return workHandler;
    }

    public static void postWorkThread(Runnable task) {
        work().post(task);
    }

    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

    /** Runs the task on the main (UI) thread. */
    public static void postUI(Runnable task) {
        UI_HANDLER.post(task);
    }

    public static void postWorkThreadDelayed(Runnable task, long delayMillis) {
        work().postDelayed(task, delayMillis);
    }
}
