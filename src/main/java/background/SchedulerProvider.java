package background;

import io.reactivex.Scheduler;

/**
 * The app's Rx schedulers ({@link schedulers.SchedulerProvider}) under the name these callers import.
 */
public final class SchedulerProvider {
    private SchedulerProvider() {
    }

    public static Scheduler io() {
        return schedulers.SchedulerProvider.io();
    }

    public static Scheduler ioScheduler() {
        return schedulers.SchedulerProvider.ioScheduler();
    }

    public static Scheduler backgroundScheduler() {
        return schedulers.SchedulerProvider.backgroundScheduler();
    }
}
