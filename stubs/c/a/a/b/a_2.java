// Stand-in for RxAndroid's AndroidSchedulers under a shrunk name: hands on to AndroidSchedulers.
package c.a.a.b;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class a_2 {
    private a_2() {
    }

    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
