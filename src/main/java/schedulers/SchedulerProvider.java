package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executor;

/**
 * The Rx schedulers the app picks its threads from: IO and background work on the IO pool,
 * CPU work on the computation pool, ordered work on the single thread, and results on the main
 * thread.
 */
public final class SchedulerProvider {
    private SchedulerProvider() {
    }

    public static Scheduler io() {
        return Schedulers.io();
    }

    public static Scheduler d() {
        return Schedulers.io();
    }

    public static Scheduler background() {
        return Schedulers.io();
    }

    public static Scheduler scheduler() {
        return Schedulers.io();
    }

    public static Scheduler workScheduler() {
        return Schedulers.computation();
    }

    public static Scheduler single() {
        return Schedulers.single();
    }

    public static Scheduler observeScheduler() {
        return MainThreadSchedulers.getScheduler();
    }

    public static Scheduler mainThread() {
        return MainThreadSchedulers.getScheduler();
    }

    public static Scheduler from(Executor executor) {
        return Schedulers.from(executor);
    }
}
