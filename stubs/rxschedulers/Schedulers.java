// Stand-in for RxJava 2's Schedulers under a renamed package: hands on to io.reactivex.schedulers.Schedulers.
package rxschedulers;

import io.reactivex.Scheduler;

public final class Schedulers {
    private Schedulers() {
    }

    public static Scheduler io() {
        return io.reactivex.schedulers.Schedulers.io();
    }
}
