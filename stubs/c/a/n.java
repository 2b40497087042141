// Stand-in for RxJava 2's ObservableEmitter under a shrunk name: a(value) is onNext; hands on to the
// io.reactivex emitter of the subscriber.
package c.a;

import io.reactivex.ObservableEmitter;

public final class n<T> {
    private final ObservableEmitter<T> emitter;

    n(ObservableEmitter<T> emitter) {
        this.emitter = emitter;
    }

    public boolean isDisposed() {
        return emitter.isDisposed();
    }

    public void a(T value) {
        emitter.onNext(value);
    }
}
