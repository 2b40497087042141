// Stand-in for RxJava 2's single-thread scheduler under its shrunk name: hands on to SingleScheduler.
package io.reactivex.internal.schedulers;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class h_2 extends Scheduler {
    private final SingleScheduler scheduler;

    public h_2(ThreadFactory threadFactory) {
        scheduler = new SingleScheduler(threadFactory);
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        return scheduler.scheduleDirect(run, delay, unit);
    }

    @Override
    public void start() {
        scheduler.start();
    }

    @Override
    public void shutdown() {
        scheduler.shutdown();
    }
}
