// Stand-in for RxJava 2's Single under its shrunk name: a Single that hands every call on to io.reactivex.Single.
package io.reactivex;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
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

    public static <T> y_2<T> fromCallable(Callable<? extends T> callable) {
        return q(callable);
    }

    public static <T> y_2<T> m(Throwable error) {
        return of(Single.<T>error(error));
    }

    public static y_2<Long> G(long delay, TimeUnit unit, Scheduler scheduler) {
        return of(Single.timer(delay, unit, scheduler));
    }

    public final y_2<T> C(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }

    public final y_2<T> t(Scheduler scheduler) {
        return of(observeOn(scheduler));
    }

    public final <R> y_2<R> s(Function<? super T, ? extends R> mapper) {
        return of(map(mapper));
    }

    public final j_2<T> o(Predicate<? super T> predicate) {
        return j_2.of(filter(predicate));
    }

    public final y_2<T> g(long time, TimeUnit unit) {
        return of(delay(time, unit));
    }

    public final y_2<T> h(long time, TimeUnit unit, Scheduler scheduler) {
        return of(delay(time, unit, scheduler));
    }

    public final y_2<T> D(long timeout, TimeUnit unit) {
        return of(timeout(timeout, unit));
    }

    public final y_2<T> E(long timeout, TimeUnit unit, Scheduler scheduler) {
        return of(timeout(timeout, unit, scheduler));
    }

    public final y_2<T> j(Action onFinally) {
        return of(doFinally(onFinally));
    }

    public final y_2<T> u(Function<Throwable, ? extends T> valueSupplier) {
        return of(onErrorReturn(valueSupplier));
    }

    public final y_2<T> v(T value) {
        return of(onErrorReturnItem(value));
    }

    public final Disposable x() {
        return subscribe();
    }

    public final Disposable z(Consumer<? super T> onSuccess) {
        return subscribe(onSuccess);
    }

    public final y_2<T> k(Consumer<? super Throwable> onError) {
        return of(doOnError(onError));
    }

    public final y_2<T> l(Consumer<? super T> onSuccess) {
        return of(doOnSuccess(onSuccess));
    }

    public final Disposable A(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return subscribe(onSuccess, onError);
    }

    public final void a(SingleObserver<? super T> observer) {
        subscribe(observer);
    }
}
