/*
 * Hands back whatever scheduler MainThreadSchedulers.getScheduler() gives.
 */
package schedulers;

import io.reactivex.Scheduler;

public final class a_2 {
    private a_2() {
    }

    public static Scheduler a() {
        return MainThreadSchedulers.getScheduler();
    }
}
