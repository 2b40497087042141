package session;

import io.reactivex.Scheduler;

/**
 * The app's Rx schedulers ({@link schedulers.SchedulerProvider}) under the name these callers import.
 */
public final class SchedulerProvider {
    private SchedulerProvider() {
    }

    public static Scheduler getScheduler() {
        return schedulers.SchedulerProvider.io();
    }

    public static Scheduler single() {
        return schedulers.SchedulerProvider.single();
    }
}
