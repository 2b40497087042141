// Stand-in for RxJava 2's Maybe under a shrunk name: a Maybe that hands every call on to io.reactivex.Maybe.
package c.a;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import java.util.concurrent.Callable;

public class h_2<T> extends Maybe<T> {
    private final MaybeSource<T> source;

    protected h_2(MaybeSource<T> source) {
        this.source = source;
    }

    @SuppressWarnings("unchecked")
    public static <T> h_2<T> of(MaybeSource<? extends T> source) {
        return source instanceof h_2 ? (h_2<T>) source : new h_2<>((MaybeSource<T>) source);
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(observer);
    }

    public static <T> h_2<T> a(Callable<? extends T> callable) {
        return of(Maybe.fromCallable(callable));
    }

    public final h_2<T> b(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }

    public final Disposable a(Consumer<? super T> onSuccess) {
        return subscribe(onSuccess);
    }

    /** The Maybe as an Observable: its value, if any, then completion. */
    public final Observable<T> c() {
        return toObservable();
    }

    public final T a() {
        return blockingGet();
    }
}
