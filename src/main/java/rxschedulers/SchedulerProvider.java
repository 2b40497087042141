package rxschedulers;

import io.reactivex.Scheduler;

/**
 * The app's Rx schedulers ({@link schedulers.SchedulerProvider}) under the name these callers import.
 */
public final class SchedulerProvider {
    private SchedulerProvider() {
    }

    public static Scheduler getWorkScheduler() {
        return schedulers.SchedulerProvider.getWorkScheduler();
    }

    public static Scheduler io() {
        return schedulers.SchedulerProvider.io();
    }

    public static Scheduler background() {
        return schedulers.SchedulerProvider.background();
    }
}
