// Stand-in for RxAndroid's AndroidSchedulers under a shrunk name: hands on to AndroidSchedulers.
package a60;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class a_2 {
    private a_2() {
    }

    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
