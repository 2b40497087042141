package app.reactive;

import java.util.concurrent.Callable;

/**
 * A Callable whose {@code call()} method declares no checked exception.
 *
 * @param <T> the value type returned
 */
public interface CallableTask<T> extends Callable<T> {
    /**
     * Computes a result.
     *
     * @return computed result
     */
    @Override
    T call();
}
