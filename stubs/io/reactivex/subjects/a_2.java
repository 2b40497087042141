// Stand-in for a shrunk name of io.reactivex.subjects.BehaviorSubject (served rxjava 2): e() creates one, f() reads its latest value; the rest hands on to the served subject.
package io.reactivex.subjects;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class a_2<T> extends Subject<T> {
    private final BehaviorSubject<T> subject = BehaviorSubject.create();

    public static <T> a_2<T> e() {
        return new a_2<>();
    }

    public T f() {
        return subject.getValue();
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        subject.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        subject.onError(e);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }

    @Override
    public boolean hasObservers() {
        return subject.hasObservers();
    }

    @Override
    public boolean hasThrowable() {
        return subject.hasThrowable();
    }

    @Override
    public boolean hasComplete() {
        return subject.hasComplete();
    }

    @Override
    public Throwable getThrowable() {
        return subject.getThrowable();
    }
}
