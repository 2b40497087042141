package backgroundschedulers;

import io.reactivex.Scheduler;

/**
 * The app's Rx schedulers ({@link schedulers.SchedulerProvider}) under the name these callers import.
 */
public final class SchedulerProvider {
    private SchedulerProvider() {
    }

    public static Scheduler worker() {
        return schedulers.SchedulerProvider.worker();
    }

    public static Scheduler background() {
        return schedulers.SchedulerProvider.background();
    }
}
