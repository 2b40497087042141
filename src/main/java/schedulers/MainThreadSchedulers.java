package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The Rx scheduler of the main thread.
 */
public final class MainThreadSchedulers {
    public static final Scheduler scheduler = AndroidSchedulers.mainThread();

    private MainThreadSchedulers() {
    }

    public static Scheduler getScheduler() {
        return scheduler;
    }

    public static Scheduler mainThread() {
        return scheduler;
    }

    public static Scheduler get() {
        return scheduler;
    }

    public static Scheduler getMainThreadScheduler() {
        return scheduler;
    }
}
