package app.reactive;

import io.reactivex.p_2;

/**
 * Supplies a p_2 source for the value type.
 */
public interface ObservableSupplier<T> {
    /**
     * Returns the source instance.
     *
     * @return the source instance
     */
    p_2<T> getObservable();
}
