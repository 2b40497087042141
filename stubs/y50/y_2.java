// Stand-in for RxJava 2's Single under another shrunk name: a Single that hands every call on to io.reactivex.Single.
package y50;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class y_2<T> extends Single<T> {
    private final SingleSource<T> source;

    protected y_2(SingleSource<T> source) {
        this.source = source;
    }

    @SuppressWarnings("unchecked")
    public static <T> y_2<T> of(SingleSource<? extends T> source) {
        return source instanceof y_2 ? (y_2<T>) source : new y_2<>((SingleSource<T>) source);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }

    public static <T> y_2<T> q(Callable<? extends T> callable) {
        return of(Single.fromCallable(callable));
    }

    public static y_2<Long> F(long delay, TimeUnit unit, Scheduler scheduler) {
        return of(Single.timer(delay, unit, scheduler));
    }

    public final y_2<T> B(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }

    public final y_2<T> t(Scheduler scheduler) {
        return of(observeOn(scheduler));
    }

    public final y_2<T> g(long time, TimeUnit unit) {
        return of(delay(time, unit));
    }

    public final y_2<T> j(Action onFinally) {
        return of(doFinally(onFinally));
    }

    public final Disposable w() {
        return subscribe();
    }

    public final Disposable y(Consumer<? super T> onSuccess) {
        return subscribe(onSuccess);
    }

    public final Disposable z(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return subscribe(onSuccess, onError);
    }
}
