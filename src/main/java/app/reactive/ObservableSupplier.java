package app.reactive;

import io.reactivex.Observable;

/**
 * Supplies a Observable source for the value type.
 */
public interface ObservableSupplier<T> {
    /**
     * Returns the source instance.
     *
     * @return the source instance
     */
    Observable<T> getObservable();
}
