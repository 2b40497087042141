// Stand-in for RxJava 2's Schedulers under a shrunk name: hands on to io.reactivex.schedulers.Schedulers.
package la0;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class a_2 {
    private a_2() {
    }

    public static Scheduler a() {
        return Schedulers.computation();
    }

    /** The io scheduler too: the callers run blocking file and bitmap work on it. */
    public static Scheduler c() {
        return Schedulers.io();
    }

    public static Scheduler d() {
        return Schedulers.io();
    }
}
