// Stand-in for the NearX cloud-config SDK's observable Scheduler: its static "ioExecutor" pool, which the app's thread-pool tuning resizes,
// its factory (shrunk name f: b() = the io pool, c() = the main thread) and the workers an Observable schedules its values on.
package com.heytap.nearx.cloudconfig.observable;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class Scheduler {
    private static final ExecutorService ioExecutor = new ThreadPoolExecutor(2, 5, 30L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(), r -> new Thread(r, "cloudconfig_io"));

    public static final Factory f = new Factory();

    private final Executor executor;

    private Scheduler() {
        this(ioExecutor);
    }

    private Scheduler(Executor executor) {
        this.executor = executor;
    }

    public Worker createWorker() {
        return new Worker(executor);
    }

    public static final class Factory {
        private final Scheduler io = new Scheduler(ioExecutor);
        private Scheduler main;

        /** The io pool. */
        public Scheduler b() {
            return io;
        }

        /** The main thread. */
        public synchronized Scheduler c() {
            if (main == null) {
                Handler handler = new Handler(Looper.getMainLooper());
                main = new Scheduler(handler::post);
            }
            return main;
        }
    }

    public static final class Worker {
        private final Executor executor;

        Worker(Executor executor) {
            this.executor = executor;
        }

        public void schedule(Runnable task) {
            executor.execute(task);
        }
    }
}
