package app.reactive;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

/**
 * An interface defining a queue (sub)set to be exposed to consumers.
 * @param <T> the value type
 */
public interface SimpleQueue<T> {

    /**
     * Tries to add the given item to the queue.
     * @param value the value to add, not null
     * @return true if successful
     */
    boolean offer(@NonNull T value);

    /**
     * Retrieves an element or returns null if the queue is empty.
     * @return the element or null
     * @throws Exception if an exception occurs during the retrieval
     */
    @Nullable
    T poll() throws Exception;

    /**
     * Returns true if the queue is empty.
     * @return true if the queue is empty
     */
    boolean isEmpty();

    /**
     * Empties the queue.
     */
    void clear();
}
