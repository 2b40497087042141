// Stand-in for RxJava 2's ObservableOnSubscribe under a shrunk name: the source body run for each subscriber,
// handed the subscriber's emitter (n); it is an io.reactivex ObservableOnSubscribe, so Observable.create takes it.
package c.a;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public interface o<T> extends ObservableOnSubscribe<T> {
    void subscribe(n<T> emitter) throws Exception;

    @Override
    default void subscribe(ObservableEmitter<T> emitter) throws Exception {
        subscribe(new n<>(emitter));
    }
}
