// Stand-in for RxAndroid's RxAndroidPlugins under a shrunk package: hands on to io.reactivex.android.plugins.RxAndroidPlugins.
package ca0;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import java.util.concurrent.Callable;

public final class SchedulerPlugins {
    private SchedulerPlugins() {
    }

    public static Scheduler initMainThreadScheduler(Callable<Scheduler> scheduler) {
        return RxAndroidPlugins.initMainThreadScheduler(scheduler);
    }

    public static Scheduler onMainThreadScheduler(Scheduler scheduler) {
        return RxAndroidPlugins.onMainThreadScheduler(scheduler);
    }
}
