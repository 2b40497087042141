// Stand-in for RxJava 2's Observable under a shrunk name: an Observable that hands every call on to io.reactivex.Observable.
package c.a;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import java.util.concurrent.TimeUnit;

public class l<T> extends Observable<T> {
    private final ObservableSource<T> source;

    protected l(ObservableSource<T> source) {
        this.source = source;
    }

    @SuppressWarnings("unchecked")
    public static <T> l<T> of(ObservableSource<? extends T> source) {
        return source instanceof l ? (l<T>) source : new l<>((ObservableSource<T>) source);
    }

    public static <T> l<T> just(T item) {
        return of(Observable.just(item));
    }

    public static <T> l<T> error(Throwable error) {
        return of(Observable.error(error));
    }

    public static l<Long> timer(long delay, TimeUnit unit) {
        return of(Observable.timer(delay, unit));
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
