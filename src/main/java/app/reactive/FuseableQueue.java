package app.reactive;

/**
 * A SimpleQueue that supports negotiating a fusion mode.
 * @param <T> the value type
 */
public interface FuseableQueue<T> extends SimpleQueue<T> {
    /**
     * Requests the operator to enter a particular fusion mode and returns
     * the accepted mode.
     * @param mode the requested fusion mode
     * @return the established fusion mode
     */
    int requestFusion(int mode);
}
