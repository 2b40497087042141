// Stand-in for RxJava 2's Observable under another shrunk name: an Observable that hands every call on to io.reactivex.Observable.
package y50;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public class p_2<T> extends Observable<T> {
    private final ObservableSource<T> source;

    protected p_2(ObservableSource<T> source) {
        this.source = source;
    }

    @SuppressWarnings("unchecked")
    public static <T> p_2<T> of(ObservableSource<? extends T> source) {
        return source instanceof p_2 ? (p_2<T>) source : new p_2<>((ObservableSource<T>) source);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
