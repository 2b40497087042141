// Stand-in for RxAndroid's AndroidSchedulers under a shrunk name: hands on to io.reactivex.android.schedulers.AndroidSchedulers.
package da0;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class a_2 {
    private a_2() {
    }

    /** AndroidSchedulers.mainThread: runs work on the main looper. */
    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
