package app.reactive;

/**
 * Supplies a source of the value type.
 *
 * @param <T> the value type
 */
public interface CallableSupplier<T> {
    /**
     * Returns the source instance.
     *
     * @return the source instance
     */
    io.reactivex.g_2<T> getCallable();
}
