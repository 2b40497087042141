/*
 * Gives several names to three shared RxJava schedulers, plus an executor wrapper. io,
 * ioScheduler, background, backgroundScheduler, worker, workerScheduler, workScheduler and
 * getWorkScheduler return Schedulers.io(), a growing pool suited to blocking work. single, d and
 * cookieScheduler return Schedulers.single(), one thread that runs tasks in the order they were
 * submitted. mainThread, observeScheduler and scheduler return the Android main thread.
 */
package schedulers;

import java.util.concurrent.Executor;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The Rx schedulers of the app: io and background work on the io pool, ordered work on the single
 * thread, results on the main thread, or an executor of the caller's.
 */
public final class SchedulerProvider {
    private SchedulerProvider() {
    }

    public static Scheduler io() {
        return Schedulers.io();
    }

    public static Scheduler ioScheduler() {
        return Schedulers.io();
    }

    public static Scheduler background() {
        return Schedulers.io();
    }

    public static Scheduler backgroundScheduler() {
        return Schedulers.io();
    }

    public static Scheduler worker() {
        return Schedulers.io();
    }

    public static Scheduler workerScheduler() {
        return Schedulers.io();
    }

    public static Scheduler workScheduler() {
        return Schedulers.io();
    }

    public static Scheduler getWorkScheduler() {
        return Schedulers.io();
    }

    /**
     * One thread for all three names, so a long task here delays every other task queued on any of
     * them.
     */
    public static Scheduler single() {
        return Schedulers.single();
    }

    public static Scheduler d() {
        return Schedulers.single();
    }

    public static Scheduler cookieScheduler() {
        return Schedulers.single();
    }

    public static Scheduler from(Executor executor) {
        // Each call wraps the executor in a new Scheduler; tasks run on the executor's own
        // threads.
        return Schedulers.from(executor);
    }

    public static Scheduler fromExecutor(Executor executor) {
        return Schedulers.from(executor);
    }

    public static Scheduler mainThread() {
        // Posts to the main looper, so results observed here may touch views.
        return AndroidSchedulers.mainThread();
    }

    public static Scheduler observeScheduler() {
        return AndroidSchedulers.mainThread();
    }

    public static Scheduler scheduler() {
        return AndroidSchedulers.mainThread();
    }
}
