// Stand-in for RxJava 2's Maybe under its shrunk name: a Maybe that hands every call on to io.reactivex.Maybe.
package io.reactivex;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import java.util.concurrent.Callable;

public class j_2<T> extends Maybe<T> {
    private final MaybeSource<T> source;

    protected j_2(MaybeSource<T> source) {
        this.source = source;
    }

    @SuppressWarnings("unchecked")
    public static <T> j_2<T> of(MaybeSource<? extends T> source) {
        return source instanceof j_2 ? (j_2<T>) source : new j_2<>((MaybeSource<T>) source);
    }

    public static <T> j_2<T> fromCallable(Callable<? extends T> callable) {
        return of(Maybe.fromCallable(callable));
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(observer);
    }

    public final T d() {
        return blockingGet();
    }

    public final j_2<T> l(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }

    public final Disposable i(Consumer<? super T> onSuccess) {
        return subscribe(onSuccess);
    }

    public final Observable<T> o() {
        return toObservable();
    }
}
