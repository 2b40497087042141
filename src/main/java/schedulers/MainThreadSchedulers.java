/*
 * Supplies the RxJava main-thread scheduler, built from a Handler on the main Looper and
 * registered through RxAndroidPlugins. The static block hands the holder to
 * initMainThreadScheduler, which lets an installed init hook replace it, and every getter passes
 * it through onMainThreadScheduler so a runtime override hook can substitute another scheduler.
 */
package schedulers;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;

import java.util.concurrent.Callable;

public final class MainThreadSchedulers {
    public static final Scheduler scheduler;

    static {
        scheduler = io.reactivex.android.plugins.RxAndroidPlugins.initMainThreadScheduler(new Callable<Scheduler>() {
            @Override
            public Scheduler call() throws Exception {
                return MainScheduler.scheduler;
            }
        });
    }

    public static Scheduler getScheduler() {
        return io.reactivex.android.plugins.RxAndroidPlugins.onMainThreadScheduler(scheduler);
    }

    public static Scheduler scheduler() {
        return getScheduler();
    }

    public static Scheduler mainThread() {
        return getScheduler();
    }

    public static Scheduler get() {
        return getScheduler();
    }

    public static Scheduler getMainThreadScheduler() {
        return getScheduler();
    }

    /**
     * Holder class, so the Handler and scheduler are created only when the callable first reads
     * this field.
     */
    public static final class MainScheduler {
        public static final Scheduler scheduler = new AdRetCodeHandler(new Handler(Looper.getMainLooper()), false);
    }
}
