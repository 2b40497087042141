// Stand-in for RxJava 2's Schedulers under a shrunk name: hands on to io.reactivex.schedulers.Schedulers.
package c.a.i;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.concurrent.TimeUnit;

public final class a_2 {
    private static final Pool COMPUTATION = new Pool(Schedulers.computation());
    private static final Pool IO = new Pool(Schedulers.io());
    private static final Pool NEW_THREAD = new Pool(Schedulers.newThread());

    private a_2() {
    }

    public static Pool a() {
        return COMPUTATION;
    }

    public static Pool b() {
        return IO;
    }

    public static Pool d() {
        return NEW_THREAD;
    }

    public static final class Pool extends Scheduler {
        private final Scheduler scheduler;

        Pool(Scheduler scheduler) {
            this.scheduler = scheduler;
        }

        public Disposable a(Runnable run) {
            return scheduler.scheduleDirect(run);
        }

        @Override
        public Worker createWorker() {
            return scheduler.createWorker();
        }

        @Override
        public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
            return scheduler.scheduleDirect(run, delay, unit);
        }
    }
}
