// Stand-in for RxAndroid's AndroidSchedulers under a renamed package: hands on to io.reactivex.android's.
package rxandroid;

import io.reactivex.Scheduler;

public final class AndroidSchedulers {
    private AndroidSchedulers() {
    }

    public static Scheduler mainThread() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }
}
