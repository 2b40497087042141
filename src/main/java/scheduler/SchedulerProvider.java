/*
 * Every method leads to schedulers.SchedulerProvider. background, io, networkIo,
 * backgroundScheduler and workerScheduler all end at Schedulers.io(), and single at
 * Schedulers.single(). scheduler and observeScheduler end at the Android main thread, while from
 * and fromExecutor wrap the caller's executor.
 */
package scheduler;

import java.util.concurrent.Executor;

import io.reactivex.Scheduler;

/**
 * The app's Rx schedulers ({@link schedulers.SchedulerProvider}) under the name these callers import.
 */
public final class SchedulerProvider {
    /**
     * Never instantiated; only the static methods are used.
     */
    private SchedulerProvider() {
    }

    public static Scheduler background() {
        return schedulers.SchedulerProvider.background();
    }

    public static Scheduler io() {
        return schedulers.SchedulerProvider.io();
    }

    public static Scheduler networkIo() {
        // Network work shares the io pool through io() rather than having a scheduler of its own.
        return io();
    }

    public static Scheduler from(Executor executor) {
        return schedulers.SchedulerProvider.from(executor);
    }

    public static Scheduler single() {
        return schedulers.SchedulerProvider.single();
    }

    public static Scheduler backgroundScheduler() {
        return schedulers.SchedulerProvider.backgroundScheduler();
    }

    public static Scheduler scheduler() {
        return schedulers.SchedulerProvider.scheduler();
    }

    public static Scheduler workerScheduler() {
        return schedulers.SchedulerProvider.workerScheduler();
    }

    public static Scheduler observeScheduler() {
        return schedulers.SchedulerProvider.observeScheduler();
    }

    public static Scheduler fromExecutor(Executor executor) {
        return schedulers.SchedulerProvider.fromExecutor(executor);
    }
}
