// Stand-in for RxJava 2's Single under a shrunk name: a Single that hands every call on to io.reactivex.Single.
package c.a;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import java.util.concurrent.Callable;

public class u<T> extends Single<T> {
    private final SingleSource<T> source;

    protected u(SingleSource<T> source) {
        this.source = source;
    }

    @SuppressWarnings("unchecked")
    public static <T> u<T> of(SingleSource<? extends T> source) {
        return source instanceof u ? (u<T>) source : new u<>((SingleSource<T>) source);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }

    public static <T> u<T> a(Callable<? extends T> callable) {
        return of(Single.fromCallable(callable));
    }

    public final u<T> b(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }

    public final Disposable a(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return subscribe(onSuccess, onError);
    }
}
