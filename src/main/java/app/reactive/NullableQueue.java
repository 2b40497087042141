package app.reactive;

import io.reactivex.annotations.Nullable;

/**
 * A SimpleQueue whose {@link #poll()} declares no checked exception
 * and may return null.
 *
 * @param <T> the value type
 */
public interface NullableQueue<T> extends SimpleQueue<T> {

    /**
     * Narrows poll to declare no checked exception; null still means empty.
     */
    @Nullable
    @Override
    T poll();
}
