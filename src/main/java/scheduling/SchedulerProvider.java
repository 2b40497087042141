package scheduling;

import io.reactivex.Scheduler;

/**
 * The app's Rx schedulers ({@link schedulers.SchedulerProvider}) under the name these callers import.
 */
public final class SchedulerProvider {
    private SchedulerProvider() {
    }

    public static Scheduler background() {
        return schedulers.SchedulerProvider.background();
    }

    public static Scheduler io() {
        return schedulers.SchedulerProvider.io();
    }

    public static Scheduler ioScheduler() {
        return schedulers.SchedulerProvider.ioScheduler();
    }

    public static Scheduler workerScheduler() {
        return schedulers.SchedulerProvider.workerScheduler();
    }

    public static Scheduler observeScheduler() {
        return schedulers.SchedulerProvider.observeScheduler();
    }

    public static Scheduler backgroundScheduler() {
        return schedulers.SchedulerProvider.backgroundScheduler();
    }

    /** The background scheduler, under the name the share utils read. */
    public static Scheduler getBackgroundScheduler() {
        return backgroundScheduler();
    }
}
