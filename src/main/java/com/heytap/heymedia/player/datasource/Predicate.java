package com.heytap.heymedia.player.datasource;

/**
 * A predicate to evaluate items of a given type.
 */
public interface Predicate<T> {

    /**
     * Evaluate the predicate.
     *
     * @param item The item for which the predicate should be evaluated.
     * @return Whether the predicate is true for the given item.
     */
    boolean evaluate(T item);

}
