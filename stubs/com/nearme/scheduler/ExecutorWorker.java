// Stand-in for com.nearme.scheduler.ExecutorWorker (task SDK, not served): a worker over its own single-thread scheduled executor.
package com.nearme.scheduler;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ExecutorWorker extends Scheduler.Worker {
    private final ScheduledExecutorService executor;
    private volatile boolean canceled;

    public ExecutorWorker(ThreadFactory factory) {
        executor = Executors.newScheduledThreadPool(1, factory);
        configureExecutor(executor);
    }

    public static void configureExecutor(ScheduledExecutorService service) {
        if (service instanceof ScheduledThreadPoolExecutor) {
            ((ScheduledThreadPoolExecutor) service).setRemoveOnCancelPolicy(true);
        }
    }

    @Override
    public Cancelable schedule(Runnable action) {
        return scheduleActual(action, 0L, null);
    }

    public Cancelable scheduleActual(Runnable action, long delay, TimeUnit unit) {
        if (canceled) {
            return new Done(true);
        }
        Future<?> f = unit == null || delay <= 0 ? executor.submit(action) : executor.schedule(action, delay, unit);
        return new Cancelable() {
            @Override
            public void cancel() {
                f.cancel(false);
            }

            @Override
            public boolean isCanceled() {
                return f.isCancelled();
            }
        };
    }

    @Override
    public void cancel() {
        if (!canceled) {
            canceled = true;
            executor.shutdownNow();
        }
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    private static final class Done implements Cancelable {
        private final boolean canceled;

        Done(boolean canceled) {
            this.canceled = canceled;
        }

        @Override
        public void cancel() {
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }
    }
}
