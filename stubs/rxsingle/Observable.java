// Shrunk name of RxJava 2's io.reactivex.Observable (served): hands on to the served class.
package rxsingle;

import java.util.concurrent.Callable;

public final class Observable {
    private Observable() {
    }

    public static <T> io.reactivex.Observable<T> fromCallable(Callable<? extends T> supplier) {
        return io.reactivex.Observable.fromCallable(supplier);
    }
}
