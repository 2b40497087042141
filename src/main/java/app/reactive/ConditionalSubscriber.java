package app.reactive;

/**
 * A subscriber that reports whether an item was consumed.
 * @param <T> the value type
 */
public interface ConditionalSubscriber<T> extends io.reactivex.FlowableSubscriber<T> {

    /**
     * Try consuming the value.
     * @param t the value
     * @return true if the value has been consumed, false otherwise
     */
    boolean tryOnNext(T t);
}
